/* Stand-in for the host tool's AUTOSAR 4 metamodel type BswInternalBehavior: only what the generator calls. */
package autosar40.bswmodule.bswbehavior;

import autosar40.ARObject;
import org.eclipse.emf.common.util.EList;

public class BswInternalBehavior extends ARObject {
  public EList<BswModuleEntity> getEntities() {
    return list("ENTITIES");
  }

  public EList<BswExclusiveAreaPolicy> getExclusiveAreaPolicies() {
    return list("EXCLUSIVE-AREA-POLICYS");
  }
}
