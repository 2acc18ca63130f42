/* Stand-in for the host tool's AUTOSAR 4 metamodel type SwServiceArg: only what the generator calls. */
package autosar40.commonstructure.serviceprocesstask;

import autosar40.ARObject;
import autosar40.genericstructure.generaltemplateclasses.primitivetypes.ArgumentDirectionEnum;

public class SwServiceArg extends ARObject {
  public void setDirection(ArgumentDirectionEnum direction) {
    set("DIRECTION", direction.name());
  }
}
