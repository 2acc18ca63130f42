/* Stand-in for the host tool's AUTOSAR 4 metamodel type EcucModuleConfigurationValues: only what the generator calls. */
package autosar40.ecucdescription;

import autosar40.bswmodule.bswimplementation.BswImplementation;
import autosar40.genericstructure.generaltemplateclasses.arpackage.PackageableElement;
import gautosar.gecucdescription.GModuleConfiguration;

public class EcucModuleConfigurationValues extends PackageableElement implements GModuleConfiguration {
  public BswImplementation getModuleDescription() {
    return (BswImplementation) get("MODULE-DESCRIPTION-REF");
  }
}
