/* Stand-in for the host tool's AUTOSAR 4 metamodel type NumericalValueSpecification: only what the generator calls. */
package autosar40.commonstructure.constants;

import autosar40.ARObject;
import autosar40.genericstructure.varianthandling.attributevaluevariationpoints.NumericalValueVariationPoint;

public class NumericalValueSpecification extends ARObject {
  public void setValue(NumericalValueVariationPoint value) {
    set("VALUE", value.getMixedText());
  }
}
