/* Stand-in for the host tool's AUTOSAR 4 metamodel type ArgumentDirectionEnum: only what the generator calls. */
package autosar40.genericstructure.generaltemplateclasses.primitivetypes;

public enum ArgumentDirectionEnum {
  /**
   * Only IN and OUT in this stub; AUTOSAR also defines INOUT.
   */
  IN, OUT
}
