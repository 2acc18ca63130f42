/* Stand-in for the host tool's AUTOSAR 4 metamodel type POperationInAtomicSwcInstanceRef: only what the generator calls. */
package autosar40.swcomponent.components.instancerefs;

import autosar40.ARObject;
import autosar40.swcomponent.components.PPortPrototype;
import autosar40.swcomponent.portinterface.ClientServerOperation;

public class POperationInAtomicSwcInstanceRef extends ARObject {
  public void setContextPPort(PPortPrototype port) {
    set("CONTEXT-P-PORT-REF", port);
  }

  public void setTargetProvidedOperation(ClientServerOperation operation) {
    set("TARGET-PROVIDED-OPERATION-REF", operation);
  }
}
