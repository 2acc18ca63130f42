/* Stand-in for the host tool's AUTOSAR 4 metamodel type RunnableEntity: only what the generator calls. */
package autosar40.swcomponent.swcinternalbehavior;

import autosar40.ARObject;
import autosar40.commonstructure.internalbehavior.ExclusiveArea;
import autosar40.swcomponent.swcinternalbehavior.dataelements.VariableAccess;
import autosar40.swcomponent.swcinternalbehavior.servercall.SynchronousServerCallPoint;
import org.eclipse.emf.common.util.EList;

public class RunnableEntity extends ARObject {
  public void setSymbol(String symbol) {
    set("SYMBOL", symbol);
  }

  public void setMinimumStartInterval(double interval) {
    set("MINIMUM-START-INTERVAL", String.valueOf(interval));
  }

  public void setCanBeInvokedConcurrently(boolean concurrently) {
    set("CAN-BE-INVOKED-CONCURRENTLY", String.valueOf(concurrently));
  }

  public EList<ExclusiveArea> getCanEnterExclusiveAreas() {
    return list("CAN-ENTER-EXCLUSIVE-AREA-REFS");
  }

  public EList<VariableAccess> getDataSendPoints() {
    return list("DATA-SEND-POINTS");
  }

  public EList<SynchronousServerCallPoint> getServerCallPoints() {
    return list("SERVER-CALL-POINTS");
  }
}
