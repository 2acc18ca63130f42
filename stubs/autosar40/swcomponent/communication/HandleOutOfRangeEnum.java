/* Stand-in for the host tool's AUTOSAR 4 metamodel type HandleOutOfRangeEnum: only what the generator calls. */
package autosar40.swcomponent.communication;

public enum HandleOutOfRangeEnum {
  /**
   * Only NONE in this stub; AUTOSAR defines further values.
   */
  NONE
}
