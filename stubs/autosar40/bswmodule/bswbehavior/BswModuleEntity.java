/* Stand-in for the host tool's AUTOSAR 4 metamodel type BswModuleEntity: only what the generator calls. */
package autosar40.bswmodule.bswbehavior;

import autosar40.ARObject;

public abstract class BswModuleEntity extends ARObject {
}
