/* Stand-in for the host tool's AUTOSAR 4 metamodel type ClientServerOperation: only what the generator calls. */
package autosar40.swcomponent.portinterface;

import autosar40.ARObject;
import org.eclipse.emf.common.util.EList;

public class ClientServerOperation extends ARObject {
  public EList<ArgumentDataPrototype> getArguments() {
    return list("ARGUMENTS");
  }

  public EList<ApplicationError> getPossibleErrors() {
    return list("POSSIBLE-ERROR-REFS");
  }
}
