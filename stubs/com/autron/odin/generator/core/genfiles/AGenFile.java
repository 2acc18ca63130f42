/*
 * Stand-in for the host tool's base of a generated file. A header or source file gives the
 * Velocity context for its template; a BSWMD or SWCD file edits the module's template resource.
 */
package com.autron.odin.generator.core.genfiles;

import com.autron.odin.generator.core.module.ABaseModule;

import org.apache.velocity.VelocityContext;
import org.eclipse.emf.ecore.resource.Resource;

public abstract class AGenFile {
  public GeneratorUtil genUtil;

  public final String templateFileName;

  /** The output name without extension; null where the host derives it from the template name. */
  public final String fileOutputName;

  protected AGenFile(String templateFileName, String fileOutputName) {
    this.templateFileName = templateFileName;
    this.fileOutputName = fileOutputName;
  }

  public VelocityContext getContext() {
    return new VelocityContext();
  }

  /** The module whose resources hold this file's template. */
  public Class<? extends ABaseModule> getModuleClazz() {
    return null;
  }

  public Resource getResource(Resource templateResource) {
    return templateResource;
  }
}
