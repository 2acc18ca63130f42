/* Stand-in for the host tool's AUTOSAR 4 metamodel type BswModuleEntry: only what the generator calls. */
package autosar40.bswmodule.bswinterfaces;

import autosar40.commonstructure.serviceprocesstask.SwServiceArg;
import autosar40.commonstructure.serviceprocesstask.SwServiceImplPolicyEnum;
import autosar40.genericstructure.generaltemplateclasses.arpackage.PackageableElement;
import org.eclipse.emf.common.util.EList;

public class BswModuleEntry extends PackageableElement {
  public void setIsReentrant(boolean reentrant) {
    set("IS-REENTRANT", String.valueOf(reentrant));
  }

  public void setIsSynchronous(boolean synchronous) {
    set("IS-SYNCHRONOUS", String.valueOf(synchronous));
  }

  public void setCallType(BswCallType callType) {
    set("CALL-TYPE", callType.name());
  }

  public void setExecutionContext(BswExecutionContext context) {
    set("EXECUTION-CONTEXT", context.name());
  }

  public void setSwServiceImplPolicy(SwServiceImplPolicyEnum policy) {
    set("SW-SERVICE-IMPL-POLICY", policy.name());
  }

  public void setBswEntryKind(BswEntryKindEnum kind) {
    set("BSW-ENTRY-KIND", kind.name());
  }

  public EList<SwServiceArg> getArguments() {
    return list("ARGUMENTS");
  }
}
