/* Stand-in for the host tool's AUTOSAR 4 metamodel type ClientComSpec: only what the generator calls. */
package autosar40.swcomponent.communication;

import autosar40.ARObject;
import autosar40.swcomponent.portinterface.ClientServerOperation;

public class ClientComSpec extends ARObject {
  public void setOperation(ClientServerOperation operation) {
    set("OPERATION-REF", operation);
  }
}
