/* Stand-in for the host tool's AUTOSAR 4 metamodel type NumericalValueVariationPoint: only what the generator calls. */
package autosar40.genericstructure.varianthandling.attributevaluevariationpoints;

public class NumericalValueVariationPoint {
  private String mixedText;

  public String getMixedText() {
    return mixedText;
  }

  public void setMixedText(String mixedText) {
    this.mixedText = mixedText;
  }
}
