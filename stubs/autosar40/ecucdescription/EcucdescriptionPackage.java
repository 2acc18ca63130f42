/* Stand-in for the host tool's AUTOSAR 4 metamodel type EcucdescriptionPackage: only what the generator calls. */
package autosar40.ecucdescription;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;

public interface EcucdescriptionPackage {
  interface Literals {
    /**
     * Bare, unnamed references in this stub, not features of any EClass as in EMF.
     */
    EStructuralFeature ECUC_CONTAINER_VALUE__REFERENCE_VALUES = EcoreFactory.eINSTANCE.createEReference();

    EStructuralFeature ECUC_CONTAINER_VALUE__DEFINITION = EcoreFactory.eINSTANCE.createEReference();
  }
}
