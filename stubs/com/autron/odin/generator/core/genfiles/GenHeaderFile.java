/* Stand-in for the host tool's header file: a Velocity template merged with getContext(). */
package com.autron.odin.generator.core.genfiles;

public abstract class GenHeaderFile extends AGenFile {
  protected GenHeaderFile(String templateFileName) {
    super(templateFileName, null);
  }
}
