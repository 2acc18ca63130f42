/* Stand-in for the host tool's AUTOSAR 4 metamodel type EcucReferenceValue: only what the generator calls. */
package autosar40.ecucdescription;

import autosar40.ARObject;
import gautosar.gecucdescription.GConfigReferenceValue;

public class EcucReferenceValue extends ARObject implements GConfigReferenceValue {
  /** The referenced object. */
  public ARObject getValue() {
    return (ARObject) get("VALUE-REF");
  }
}
