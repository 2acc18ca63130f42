/* Stand-in for the host tool's AUTOSAR 4 metamodel type ApiPrincipleEnum: only what the generator calls. */
package autosar40.commonstructure.internalbehavior;

public enum ApiPrincipleEnum {
  COMMON
}
