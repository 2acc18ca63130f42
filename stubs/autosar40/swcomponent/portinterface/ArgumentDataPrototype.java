/* Stand-in for the host tool's AUTOSAR 4 metamodel type ArgumentDataPrototype: only what the generator calls. */
package autosar40.swcomponent.portinterface;

import autosar40.ARObject;
import autosar40.commonstructure.implementationdatatypes.ImplementationDataType;
import autosar40.genericstructure.generaltemplateclasses.primitivetypes.ArgumentDirectionEnum;

public class ArgumentDataPrototype extends ARObject {
  public void setDirection(ArgumentDirectionEnum direction) {
    set("DIRECTION", direction.name());
  }

  public void setType(ImplementationDataType type) {
    set("TYPE-TREF", type);
  }
}
