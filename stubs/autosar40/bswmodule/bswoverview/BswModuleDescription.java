/* Stand-in for the host tool's AUTOSAR 4 metamodel type BswModuleDescription: only what the generator calls. */
package autosar40.bswmodule.bswoverview;

import autosar40.bswmodule.bswbehavior.BswInternalBehavior;
import autosar40.genericstructure.generaltemplateclasses.arpackage.PackageableElement;
import org.eclipse.emf.common.util.EList;

public class BswModuleDescription extends PackageableElement {
  public EList<BswInternalBehavior> getInternalBehaviors() {
    return list("INTERNAL-BEHAVIORS");
  }

  public Long getModuleId() {
    return number("MODULE-ID");
  }
}
