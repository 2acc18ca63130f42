/* Stand-in for the host tool's AUTOSAR 4 metamodel type ClientServerInterface: only what the generator calls. */
package autosar40.swcomponent.portinterface;

import autosar40.genericstructure.generaltemplateclasses.arpackage.PackageableElement;
import org.eclipse.emf.common.util.EList;

public class ClientServerInterface extends PackageableElement {
  public void setIsService(boolean isService) {
    set("IS-SERVICE", String.valueOf(isService));
  }

  public EList<ApplicationError> getPossibleErrors() {
    return list("POSSIBLE-ERRORS");
  }

  public EList<ClientServerOperation> getOperations() {
    return list("OPERATIONS");
  }
}
