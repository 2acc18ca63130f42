/* Stand-in for the host tool's AUTOSAR 4 metamodel type ServerComSpec: only what the generator calls. */
package autosar40.swcomponent.communication;

import autosar40.ARObject;
import autosar40.swcomponent.portinterface.ClientServerOperation;

public class ServerComSpec extends ARObject {
  public void setOperation(ClientServerOperation operation) {
    set("OPERATION-REF", operation);
  }

  public void setQueueLength(Long queueLength) {
    set("QUEUE-LENGTH", queueLength.toString());
  }
}
