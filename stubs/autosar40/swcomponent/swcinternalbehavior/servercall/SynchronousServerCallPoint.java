/* Stand-in for the host tool's AUTOSAR 4 metamodel type SynchronousServerCallPoint: only what the generator calls. */
package autosar40.swcomponent.swcinternalbehavior.servercall;

import autosar40.ARObject;
import autosar40.swcomponent.components.instancerefs.ROperationInAtomicSwcInstanceRef;

public class SynchronousServerCallPoint extends ARObject {
  public void setOperation(ROperationInAtomicSwcInstanceRef operation) {
    set("OPERATION-IREF", operation);
  }
}
