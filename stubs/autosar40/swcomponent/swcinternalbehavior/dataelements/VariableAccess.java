/* Stand-in for the host tool's AUTOSAR 4 metamodel type VariableAccess: only what the generator calls. */
package autosar40.swcomponent.swcinternalbehavior.dataelements;

import autosar40.ARObject;

public class VariableAccess extends ARObject {
  public void setAccessedVariable(AutosarVariableRef variable) {
    set("ACCESSED-VARIABLE", variable);
  }
}
