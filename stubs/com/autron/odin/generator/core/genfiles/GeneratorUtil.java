/* Stand-in for the host tool's access to the loaded ECUC model, handed to a module and its files. */
package com.autron.odin.generator.core.genfiles;

import autosar40.ARObject;
import autosar40.bswmodule.bswoverview.BswModuleDescription;
import autosar40.ecucdescription.EcucModuleConfigurationValues;

import com.autron.odin.generator.common.util.AutosarEcucUtil;

import gautosar.gecucdescription.GContainer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.resource.Resource;

public class GeneratorUtil {
  private final String moduleName;

  private final List<Resource> model;

  private final List<String> inputFiles;

  public GeneratorUtil(String moduleName, List<Resource> model, List<String> inputFiles) {
    this.moduleName = moduleName;
    this.model = model;
    this.inputFiles = inputFiles;
  }

  /** The module configurations whose module definition has this name, in any case. */
  public List<EcucModuleConfigurationValues> getModuleCfgList(String name) {
    List<EcucModuleConfigurationValues> modules = new ArrayList<>();
    for (Resource resource : model) {
      resource.getAllContents().forEachRemaining(object -> {
        if (object instanceof EcucModuleConfigurationValues) {
          ARObject definition = (ARObject) ((ARObject) object).get("DEFINITION-REF");
          if (definition != null && name.equalsIgnoreCase(definition.getShortName())) {
            modules.add((EcucModuleConfigurationValues) object);
          }
        }
      });
    }
    return modules;
  }

  /** Every container of the module, at every depth, under its definition's short name. */
  public Map<String, List<ContainerParams>> findContainerValue(EcucModuleConfigurationValues module) {
    Map<String, List<ContainerParams>> containers = new LinkedHashMap<>();
    if (module != null) {
      module.eAllContents().forEachRemaining(object -> {
        if (object instanceof GContainer && ((GContainer) object).gGetDefinition() != null) {
          String definition = ((GContainer) object).gGetDefinition().getShortName();
          containers.computeIfAbsent(definition, k -> new ArrayList<>()).add(new ContainerParams((GContainer) object));
        }
      });
    }
    return containers;
  }

  /** Comment lines naming the input files. */
  public String getFileGenerationInfo() {
    StringBuilder info = new StringBuilder();
    for (String file : inputFiles) {
      info.append(info.length() == 0 ? "" : System.lineSeparator()).append("**  INPUT FILE : ").append(file);
    }
    return info.toString();
  }

  public BswModuleDescription getBswModuleDesc() {
    List<EcucModuleConfigurationValues> modules = getModuleCfgList(moduleName);
    return AutosarEcucUtil.INSTANCE.getBswModuleDescription(modules.isEmpty() ? null : modules.get(0));
  }
}
