/* Stand-in for the host tool's AUTOSAR 4 metamodel type BswExclusiveAreaPolicy: only what the generator calls. */
package autosar40.bswmodule.bswbehavior;

import autosar40.ARObject;
import autosar40.commonstructure.internalbehavior.ApiPrincipleEnum;
import autosar40.commonstructure.internalbehavior.ExclusiveArea;

public class BswExclusiveAreaPolicy extends ARObject {
  public void setApiPrinciple(ApiPrincipleEnum principle) {
    set("API-PRINCIPLE", principle.name());
  }

  public void setExclusiveArea(ExclusiveArea area) {
    set("EXCLUSIVE-AREA-REF", area);
  }

  public ExclusiveArea getExclusiveArea() {
    return (ExclusiveArea) get("EXCLUSIVE-AREA-REF");
  }
}
