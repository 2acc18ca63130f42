/* Stand-in for the host tool's base of a generator module, which the tool finds and runs. */
package com.autron.odin.generator.core.module;

import com.autron.odin.generator.core.genfiles.AGenFile;
import com.autron.odin.generator.core.genfiles.GeneratorUtil;

import java.util.List;

import org.eclipse.sphinx.emf.check.ICheckValidator;

public abstract class ABaseModule {
  public GeneratorUtil genUtil;

  public abstract String getModuleName();

  public abstract Class<? extends ABaseModule> getModuleClazz();

  public abstract Class<? extends ICheckValidator> getCheckValidatorClass();

  public abstract void init();

  public abstract List<? extends AGenFile> getListFiles();

  public abstract String getModuleReleaseDate();
}
