/* Stand-in for the host tool's AUTOSAR 4 metamodel type ServiceSwComponentType: only what the generator calls. */
package autosar40.swcomponent.components;

import autosar40.ARObject;
import autosar40.genericstructure.generaltemplateclasses.arpackage.PackageableElement;
import autosar40.swcomponent.swcinternalbehavior.SwcInternalBehavior;
import org.eclipse.emf.common.util.EList;

public class ServiceSwComponentType extends PackageableElement {
  public EList<SwcInternalBehavior> getInternalBehaviors() {
    return list("INTERNAL-BEHAVIORS");
  }

  /** Provided and required ports. */
  public EList<ARObject> getPorts() {
    return list("PORTS");
  }
}
