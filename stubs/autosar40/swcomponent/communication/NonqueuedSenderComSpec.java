/* Stand-in for the host tool's AUTOSAR 4 metamodel type NonqueuedSenderComSpec: only what the generator calls. */
package autosar40.swcomponent.communication;

import autosar40.ARObject;
import autosar40.swcomponent.datatype.dataprototypes.VariableDataPrototype;

public class NonqueuedSenderComSpec extends ARObject {
  public void setHandleOutOfRange(HandleOutOfRangeEnum handle) {
    set("HANDLE-OUT-OF-RANGE", handle.name());
  }

  public void setDataElement(VariableDataPrototype dataElement) {
    set("DATA-ELEMENT-REF", dataElement);
  }
}
