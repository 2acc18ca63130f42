/* Stand-in for the host tool's AUTOSAR 4 metamodel type SwcInternalBehavior: only what the generator calls. */
package autosar40.swcomponent.swcinternalbehavior;

import autosar40.ARObject;
import autosar40.swcomponent.swcinternalbehavior.portapioptions.PortAPIOption;
import autosar40.swcomponent.swcinternalbehavior.rteevents.OperationInvokedEvent;
import org.eclipse.emf.common.util.EList;

public class SwcInternalBehavior extends ARObject {
  public EList<RunnableEntity> getRunnables() {
    return list("RUNNABLES");
  }

  /**
   * AUTOSAR allows any RTE event kind here.
   */
  public EList<OperationInvokedEvent> getEvents() {
    return list("EVENTS");
  }

  public EList<PortAPIOption> getPortAPIOptions() {
    return list("PORT-API-OPTIONS");
  }

  public EList<SwcExclusiveAreaPolicy> getExclusiveAreaPolicies() {
    return list("EXCLUSIVE-AREA-POLICYS");
  }
}
