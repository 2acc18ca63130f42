/* Stand-in for the host tool's AUTOSAR 4 metamodel type ROperationInAtomicSwcInstanceRef: only what the generator calls. */
package autosar40.swcomponent.components.instancerefs;

import autosar40.ARObject;
import autosar40.swcomponent.components.RPortPrototype;
import autosar40.swcomponent.portinterface.ClientServerOperation;

public class ROperationInAtomicSwcInstanceRef extends ARObject {
  public void setContextRPort(RPortPrototype port) {
    set("CONTEXT-R-PORT-REF", port);
  }

  public void setTargetRequiredOperation(ClientServerOperation operation) {
    set("TARGET-REQUIRED-OPERATION-REF", operation);
  }
}
