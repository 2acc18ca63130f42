/* Stand-in for the host tool's AUTOSAR 4 metamodel type GParameterValue: only what the generator calls. */
package gautosar.gecucdescription;

import gautosar.gecucparameterdef.GConfigParameter;

public interface GParameterValue {
  GConfigParameter gGetDefinition();
}
