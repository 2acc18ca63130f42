/* Stand-in for the host tool's AUTOSAR 4 metamodel type BswImplementation: only what the generator calls. */
package autosar40.bswmodule.bswimplementation;

import autosar40.genericstructure.generaltemplateclasses.arpackage.PackageableElement;

public class BswImplementation extends PackageableElement {
  public Long getVendorId() {
    return number("VENDOR-ID");
  }

  public String getArReleaseVersion() {
    return text("AR-RELEASE-VERSION");
  }

  public String getSwVersion() {
    return text("SW-VERSION");
  }
}
