/* Stand-in for the host tool's AUTOSAR 4 metamodel type EcucFloatParamDefImpl: only what the generator calls. */
package autosar40.ecucparameterdef.impl;

import autosar40.ARObject;
import autosar40.ecucparameterdef.EcucFloatParamDef;
import autosar40.genericstructure.varianthandling.attributevaluevariationpoints.NumericalValueVariationPoint;

public class EcucFloatParamDefImpl extends ARObject implements EcucFloatParamDef {
  @Override
  public NumericalValueVariationPoint getDefaultValue() {
    // A new object on each call in this stub, unlike the EMF getter, which returns the stored one.
    NumericalValueVariationPoint value = new NumericalValueVariationPoint();
    value.setMixedText(text("DEFAULT-VALUE"));
    return value;
  }
}
