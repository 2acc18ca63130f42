/*
 * Stand-in for the host AUTOSAR tool, doing only its part for a generator module: it loads the
 * user's ECUC configuration (ARXML) with the module's own BSWMD, finds the module registered as a
 * java.util.ServiceLoader service, validates the configuration with the module's check validator
 * and, when nothing is reported, writes every file the module lists into the output folder.
 *
 * Usage: GeneratorRunner -o OUTPUT_FOLDER FILE.arxml...
 */
package com.autron.odin.generator.core;

import com.autron.odin.generator.core.genfiles.AGenFile;
import com.autron.odin.generator.core.genfiles.GenHeaderFile;
import com.autron.odin.generator.core.genfiles.GeneratorUtil;
import com.autron.odin.generator.core.module.ABaseModule;
import com.autron.odin.generator.core.validation.BSWValidator;

import autosar40.ecucdescription.EcucModuleConfigurationValues;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

import org.apache.velocity.app.VelocityEngine;
import org.eclipse.emf.ecore.resource.Resource;

public class GeneratorRunner {
  public static void main(String[] args) {
    System.exit(run(args, System.out, System.err));
  }

  /** Runs the generation; returns 0 when the files are written. */
  public static int run(String[] args, PrintStream out, PrintStream err) {
    List<String> inputs = new ArrayList<>(List.of(args));
    int option = inputs.indexOf("-o");
    if (option < 0 || option + 1 >= inputs.size() || inputs.size() < 3) {
      err.println("usage: GeneratorRunner -o OUTPUT_FOLDER FILE.arxml...");
      return 2;
    }
    Path output = Path.of(inputs.remove(option + 1));
    inputs.remove(option);
    try {
      ABaseModule module = ServiceLoader.load(ABaseModule.class).findFirst()
          .orElseThrow(() -> new IOException("no generator module is registered"));
      ArxmlSerializer serializer = new ArxmlSerializer();
      List<Resource> model = new ArrayList<>();
      for (String input : inputs) {
        if (!Files.isRegularFile(Path.of(input))) {
          throw new IOException("no such file: " + input);
        }
        model.add(serializer.read(input, Files.newInputStream(Path.of(input))));
      }
      model.add(serializer.read("Bswmd_" + module.getModuleName() + ".arxml",
          template(module.getModuleClazz(), "Bswmd_" + module.getModuleName() + ".arxml")));
      serializer.resolve();
      GeneratorUtil genUtil = new GeneratorUtil(module.getModuleName(), model, inputs);

      BSWValidator validator = (BSWValidator) module.getCheckValidatorClass().getDeclaredConstructor().newInstance();
      validator.genUtil = genUtil;
      validator.init();
      for (EcucModuleConfigurationValues configuration : genUtil.getModuleCfgList(module.getModuleName())) {
        validator.validate(configuration);
      }
      validator.diagnostics.forEach(err::println);
      if (!validator.diagnostics.isEmpty()) {
        err.println("error: the configuration has " + validator.diagnostics.size() + " error(s); nothing is generated");
        return 1;
      }

      module.genUtil = genUtil;
      module.init();
      Files.createDirectories(output);
      VelocityEngine velocity = new VelocityEngine();
      velocity.init();
      for (AGenFile file : module.getListFiles()) {
        file.genUtil = genUtil;
        Path written;
        if (file.fileOutputName == null) {
          String name = file.templateFileName.substring(0, file.templateFileName.indexOf("_template"));
          written = output.resolve(name + (file instanceof GenHeaderFile ? ".h" : ".c"));
          StringWriter text = new StringWriter();
          try (InputStreamReader reader = new InputStreamReader(template(module.getModuleClazz(), file.templateFileName),
              StandardCharsets.UTF_8)) {
            velocity.evaluate(file.getContext(), text, file.templateFileName, reader);
          }
          Files.writeString(written, text.toString(), StandardCharsets.UTF_8);
        } else {
          String name = file.fileOutputName + ".arxml";
          ArxmlSerializer templateSerializer = new ArxmlSerializer();
          Resource resource = templateSerializer.read(name, template(file.getModuleClazz(), name));
          templateSerializer.resolve();
          written = output.resolve(name);
          ArxmlSerializer.write(file.getResource(resource), written);
        }
        out.println("wrote " + written);
      }
      return 0;
    } catch (IOException | ReflectiveOperationException e) {
      err.println("error: " + (e instanceof InvocationTargetException ? e.getCause() : e.getMessage()));
      return 1;
    }
  }

  private static InputStream template(Class<?> module, String name) throws IOException {
    InputStream template = module.getResourceAsStream("/" + name);
    if (template == null) {
      throw new IOException("the module has no resource " + name);
    }
    return template;
  }
}
