/* Stand-in for the host tool's AUTOSAR 4 metamodel type BswExecutionContext: only what the generator calls. */
package autosar40.bswmodule.bswinterfaces;

public enum BswExecutionContext {
  UNSPECIFIED
}
