/* Stand-in for the host tool's AUTOSAR 4 metamodel type BswSchedulableEntity: only what the generator calls. */
package autosar40.bswmodule.bswbehavior;

import autosar40.commonstructure.internalbehavior.ExclusiveArea;
import org.eclipse.emf.common.util.EList;

public class BswSchedulableEntity extends BswModuleEntity {
  public EList<ExclusiveArea> getCanEnterExclusiveAreas() {
    return list("CAN-ENTER-EXCLUSIVE-AREA-REFS");
  }
}
