/* Stand-in for the host tool's AUTOSAR 4 metamodel type SenderReceiverInterface: only what the generator calls. */
package autosar40.swcomponent.portinterface;

import autosar40.genericstructure.generaltemplateclasses.arpackage.PackageableElement;
import autosar40.swcomponent.datatype.dataprototypes.VariableDataPrototype;
import org.eclipse.emf.common.util.EList;

public class SenderReceiverInterface extends PackageableElement {
  public EList<VariableDataPrototype> getDataElements() {
    return list("DATA-ELEMENTS");
  }
}
