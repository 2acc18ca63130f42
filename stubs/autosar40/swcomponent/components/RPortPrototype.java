/* Stand-in for the host tool's AUTOSAR 4 metamodel type RPortPrototype: only what the generator calls. */
package autosar40.swcomponent.components;

import autosar40.ARObject;
import autosar40.swcomponent.communication.ClientComSpec;
import autosar40.swcomponent.portinterface.ClientServerInterface;
import org.eclipse.emf.common.util.EList;

public class RPortPrototype extends ARObject {
  public void setRequiredInterface(ClientServerInterface portInterface) {
    set("REQUIRED-INTERFACE-TREF", portInterface);
  }

  public EList<ClientComSpec> getRequiredComSpecs() {
    return list("REQUIRED-COM-SPECS");
  }
}
