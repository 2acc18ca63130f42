/* Stand-in for the host tool's SWCD file: the module's template description, edited by getResource. */
package com.autron.odin.generator.core.genfiles;

public abstract class GenSwcdFile extends AGenFile {
  protected GenSwcdFile(String templateFileName, String fileOutputName) {
    super(templateFileName, fileOutputName);
  }
}
