/* Stand-in for the host tool's BSWMD file: the module's template description, edited by getResource. */
package com.autron.odin.generator.core.genfiles;

public abstract class GenBswmdFile extends AGenFile {
  protected GenBswmdFile(String templateFileName, String fileOutputName) {
    super(templateFileName, fileOutputName);
  }
}
