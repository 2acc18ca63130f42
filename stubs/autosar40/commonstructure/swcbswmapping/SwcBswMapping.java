/* Stand-in for the host tool's AUTOSAR 4 metamodel type SwcBswMapping: only what the generator calls. */
package autosar40.commonstructure.swcbswmapping;

import autosar40.genericstructure.generaltemplateclasses.arpackage.PackageableElement;
import org.eclipse.emf.common.util.EList;

public class SwcBswMapping extends PackageableElement {
  public EList<SwcBswRunnableMapping> getRunnableMappings() {
    return list("RUNNABLE-MAPPINGS");
  }
}
