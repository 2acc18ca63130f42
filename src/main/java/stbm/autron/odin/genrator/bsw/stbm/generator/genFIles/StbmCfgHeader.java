/*
 * Builds the Velocity context for the StbM configuration header from a SharedParts map, passed in
 * at construction, that other generator code also fills. getContext first writes the input-file
 * information and the include-file list into that shared map. It then copies those two and the
 * remaining header sections into a fresh context under the same keys.
 */
package stbm.autron.odin.genrator.bsw.stbm.generator.genFIles;

import com.autron.odin.generator.core.genfiles.GenHeaderFile;
import com.autron.odin.generator.core.genfiles.SharedParts;

import java.util.Map;

import org.apache.velocity.VelocityContext;

import stbm.autron.odin.genrator.bsw.commonUtils.CommonMapName;

@SuppressWarnings("all")
public class StbmCfgHeader extends GenHeaderFile {
  /**
   * Section text keyed by name. Apart from the two entries genInformation writes, every entry read
   * here must already be stored by other code before getContext runs.
   */
  private SharedParts commonSharedParts;
  
  public StbmCfgHeader(final String templateFileName, final SharedParts cfgData) {
    super(templateFileName);
    this.commonSharedParts = cfgData;
  }
  
  @Override
  public VelocityContext getContext() {
    // genInformation has to run first because initialVelocityContext reads INPUT_FILES and
    // INCLUDCE_FILES back from the shared map.
    this.genInformation();
    return this.initialVelocityContext();
  }
  
  private Map<String, StringBuilder> genInformation() {
    this.commonSharedParts.put("INPUT_FILES", this.genUtil.getFileGenerationInfo());
    // The key is spelled INCLUDCE_FILES both here and in initialVelocityContext, and both
    // spellings must stay identical for the include list to reach the context.
    return this.commonSharedParts.put("INCLUDCE_FILES", CommonMapName.StringGenerate.INCLUDE_FILES);
  }
  
  private VelocityContext initialVelocityContext() {
    VelocityContext _xblockexpression = null;
    {
      final VelocityContext velocityContext = new VelocityContext();
      velocityContext.put("INPUT_FILES", this.commonSharedParts.get("INPUT_FILES"));
      velocityContext.put("INCLUDCE_FILES", this.commonSharedParts.get("INCLUDCE_FILES"));
      velocityContext.put("CFG_INCLUDE_SEC", this.commonSharedParts.get("CFG_INCLUDE_SEC"));
      velocityContext.put("VERSION_INFORMATION", this.commonSharedParts.get("VERSION_INFORMATION"));
      velocityContext.put("fwVersion", this.commonSharedParts.get("fwVersion"));
      velocityContext.put("moduleVersion", this.commonSharedParts.get("moduleVersion"));
      velocityContext.put("PUBLISHED_INFORMATION", this.commonSharedParts.get("PUBLISHED_INFORMATION"));
      velocityContext.put("PRECOMPILE_MACROS", this.commonSharedParts.get("PRECOMPILE_MACROS"));
      velocityContext.put("COUNT_MACROS", this.commonSharedParts.get("COUNT_MACROS"));
      velocityContext.put("CALL_OUT_EXTERN_1", this.commonSharedParts.get("CALL_OUT_EXTERN_1"));
      velocityContext.put("CALL_OUT_EXTERN_2", this.commonSharedParts.get("CALL_OUT_EXTERN_2"));
      velocityContext.put("FUNCTION_PROTOTYPES", this.commonSharedParts.get("FUNCTION_PROTOTYPES"));
      _xblockexpression = velocityContext;
    }
    return _xblockexpression;
  }
}
