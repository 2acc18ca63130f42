/* Stand-in for the host tool's AUTOSAR 4 metamodel type SwcBswRunnableMapping: only what the generator calls. */
package autosar40.commonstructure.swcbswmapping;

import autosar40.ARObject;
import autosar40.bswmodule.bswbehavior.BswModuleEntity;
import autosar40.swcomponent.swcinternalbehavior.RunnableEntity;

public class SwcBswRunnableMapping extends ARObject {
  public void setBswEntity(BswModuleEntity entity) {
    set("BSW-ENTITY-REF", entity);
  }

  public void setSwcRunnable(RunnableEntity runnable) {
    set("SWC-RUNNABLE-REF", runnable);
  }
}
