/*
 * Collects the Stbm module configuration and fills the shared template parts used to emit the StbM
 * configuration source. sourceProcessing drives the steps, and setModule must run first because
 * every later step reads the CommonData it stores in stbmUtils. After that the include section and
 * version information are stored, and then the structure section is built. The structure section
 * reads the first Os module, builds each configuration structure through the helper generators,
 * and feeds those results into the time base structure. Record-table and time-tuple children
 * become both definitions and extern declarations, and each collected structure is written into
 * the shared parts under its template name.
 */
package stbm.autron.odin.genrator.bsw.stbm.generator.genFIles;

import autosar40.ecucdescription.EcucModuleConfigurationValues;

import com.autron.odin.generator.core.genfiles.ContainerParams;
import com.autron.odin.generator.core.genfiles.GeneratorUtil;
import com.autron.odin.generator.core.genfiles.SharedParts;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.eclipse.xtext.xbase.lib.IterableExtensions;

import stbm.autron.odin.genrator.bsw.commonUtils.CommonData;
import stbm.autron.odin.genrator.bsw.commonUtils.CommonMapName;
import stbm.autron.odin.genrator.bsw.commonUtils.CrossCutting;
import stbm.autron.odin.genrator.bsw.commonUtils.generationItems.BaseGenerationItem;
import stbm.autron.odin.genrator.bsw.commonUtils.generationItems.StructGenerationItem;
import stbm.autron.odin.genrator.bsw.stbm.generator.genFIles.sourceGenerate.StbMGaaConfig;
import stbm.autron.odin.genrator.bsw.stbm.generator.genFIles.sourceGenerate.StbMGaaSyncRecordTableHead;
import stbm.autron.odin.genrator.bsw.stbm.generator.genFIles.sourceGenerate.StbMGaaTimeBaseConfig;
import stbm.autron.odin.genrator.bsw.stbm.generator.genFIles.sourceGenerate.StbMGaaTriggeredConfig;
import stbm.autron.odin.genrator.bsw.stbm.generator.genFIles.sourceGenerate.StbmGaaTimeClock;
import stbm.autron.odin.genrator.bsw.stbm.generator.genFIles.sourceGenerate.StbmGaaTimeRecording;

public class StbmCfgSourceIntermediate
{

    /**
     * Used only to append lines to the extern and structure text buffers.
     */
    private CrossCutting crossCutting = new CrossCutting();

    /**
     * Null until setModule runs, and every later step in sourceProcessing dereferences it.
     */
    private CommonData stbmUtils;

    /**
     * Output map that receives every generated text fragment, keyed by names such as
     * SRC_INCLUDE_SEC or GAA_STRUCT_VALUE.
     */
    private SharedParts commonSharedParts;

    private GeneratorUtil genUtil;


    public StbmCfgSourceIntermediate(SharedParts shareParts, GeneratorUtil generatorUtil)
    {
        this.commonSharedParts = shareParts;
        this.genUtil = generatorUtil;
     }

    private CommonData setModule() {
        // All Stbm module configurations are merged here, unlike Os below, where only the first
        // module is read.
        List<EcucModuleConfigurationValues> modules = this.genUtil.getModuleCfgList("Stbm");

        Map<String, List<ContainerParams>> containerValues = new LinkedHashMap<>();

        for (EcucModuleConfigurationValues module : modules)
        {

            // With putAll, a container key found in a later module replaces the list from an
            // earlier one, while the LinkedHashMap keeps the order in which keys first appeared.
            containerValues.putAll(
                    this.genUtil.findContainerValue(module));
        }

        stbmUtils = new CommonData(modules, containerValues);
        return stbmUtils;
    }

    public void sourceProcessing(){
        // Order matters: setModule creates stbmUtils, which both computeVersionInformation and
        // initializationStructureSection use.
        setModule();
        genInformation();
        computeVersionInformation();
        initializationStructureSection();
    }


