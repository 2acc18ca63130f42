/* Stand-in for the host tool's AUTOSAR 4 metamodel type PortAPIOption: only what the generator calls. */
package autosar40.swcomponent.swcinternalbehavior.portapioptions;

import autosar40.ARObject;
import autosar40.swcomponent.components.PPortPrototype;
import org.eclipse.emf.common.util.EList;

public class PortAPIOption extends ARObject {
  public void setPort(PPortPrototype port) {
    set("PORT-REF", port);
  }

  public void setIndirectAPI(boolean indirectAPI) {
    set("INDIRECT-API", String.valueOf(indirectAPI));
  }

  public EList<PortDefinedArgumentValue> getPortArgValues() {
    return list("PORT-ARG-VALUES");
  }
}
