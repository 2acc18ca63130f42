/* Stand-in for the host tool's AUTOSAR 4 metamodel type ARPackage: only what the generator calls. */
package autosar40.genericstructure.generaltemplateclasses.arpackage;

import autosar40.ARObject;
import org.eclipse.emf.common.util.EList;

public class ARPackage extends ARObject {
  public EList<PackageableElement> getElements() {
    return list("ELEMENTS");
  }

  public EList<ARPackage> getArPackages() {
    return list("AR-PACKAGES");
  }
}
