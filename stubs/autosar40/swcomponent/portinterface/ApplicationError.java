/* Stand-in for the host tool's AUTOSAR 4 metamodel type ApplicationError: only what the generator calls. */
package autosar40.swcomponent.portinterface;

import autosar40.ARObject;

public class ApplicationError extends ARObject {
  public void setErrorCode(int errorCode) {
    set("ERROR-CODE", String.valueOf(errorCode));
  }
}
