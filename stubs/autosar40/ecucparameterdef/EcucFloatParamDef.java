/* Stand-in for the host tool's AUTOSAR 4 metamodel type EcucFloatParamDef: only what the generator calls. */
package autosar40.ecucparameterdef;

import autosar40.genericstructure.varianthandling.attributevaluevariationpoints.NumericalValueVariationPoint;
import gautosar.gecucparameterdef.GConfigParameter;

public interface EcucFloatParamDef extends GConfigParameter {
  String gGetShortName();

  NumericalValueVariationPoint getDefaultValue();
}
