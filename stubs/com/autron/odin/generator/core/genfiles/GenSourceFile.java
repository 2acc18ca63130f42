/* Stand-in for the host tool's source file: a Velocity template merged with getContext(). */
package com.autron.odin.generator.core.genfiles;

public abstract class GenSourceFile extends AGenFile {
  protected GenSourceFile(String templateFileName) {
    super(templateFileName, null);
  }
}