    private Map<String, StringBuilder> genInformation()
    {

        return this.commonSharedParts.put("SRC_INCLUDE_SEC", CommonMapName.StringGenerate.SRC_INCLUDE_SEC);
    }


    private void computeVersionInformation() {
        // Version data for the CFG_C target, stored below under SRC_VERSION_INFORMATION.
        LinkedHashMap<String, String> verInforCfg = this.stbmUtils.calculateVersionInformation("CFG_C");

        this.stbmUtils.putDataToSharePath(this.commonSharedParts, verInforCfg, "SRC_VERSION_INFORMATION");
        this.commonSharedParts.put(CommonMapName.StbmMap.VERSION_CHECK, CommonMapName.StringGenerate.VERSION_CHECK);
    }


    private void initializationStructureSection() {

   // Only the first Os module configuration is read, and its containers are passed to the time
   // clock and trigger generators.
   Map<String, List<ContainerParams>> osCfg = this.genUtil.findContainerValue(IterableExtensions.<EcucModuleConfigurationValues>head(this.genUtil.getModuleCfgList("Os"))); 
    List<StructGenerationItem> stbmStructures = new ArrayList<StructGenerationItem>();
    StbMGaaSyncRecordTableHead syncRecordTableHeadObj = new StbMGaaSyncRecordTableHead(this.stbmUtils);
    StringBuilder structureVal = new StringBuilder();
    // These structures are generated before the time base structure because it is built from them.
    StructGenerationItem recordTableHeadStruct = syncRecordTableHeadObj.generationGaaSyncRecordTableHead(this.commonSharedParts);
    StructGenerationItem offsetRecordTableStruct = syncRecordTableHeadObj.generationGaaOffsetRecordTableHead(this.commonSharedParts);
    StructGenerationItem notificationCfgStruct = syncRecordTableHeadObj.generationGaaNotificationConfig(this.commonSharedParts);
    StbmGaaTimeRecording timeRecordObj = new StbmGaaTimeRecording(this.stbmUtils);
    StructGenerationItem timeCorrectionCfgStruct = timeRecordObj.generationGaaTimeCorrectionConfig(this.commonSharedParts);
    StbmGaaTimeClock timeClockObj = new StbmGaaTimeClock(this.stbmUtils, osCfg);
    StructGenerationItem osTimeClkCfgStruct = timeClockObj.generationGaaOsTimeClockConfig();
    StructGenerationItem ethTimeClkCfgStruct = timeClockObj.generateGaaEthernetTimeClockConfig();
    StructGenerationItem triggerCfgStruct = new StbMGaaTriggeredConfig(this.stbmUtils, osCfg).generateStbMGaaTriggeredConfig(this.commonSharedParts);
    // The time base configuration takes the seven structures built above as inputs, so it must be
    // constructed after all of them.
    StbMGaaTimeBaseConfig timeBaseConfigObj = new StbMGaaTimeBaseConfig(this.stbmUtils, ethTimeClkCfgStruct, osTimeClkCfgStruct, notificationCfgStruct, timeCorrectionCfgStruct, triggerCfgStruct, recordTableHeadStruct, offsetRecordTableStruct);
    StructGenerationItem timeBaseConfigStruct = timeBaseConfigObj.generationGaaTimeBaseConfig();
    // Runs before the list below reads syncTimeRecordingConfig and offsetTimeRecordingConfig from
    // timeRecordObj, and before the loops read its record-table children.
    timeRecordObj.generationTimeRecordingConfig(this.commonSharedParts);
    timeRecordObj.generationOffsetTimeRecordingConfig(this.commonSharedParts);
    final String timeRecordingSup = "STD_ON";
    StringBuilder callOutExtern = new StringBuilder();
    // The order of this list sets the order in which structures are written to the shared parts,
    // and the time base structure is appended last, after the record-table text is stored.
    stbmStructures.add(osTimeClkCfgStruct);
    stbmStructures.add(ethTimeClkCfgStruct);
    stbmStructures.add(recordTableHeadStruct);
    stbmStructures.add(offsetRecordTableStruct);
    stbmStructures.add(notificationCfgStruct);
    stbmStructures.add(triggerCfgStruct);
    stbmStructures.add(timeCorrectionCfgStruct);
    stbmStructures.add(timeRecordObj.syncTimeRecordingConfig);
    stbmStructures.add(timeRecordObj.offsetTimeRecordingConfig);
    stbmStructures.add(new StbMGaaConfig().generateStbMGaaConfig());
    // Each record table block gets its structure definition plus an extern declaration
    for (BaseGenerationItem timeRecordVal : timeRecordObj.synTimeRecordingValue.childs) {
      // Each child is cast to StructGenerationItem, so a child of another kind would throw
      // ClassCastException.
      StructGenerationItem timeRecordStruct = ((StructGenerationItem)timeRecordVal);
      boolean isStdOn = timeRecordingSup.equals("STD_ON");
      if (isStdOn) {
        // For a child named X this yields: extern VAR(StbM_SyncRecordTableBlockType, STBM_VAR) X;
        String timeRecordExtern = MessageFormat.format("extern VAR({0}, STBM_VAR) {1};", "StbM_SyncRecordTableBlockType", timeRecordStruct.name);
        this.crossCutting.appendLine(callOutExtern, timeRecordExtern);
      }
      this.crossCutting.appendLine(structureVal, timeRecordStruct.generateItem());
    }
    // Offset record tables follow the same pattern, using StbM_OffsetRecordTableBlockType as the
    // extern type.
    for (BaseGenerationItem offsetTimeRecordingVal : timeRecordObj.offsetTimeRecordingValue.childs) {
      StructGenerationItem offsetTimeRecordStruct = ((StructGenerationItem)offsetTimeRecordingVal);
      boolean isStdOn = timeRecordingSup.equals("STD_ON");
      if (isStdOn) {
        String timeRecordExtern = MessageFormat.format("extern VAR({0}, STBM_VAR) {1};", "StbM_OffsetRecordTableBlockType", offsetTimeRecordStruct.name);
        this.crossCutting.appendLine(callOutExtern, timeRecordExtern);
      }
      this.crossCutting.appendLine(structureVal, offsetTimeRecordStruct.generateItem());
    }
    // Time-correction tuples use StbM_TimeTupleType, so both buffers hold sync, then offset, then
    // tuple entries in that order.
    for (BaseGenerationItem timeCorrectVal : timeRecordObj.timeCorrectionTuple.childs) {
      StructGenerationItem timeCorrectStruct = ((StructGenerationItem)timeCorrectVal);
      boolean isStdOn = timeRecordingSup.equals("STD_ON");
      if (isStdOn) {
        String timeRecordExtern = MessageFormat.format("extern VAR({0}, STBM_VAR) {1};", "StbM_TimeTupleType", timeCorrectStruct.name);
        this.crossCutting.appendLine(callOutExtern, timeRecordExtern);
      }
      this.crossCutting.appendLine(structureVal, timeCorrectStruct.generateItem());
    }
    // Definitions and extern lines are stored once, after all three loops have filled both
    // buffers.
    this.commonSharedParts.put("GAA_STRUCT_VALUE", structureVal.toString());
    this.commonSharedParts.put("CALL_OUT_EXTERN_2", callOutExtern.toString());
    // Counter macros are built from the sizes held in timeRecordObj.macroSize.
    this.stbmUtils.putCounterMacroToSharePath(this.commonSharedParts, timeRecordObj.macroSize, "COUNT_MACROS");
    stbmStructures.add(timeBaseConfigStruct);
    final Consumer<StructGenerationItem> _function = (StructGenerationItem item) -> {
      // Each structure's generated text is stored under its own templateName key.
      this.commonSharedParts.put(item.templateName, item.generateItem());
    };
    stbmStructures.forEach(_function);           
  }

  
}
