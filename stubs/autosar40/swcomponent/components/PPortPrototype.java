/* Stand-in for the host tool's AUTOSAR 4 metamodel type PPortPrototype: only what the generator calls. */
package autosar40.swcomponent.components;

import autosar40.ARObject;
import autosar40.genericstructure.generaltemplateclasses.arpackage.PackageableElement;
import org.eclipse.emf.common.util.EList;

public class PPortPrototype extends ARObject {
  /** A client-server or a sender-receiver interface. */
  public void setProvidedInterface(PackageableElement portInterface) {
    set("PROVIDED-INTERFACE-TREF", portInterface);
  }

  public EList<ARObject> getProvidedComSpecs() {
    return list("PROVIDED-COM-SPECS");
  }
}
