/* Stand-in for the host tool's AUTOSAR 4 metamodel type PackageableElement: only what the generator calls. */
package autosar40.genericstructure.generaltemplateclasses.arpackage;

import autosar40.ARObject;

public abstract class PackageableElement extends ARObject {
}
