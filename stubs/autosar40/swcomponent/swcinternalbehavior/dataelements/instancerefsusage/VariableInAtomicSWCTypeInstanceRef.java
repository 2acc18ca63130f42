/* Stand-in for the host tool's AUTOSAR 4 metamodel type VariableInAtomicSWCTypeInstanceRef: only what the generator calls. */
package autosar40.swcomponent.swcinternalbehavior.dataelements.instancerefsusage;

import autosar40.ARObject;
import autosar40.swcomponent.components.PPortPrototype;
import autosar40.swcomponent.datatype.dataprototypes.VariableDataPrototype;

public class VariableInAtomicSWCTypeInstanceRef extends ARObject {
  public void setPortPrototype(PPortPrototype port) {
    set("PORT-PROTOTYPE-REF", port);
  }

  public void setTargetDataPrototype(VariableDataPrototype dataPrototype) {
    set("TARGET-DATA-PROTOTYPE-REF", dataPrototype);
  }
}
