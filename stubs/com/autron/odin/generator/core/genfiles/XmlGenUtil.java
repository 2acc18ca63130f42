/* Stand-in for the host tool's factory of new AUTOSAR model objects. */
package com.autron.odin.generator.core.genfiles;

import autosar40.commonstructure.constants.NumericalValueSpecification;
import autosar40.genericstructure.varianthandling.attributevaluevariationpoints.NumericalValueVariationPoint;

import org.eclipse.emf.ecore.EObject;

public class XmlGenUtil {
  private static final XmlGenUtil INSTANCE = new XmlGenUtil();

  public static XmlGenUtil INSTANCE() {
    return INSTANCE;
  }

  public <T extends EObject> T create(Class<T> type) {
    try {
      return type.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(type.getName(), e);
    }
  }

  public NumericalValueVariationPoint createNumericalValueVariationPoint() {
    return new NumericalValueVariationPoint();
  }

  public NumericalValueSpecification createNumericalValueSpecification() {
    return create(NumericalValueSpecification.class);
  }
}
