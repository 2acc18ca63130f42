/*
 * Stand-in for the host tool's ECUC helpers: parameters, references and sub-containers are found
 * by the short name of their definition. Every lookup takes a null container and finds nothing.
 */
package com.autron.odin.generator.common.util;

import autosar40.ARObject;
import autosar40.bswmodule.bswimplementation.BswImplementation;
import autosar40.bswmodule.bswoverview.BswModuleDescription;
import autosar40.ecucdescription.EcucModuleConfigurationValues;
import autosar40.ecucdescription.EcucReferenceValue;

import gautosar.gecucdescription.GConfigReferenceValue;
import gautosar.gecucdescription.GContainer;
import gautosar.gecucdescription.GParameterValue;

import java.util.ArrayList;

public class AutosarEcucUtil {
  public static AutosarEcucUtil INSTANCE = new AutosarEcucUtil();

  private static <T> ArrayList<T> find(GContainer container, String listName, String definitionName, Class<T> type) {
    ArrayList<T> found = new ArrayList<>();
    if (container != null) {
      for (Object value : ((ARObject) container).list(listName)) {
        ARObject definition = (ARObject) ((ARObject) value).get("DEFINITION-REF");
        if (type.isInstance(value) && definition != null && definitionName.equals(definition.getShortName())) {
          found.add(type.cast(value));
        }
      }
    }
    return found;
  }

  private static <T> T first(ArrayList<T> values) {
    return values.isEmpty() ? null : values.get(0);
  }

  public ArrayList<GParameterValue> getParamValues(GContainer container, String name) {
    return find(container, "PARAMETER-VALUES", name, GParameterValue.class);
  }

  public GParameterValue getParamValue(GContainer container, String name) {
    return first(getParamValues(container, name));
  }

  /** The parameter's value text or, for a reference, the path of its target; null when absent. */
  public String getParamValueString(GContainer container, String name) {
    GParameterValue value = getParamValue(container, name);
    if (value != null) {
      return ((ARObject) value).text("VALUE");
    }
    EcucReferenceValue reference = (EcucReferenceValue) getRefValue(container, name);
    return reference == null ? null : getUri(reference.getValue());
  }

  public ArrayList<GConfigReferenceValue> getRefValues(GContainer container, String name) {
    return find(container, "REFERENCE-VALUES", name, GConfigReferenceValue.class);
  }

  public GConfigReferenceValue getRefValue(GContainer container, String name) {
    return first(getRefValues(container, name));
  }

  public GContainer getRefContainer(GContainer container, String name) {
    EcucReferenceValue reference = (EcucReferenceValue) getRefValue(container, name);
    ARObject target = reference == null ? null : reference.getValue();
    return target instanceof GContainer ? (GContainer) target : null;
  }

  public ArrayList<GContainer> getSubContainers(GContainer container, String definitionName) {
    return find(container, "SUB-CONTAINERS", definitionName, GContainer.class);
  }

  public GContainer getSubContainer(GContainer container, String definitionName) {
    return first(getSubContainers(container, definitionName));
  }

  public String getUri(ARObject target) {
    return target == null ? null : target.getPath();
  }

  public BswImplementation getBswImplementation(EcucModuleConfigurationValues module) {
    return module == null ? null : module.getModuleDescription();
  }

  /** The description that holds the internal behavior the module's implementation refers to. */
  public BswModuleDescription getBswModuleDescription(EcucModuleConfigurationValues module) {
    BswImplementation implementation = getBswImplementation(module);
    ARObject behavior = implementation == null ? null : (ARObject) implementation.get("BEHAVIOR-REF");
    return behavior == null ? null : (BswModuleDescription) behavior.eContainer();
  }
}
