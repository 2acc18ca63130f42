/* Stand-in for the host tool's AUTOSAR 4 metamodel type ImplementationDataType: only what the generator calls. */
package autosar40.commonstructure.implementationdatatypes;

import autosar40.genericstructure.generaltemplateclasses.arpackage.PackageableElement;

public class ImplementationDataType extends PackageableElement {
}
