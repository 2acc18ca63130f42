/* Stand-in for the host tool's AUTOSAR 4 metamodel type OperationInvokedEvent: only what the generator calls. */
package autosar40.swcomponent.swcinternalbehavior.rteevents;

import autosar40.ARObject;
import autosar40.swcomponent.components.instancerefs.POperationInAtomicSwcInstanceRef;
import autosar40.swcomponent.swcinternalbehavior.RunnableEntity;

public class OperationInvokedEvent extends ARObject {
  public void setOperation(POperationInAtomicSwcInstanceRef operation) {
    set("OPERATION-IREF", operation);
  }

  public void setStartOnEvent(RunnableEntity runnable) {
    set("START-ON-EVENT-REF", runnable);
  }
}
