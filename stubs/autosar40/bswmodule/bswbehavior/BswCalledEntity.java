/* Stand-in for the host tool's AUTOSAR 4 metamodel type BswCalledEntity: only what the generator calls. */
package autosar40.bswmodule.bswbehavior;

import autosar40.bswmodule.bswinterfaces.BswModuleEntry;

public class BswCalledEntity extends BswModuleEntity {
  public void setImplementedEntry(BswModuleEntry entry) {
    set("IMPLEMENTED-ENTRY-REF", entry);
  }
}
