/* Stand-in for the host tool's base of a module's configuration validator. */
package com.autron.odin.generator.core.validation;

import com.autron.odin.generator.core.genfiles.GeneratorUtil;

import org.eclipse.sphinx.emf.check.AbstractCheckValidator;

public abstract class BSWValidator extends AbstractCheckValidator {
  public GeneratorUtil genUtil;

  /** Runs after genUtil is set and before any check. */
  public void init() {
  }
}
