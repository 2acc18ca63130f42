/* Stand-in for the host tool's AUTOSAR 4 metamodel type PortDefinedArgumentValue: only what the generator calls. */
package autosar40.swcomponent.swcinternalbehavior.portapioptions;

import autosar40.ARObject;
import autosar40.commonstructure.constants.NumericalValueSpecification;
import autosar40.commonstructure.implementationdatatypes.ImplementationDataType;

public class PortDefinedArgumentValue extends ARObject {
  public void setValueType(ImplementationDataType type) {
    set("VALUE-TYPE-TREF", type);
  }

  public void setValue(NumericalValueSpecification value) {
    set("VALUE", value);
  }
}
