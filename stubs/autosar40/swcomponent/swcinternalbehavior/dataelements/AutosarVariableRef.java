/* Stand-in for the host tool's AUTOSAR 4 metamodel type AutosarVariableRef: only what the generator calls. */
package autosar40.swcomponent.swcinternalbehavior.dataelements;

import autosar40.ARObject;
import autosar40.swcomponent.swcinternalbehavior.dataelements.instancerefsusage.VariableInAtomicSWCTypeInstanceRef;

public class AutosarVariableRef extends ARObject {
  public void setAutosarVariable(VariableInAtomicSWCTypeInstanceRef variable) {
    set("AUTOSAR-VARIABLE-IREF", variable);
  }
}
