/* Stand-in for the host tool's AUTOSAR 4 metamodel type SwServiceImplPolicyEnum: only what the generator calls. */
package autosar40.commonstructure.serviceprocesstask;

public enum SwServiceImplPolicyEnum {
  STANDARD
}
