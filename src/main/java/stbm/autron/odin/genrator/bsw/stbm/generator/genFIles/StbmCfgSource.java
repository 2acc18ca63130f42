/*
 * Builds the Velocity context for the StbM configuration source file by copying section text from
 * a SharedParts map, received at construction, into a fresh context under the same keys. Unlike
 * StbmCfgHeader, it stores nothing itself. Every section, including configuration arrays such as
 * StbM_GaaTimeBaseConfig, must therefore already be in the shared map when getContext is called.
 */
package stbm.autron.odin.genrator.bsw.stbm.generator.genFIles;

import com.autron.odin.generator.core.genfiles.GenSourceFile;
import com.autron.odin.generator.core.genfiles.SharedParts;

import org.apache.velocity.VelocityContext;

@SuppressWarnings("all")
public class StbmCfgSource extends GenSourceFile {
  /**
   * Only read here. INPUT_FILES is written by StbmCfgHeader.getContext, so when both classes share
   * one instance, that entry is present only if the header context was built first, unless other
   * code stores it.
   */
  private SharedParts commonSharedParts;
  
  public StbmCfgSource(final String templateFileName, final SharedParts cfgData) {
    super(templateFileName);
    this.commonSharedParts = cfgData;
  }
  
  @Override
  public VelocityContext getContext() {
    return this.initialVelocityContext();
  }
  
  /**
   * Each call creates a new context, so calling getContext again after the shared map changes
   * picks up the new values.
   */
  private VelocityContext initialVelocityContext() {
    VelocityContext _xblockexpression = null;
    {
      final VelocityContext velocityContext = new VelocityContext();
      velocityContext.put("INPUT_FILES", this.commonSharedParts.get("INPUT_FILES"));
      velocityContext.put("SRC_INPUT_FILES", this.commonSharedParts.get("SRC_INPUT_FILES"));
      velocityContext.put("SRC_INCLUDE_SEC", this.commonSharedParts.get("SRC_INCLUDE_SEC"));
      velocityContext.put("SRC_VERSION_INFORMATION", this.commonSharedParts.get("SRC_VERSION_INFORMATION"));
      velocityContext.put("VERSION_CHECK", this.commonSharedParts.get("VERSION_CHECK"));
      velocityContext.put("fwVersion", this.commonSharedParts.get("fwVersion"));
      velocityContext.put("moduleVersion", this.commonSharedParts.get("moduleVersion"));
      // The StbM_Gaa entries are copied in this order, but the context is looked up by name, so
      // where each array appears in the output is decided by the template, not by this order.
      velocityContext.put("StbM_GaaOsTimeClockConfig", this.commonSharedParts.get("StbM_GaaOsTimeClockConfig"));
      velocityContext.put("StbM_GaaEthernetTimeClockConfig", this.commonSharedParts.get("StbM_GaaEthernetTimeClockConfig"));
      velocityContext.put("StbM_GaaSyncRecordTableHead", this.commonSharedParts.get("StbM_GaaSyncRecordTableHead"));
      velocityContext.put("StbM_GaaOffsetRecordTableHead", this.commonSharedParts.get("StbM_GaaOffsetRecordTableHead"));
      velocityContext.put("StbM_GaaNotificationConfig", this.commonSharedParts.get("StbM_GaaNotificationConfig"));
      velocityContext.put("StbM_GaaTimeCorrectionConfig", this.commonSharedParts.get("StbM_GaaTimeCorrectionConfig"));
      velocityContext.put("StbM_GaaSyncTimeRecordingConfig", this.commonSharedParts.get("StbM_GaaSyncTimeRecordingConfig"));
      velocityContext.put("StbM_GaaOffsetTimeRecordingConfig", this.commonSharedParts.get("StbM_GaaOffsetTimeRecordingConfig"));
      velocityContext.put("StbM_GaaTimeBaseConfig", this.commonSharedParts.get("StbM_GaaTimeBaseConfig"));
      velocityContext.put("StbM_GaaTriggeredConfig", this.commonSharedParts.get("StbM_GaaTriggeredConfig"));
      velocityContext.put("GAA_STRUCT_VALUE", this.commonSharedParts.get("GAA_STRUCT_VALUE"));
      velocityContext.put("StbM_GaaConfig", this.commonSharedParts.get("StbM_GaaConfig"));
      _xblockexpression = velocityContext;
    }
    return _xblockexpression;
  }
}
