/*
 * Builds the named text fragments for the StbM configuration header from the Stbm module
 * configurations and stores each one by key in the shared parts object given to the constructor.
 * contextProcessing is the entry point and fixes the order of work. initialUtilClass first gathers
 * the modules and their container values into a CommonData helper that every later step reads.
 * computeVersionInformation then stores version and include parts, and computeAllMacro derives
 * on/off feature macros, numeric count macros and extern declarations. The on/off macro map is
 * computed once and passed on to the extern step, which can gate table declarations on it.
 */
package stbm.autron.odin.genrator.bsw.stbm.generator.genFIles;

import autosar40.ecucdescription.EcucModuleConfigurationValues;

import com.autron.odin.generator.common.util.AutosarEcucUtil;
import com.autron.odin.generator.core.genfiles.ContainerParams;
import com.autron.odin.generator.core.genfiles.GeneratorUtil;
import com.autron.odin.generator.core.genfiles.SharedParts;

import gautosar.gecucdescription.GContainer;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;

import stbm.autron.odin.genrator.bsw.commonUtils.CommonData;
import stbm.autron.odin.genrator.bsw.commonUtils.CommonMapName;
import stbm.autron.odin.genrator.bsw.commonUtils.CrossCutting;

@SuppressWarnings("all")
public class StbmCfgHeaderIntermediate {
  /**
   * Stbm module configurations, filled by initialUtilClass and handed on to the CommonData helper.
   */
  private List<EcucModuleConfigurationValues> modules;
  
  private AutosarEcucUtil autosarUtil = AutosarEcucUtil.INSTANCE;
  
  private CrossCutting crossCutting = new CrossCutting();
  
  /**
   * Query helper over the modules and their merged container values. It stays null until
   * initialUtilClass runs, so every method reading it depends on that call coming first.
   */
  private CommonData stbmUtils;
  
  /**
   * Output sink shared with the caller. Every computed fragment is stored here by key, and the map
   * returned from contextProcessing is whatever the last put into it returns.
   */
  private SharedParts commonSharedParts;
  
  private GeneratorUtil genUtil;
  
  /**
   * Only keeps the shared parts and the generator utility; no configuration is read until
   * contextProcessing is called.
   */
  public StbmCfgHeaderIntermediate(final SharedParts shareParts, final GeneratorUtil generatorUtil) {
    this.commonSharedParts = shareParts;
    this.genUtil = generatorUtil;
  }
  
  /**
   * The three stages run in a fixed order because the helper must exist before version data or
   * macros are computed. The result is the value returned by the final write to the shared parts
   * in globalData.
   */
  public Map<String, StringBuilder> contextProcessing() {
    this.initialUtilClass();
    this.computeVersionInformation();
    return this.computeAllMacro();
  }
  
  private CommonData initialUtilClass() {
    this.modules = this.genUtil.getModuleCfgList("Stbm");
    // Container values of all modules are merged into one insertion-ordered map. If two modules
    // yield the same key, the later module's list replaces the earlier one.
    final Map<String, List<ContainerParams>> containerValues = new LinkedHashMap<String, List<ContainerParams>>();
    for (final EcucModuleConfigurationValues module : this.modules) {
      containerValues.putAll(this.genUtil.findContainerValue(module));
    }
    this.stbmUtils = new CommonData(this.modules, containerValues);
    return this.stbmUtils;
  }
  
  private Map<String, StringBuilder> computeVersionInformation() {
    // A key beginning with STBM_CFG becomes a version define and any other key a published define.
    // Each entry is stored as a triple of directive, name and value.
    LinkedHashMap<String, String> verInforCfg = this.stbmUtils.calculateVersionInformation("CFG");
    for (final Map.Entry<String, String> verCfg : verInforCfg.entrySet()) {
      if (verCfg.getKey().startsWith("STBM".concat("_").concat("CFG"))) {
        this.commonSharedParts.put("VERSION_INFORMATION", new String[] { "#define", verCfg.getKey(), verCfg.getValue() });
      } else {
        this.commonSharedParts.put("PUBLISHED_INFORMATION", new String[] { "#define", verCfg.getKey(), verCfg.getValue() });
      }
    }
    // The firmware version, module version and include section are fixed constants, independent of
    // the configuration.
    this.commonSharedParts.put(CommonMapName.StbmMap.FW_VERSION, CommonMapName.StbmMap.GENERIC_VERSION);
    this.commonSharedParts.put(CommonMapName.StbmMap.MODULE_VERSION, CommonMapName.StbmMap.STBM_VERSION);
    return this.commonSharedParts.put("CFG_INCLUDE_SEC", CommonMapName.StringGenerate.CFG_INCLUDE_SEC);
  }
  
  private Map<String, StringBuilder> computeAllMacro() {
    // Feature macros are computed once and stored under PRECOMPILE_MACROS. The same map is then
    // handed to globalData to decide which extern declarations to emit.
    LinkedHashMap<String, String> onOffMacros = this.computePrecompileMacros();
    this.stbmUtils.putDataToSharePath(this.commonSharedParts, onOffMacros, "PRECOMPILE_MACROS");
    this.computeCountMacro();
    return this.globalData(onOffMacros);
  }
  
  private LinkedHashMap<String, String> computePrecompileMacros() {
    // One scratch map is reused for each group of macro-to-parameter pairs and cleared between
    // groups, so each helper call sees only its own names. computeMacro keeps insertion order, so
    // macros appear in the order of the groups below.
    final LinkedHashMap<String, String> macros = new LinkedHashMap<String, String>();
    final LinkedHashMap<String, List<String>> containMacros = new LinkedHashMap<String, List<String>>();
    macros.clear();
    // These four are resolved by getOnOffMacroParams from the named parameters.
    macros.put("STBM_DEV_ERROR_DETECT", "StbMDevErrorDetect");
    macros.put("STBM_VERSION_INFO_API", "StbMVersionInfoApi");
    macros.put("STBM_GET_CURRENT_TIME_EXTENDED", "StbMGetCurrentTimeExtendedAvailable");
    macros.put("STBM_TIME_RECORDING_SUPPORT", "StbMTimeRecordingSupport");
    final LinkedHashMap<String, String> computeMacro = this.stbmUtils.getOnOffMacroParams(macros);
    macros.clear();
    // This macro is resolved through getConfigMacroParams instead of the on/off helper.
    macros.put("STBM_STATUS_NOTIFICATION_SUPPORT", "StbMStatusNotificationMask");
    computeMacro.putAll(this.stbmUtils.getConfigMacroParams(macros));
    macros.clear();
    // These are presence macros: each is on when at least one container with the named definition
    // exists, whatever that container holds.
    macros.put("STBM_TRIGGERED_CUSTOMER_SUPPORT", "StbMTriggeredCustomer");
    macros.put("STBM_TIME_CORRECTION_SUPPORT", "StbMTimeCorrection");
    for (final Map.Entry<String, String> paramObj : macros.entrySet()) {
      final List<GContainer> cons = this.stbmUtils.getContainersByDefName(paramObj.getValue());
      computeMacro.put(paramObj.getKey(), this.crossCutting.convertOnOff(cons.size() > 0));
    }
    // Each entry carries a parameter name followed by two values that getContainMacroParams
    // interprets.
    containMacros.put("STBM_TIME_NOTIFICATION_SUPPORT", Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList("StbMTimeNotificationCallback", "NULL_PTR", "false")));
    containMacros.put("STBM_STORE_NON_VOLATILE_SUPPORT", Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList("StbMStoreTimebaseNonVolatile", "STORAGE_AT_SHUTDOWN", "true")));
    computeMacro.putAll(this.stbmUtils.getContainMacroParams(containMacros));
    // A missing threshold is read as 0, which is not positive and so cannot enable time leap
    // support.
    final List<GContainer> syncTimeBaseCons = this.stbmUtils.getContainersByDefName("StbMSynchronizedTimeBase");
    List<Double> timeLeapFuture = ListExtensions.<GContainer, Double>map(syncTimeBaseCons, (GContainer container) -> {
      Double threshold = this.stbmUtils.<Double>getParameterValue(container, "StbMTimeLeapFutureThreshold", Double.class);
      return (threshold != null) ? threshold : Double.valueOf(0);
    });
    List<Double> timeLeapPast = ListExtensions.<GContainer, Double>map(syncTimeBaseCons, (GContainer container) -> {
      Double threshold = this.stbmUtils.<Double>getParameterValue(container, "StbMTimeLeapPastThreshold", Double.class);
      return (threshold != null) ? threshold : Double.valueOf(0);
    });
    final Functions.Function1<Double, Boolean> isPositive = (Double value) -> {
      return ((value != null) && (value.doubleValue() > 0));
    };
    // Future and past are checked independently. Support is true when some time base has a
    // positive future threshold and some, possibly different, time base has a positive past
    // threshold. Example: base A with future 0.5 and past 0, and base B with future 0 and past
    // 0.2, gives true. With no time bases both lists are empty and the result is false.
    final boolean timeLeapSupport = IterableExtensions.<Double>exists(timeLeapFuture, isPositive) && IterableExtensions.<Double>exists(timeLeapPast, isPositive);
    computeMacro.put("STBM_TIME_LEAP_SUPPORT", this.crossCutting.convertOnOff(timeLeapSupport));
    // The two local time hardware macros are appended to the same map, so they come last in its
    // order.
    this.calculateLocalTimeHw(computeMacro);
    return computeMacro;
  }
  
  /**
   * Sets the Ethernet and GPT global time support macros from the definitions that local time
   * clocks reference. The return value is only the previous value stored under the GPT key.
   */
  private String calculateLocalTimeHw(final LinkedHashMap<String, String> macros) {
    final List<GContainer> localTimeHwCons = this.stbmUtils.getContainersByDefName("StbMLocalTimeClock");
    final Functions.Function1<GContainer, Boolean> _function = (GContainer container) -> {
      // Each link of the reference chain is null-checked before the definition short name is
      // compared. A clock with no hardware reference, or whose target has no definition, counts as
      // no match.
      return ((((this.autosarUtil.getRefContainer(container, "StbMLocalTimeHardware") != null) && 
        (this.autosarUtil.getRefContainer(container, "StbMLocalTimeHardware").gGetDefinition() != null)) && 
        this.autosarUtil.getRefContainer(container, "StbMLocalTimeHardware").gGetDefinition().gGetShortName().equals("EthTSynGlobalTimeDomain")));
    };
    final boolean isEthIfGlobalTimeSup = IterableExtensions.<GContainer>exists(localTimeHwCons, _function);
    final Functions.Function1<GContainer, Boolean> _function_1 = (GContainer container) -> {
      return ((((this.autosarUtil.getRefContainer(container, "StbMLocalTimeHardware") != null) && 
        (this.autosarUtil.getRefContainer(container, "StbMLocalTimeHardware").gGetDefinition() != null)) && 
        this.autosarUtil.getRefContainer(container, "StbMLocalTimeHardware").gGetDefinition().gGetShortName().equals("GptChannelConfiguration")));
    };
    // Both flags can be true together when different clocks reference different hardware kinds.
    final boolean isGptChannelConfig = IterableExtensions.<GContainer>exists(localTimeHwCons, _function_1);
    macros.put("STBM_ETHIF_GLOBAL_TIME_SUPPORT", this.crossCutting.convertOnOff(isEthIfGlobalTimeSup));
    return macros.put("STBM_GPT_GLOBAL_TIME_SUPPORT", this.crossCutting.convertOnOff(isGptChannelConfig));
  }
  
  /**
   * Collects numeric macros into an insertion-ordered map and stores them under COUNT_MACROS. The
   * order of the puts below is the order handed to the helper.
   */
  private void computeCountMacro() {
    final LinkedHashMap<String, Long> countContainer = new LinkedHashMap<String, Long>();
    final List<GContainer> syncTimeBaseCons = this.stbmUtils.getContainersByDefName("StbMSynchronizedTimeBase");
    // Only the first StbMGeneral container is used. The main function period, the start threshold
    // and the GPT timer reference are all read from it.
    final GContainer stbMGeneralCon = IterableExtensions.<GContainer>head(this.stbmUtils.getContainersByDefName("StbMGeneral"));
    final List<GContainer> localTimeClockCons = this.stbmUtils.getContainersByDefName("StbMLocalTimeClock");
    final List<GContainer> timeCorrectionCons = this.stbmUtils.getContainersByDefName("StbMTimeCorrection");
    final List<GContainer> triggerCustomerCons = this.stbmUtils.getContainersByDefName("StbMTriggeredCustomer");
    final Double funcPeriodFlt = this.stbmUtils.<Double>getParameterValue(stbMGeneralCon, "StbMMainFunctionPeriod", Double.class);
    final Double threshold = this.stbmUtils.<Double>getParameterValue(stbMGeneralCon, "StbMTimerStartThreshold", Double.class);
    // An absent start threshold falls back to 0, unlike the main function period, which is used as
    // read.
    final Double timerStartThresholdFlt = (threshold != null) ? threshold : Double.valueOf(0);
    // Clocks backed by an OS counter or a GPT channel are counted together here. Ethernet-backed
    // clocks are counted separately below, and a clock with neither kind of reference is in
    // neither count.
    final Functions.Function1<GContainer, Boolean> _function = (GContainer container) -> {
      return (this.checkLocalTimeRef(container, "OsCounter") || this.checkLocalTimeRef(container, "GptChannelConfiguration"));
    };
    final int localTimeClkCfg = IterableExtensions.size(IterableExtensions.<GContainer>filter(localTimeClockCons, _function));
    final Functions.Function1<GContainer, Boolean> _function_1 = (GContainer container) -> {
      return this.checkLocalTimeRef(container, "EthTSynGlobalTimeDomain");
    };
    final int ethTimeClkCfg = IterableExtensions.size(IterableExtensions.<GContainer>filter(localTimeClockCons, _function_1));
    final Functions.Function1<GContainer, Boolean> _function_2 = (GContainer container) -> {
      // A time base counts toward the synchronized record table when its identifier is in class 0,
      // it is not the system-wide master, and it has a StbMTimeRecording sub-container. The offset
      // count below applies the same test with class 1.
      return ((this.stbmUtils.checkSynchronizedTimeBaseIdentifier(this.stbmUtils.<Long>getParameterValue(container, "StbMSynchronizedTimeBaseIdentifier", Long.class), 0) && 
        (!(this.stbmUtils.<Boolean>getParameterValue(container, "StbMIsSystemWideGlobalTimeMaster", Boolean.class)).booleanValue())) && 
        (this.autosarUtil.getSubContainer(container, "StbMTimeRecording") != null));
    };
    final long syncTimeRecordTableCfg = Integer.valueOf(IterableExtensions.size(IterableExtensions.<GContainer>filter(syncTimeBaseCons, _function_2))).longValue();
    final Functions.Function1<GContainer, Boolean> _function_3 = (GContainer container) -> {
      return ((this.stbmUtils.checkSynchronizedTimeBaseIdentifier(this.stbmUtils.<Long>getParameterValue(container, "StbMSynchronizedTimeBaseIdentifier", Long.class), 1) && 
        (!(this.stbmUtils.<Boolean>getParameterValue(container, "StbMIsSystemWideGlobalTimeMaster", Boolean.class)).booleanValue())) && 
        (this.autosarUtil.getSubContainer(container, "StbMTimeRecording") != null));
    };
    final long offsetTimeRecordTableCfg = Integer.valueOf(IterableExtensions.size(IterableExtensions.<GContainer>filter(syncTimeBaseCons, _function_3))).longValue();
    final Functions.Function1<GContainer, Boolean> _function_4 = (GContainer container) -> {
      // These count the time bases whose recording container passes checkConfigParam for the block
      // count parameter. They are counts of time bases, not sums of the parameter values.
      return this.stbmUtils.checkConfigParam(this.autosarUtil.getSubContainer(container, "StbMTimeRecording"), "StbMSyncTimeRecordTableBlockCount");
    };
    final long syncTimeRecordTableBlock = Integer.valueOf(IterableExtensions.size(IterableExtensions.<GContainer>filter(syncTimeBaseCons, _function_4))).longValue();
    final Functions.Function1<GContainer, Boolean> _function_5 = (GContainer container) -> {
      return this.stbmUtils.checkConfigParam(this.autosarUtil.getSubContainer(container, "StbMTimeRecording"), "StbMOffsetTimeRecordTableBlockCount");
    };
    final long offsetTimeRecordTableBlock = Integer.valueOf(IterableExtensions.size(IterableExtensions.<GContainer>filter(syncTimeBaseCons, _function_5))).longValue();
    // The GPT channel is reached through the StbMGptTimerRef reference of the general container. A
    // missing channel id or tick frequency falls back to 0.
    final GContainer gptChannelCfgCon = this.autosarUtil.getRefContainer(stbMGeneralCon, "StbMGptTimerRef");
    final Long channelIdParam = this.stbmUtils.<Long>getParameterValue(gptChannelCfgCon, "GptChannelId", Long.class);
    final Long gptChannelId = (channelIdParam != null) ? channelIdParam : Long.valueOf(0);
    final Double tickFreqParam = this.stbmUtils.<Double>getParameterValue(gptChannelCfgCon, "GptChannelTickFrequency", Double.class);
    final Double gptChannelTickFre = (tickFreqParam != null) ? tickFreqParam : Double.valueOf(0);
    Long gptNanoSecEachTick = Long.valueOf(0);
    // Skipping a zero frequency avoids dividing by zero and leaves 0 nanoseconds per tick.
    // Otherwise the result is truncated: 1000000 gives 1000000000 / 1000000 = 1000, and 3000000
    // gives 333.33, stored as 333.
    if (gptChannelTickFre.doubleValue() != 0) {
      gptNanoSecEachTick = Double.valueOf(Math.pow(10, 9) / gptChannelTickFre.doubleValue()).longValue();
    }
    // Null entries are dropped before the notification customers are counted.
    final Functions.Function1<GContainer, Boolean> _function_6 = (GContainer container) -> {
      return Boolean.valueOf((container != null));
    };
    final Iterable<GContainer> notiCustomer = IterableExtensions.<GContainer>filter(this.stbmUtils.getContainersByDefName("StbMNotificationCustomer"), _function_6);
    // Time base identifier classes: 0 = synchronized, 1 = offset, 2 = pure
    final Functions.Function1<GContainer, Boolean> _function_7 = (GContainer container) -> {
      return this.stbmUtils.checkSynchronizedTimeBaseIdentifier(this.stbmUtils.<Long>getParameterValue(container, "StbMSynchronizedTimeBaseIdentifier", Long.class), 0);
    };
    final long sycTimeBaseConfigLng = IterableExtensions.size(IterableExtensions.<GContainer>filter(syncTimeBaseCons, _function_7));
    final Functions.Function1<GContainer, Boolean> _function_8 = (GContainer container) -> {
      return this.stbmUtils.checkSynchronizedTimeBaseIdentifier(this.stbmUtils.<Long>getParameterValue(container, "StbMSynchronizedTimeBaseIdentifier", Long.class), 1);
    };
    final long offsetTimeBaseConfigLng = IterableExtensions.size(IterableExtensions.<GContainer>filter(syncTimeBaseCons, _function_8));
    final Functions.Function1<GContainer, Boolean> _function_9 = (GContainer container) -> {
      return this.stbmUtils.checkSynchronizedTimeBaseIdentifier(this.stbmUtils.<Long>getParameterValue(container, "StbMSynchronizedTimeBaseIdentifier", Long.class), 2);
    };
    final long pureTimeBaseConfigLng = IterableExtensions.size(IterableExtensions.<GContainer>filter(syncTimeBaseCons, _function_9));
    // Each class starts at a fixed index: 0 for synchronized, 16 for offset and 32 for pure. The
    // maximum is that start plus the count minus one, and it stays at the start when a class has
    // zero or one time base. Example: 3 offset bases give 3 - 1 + 16 = 18, while 0 or 1 give 16.
    long maxSycTBCfgLng = 0;
    long maxOffsetTBCfgLng = 16;
    long maxPureTBCfgLng = 32;
    if ((sycTimeBaseConfigLng > 1)) {
      maxSycTBCfgLng = (sycTimeBaseConfigLng - 1);
    }
    if ((offsetTimeBaseConfigLng > 1)) {
      maxOffsetTBCfgLng = (offsetTimeBaseConfigLng - 1 + 16);
    }
    if ((pureTimeBaseConfigLng > 1)) {
      maxPureTBCfgLng = (pureTimeBaseConfigLng - 1 + 32);
    }
    // Period and threshold are scaled by 10^9 and truncated toward zero, so 0.01 becomes 10000000
    // and any fraction below one unit is lost.
    countContainer.put("STBM_MAIN_FUNCTION_PERIOD", Double.valueOf(funcPeriodFlt.doubleValue() * Math.pow(10, 9)).longValue());
    countContainer.put("STBM_TIME_START_THRESHOLD", Double.valueOf(timerStartThresholdFlt.doubleValue() * Math.pow(10, 9)).longValue());
    // Counts every StbMSynchronizedTimeBase container, whatever its identifier class.
    countContainer.put("STBM_NUMBER_TIME_BASES_CONFIGURED", (long) syncTimeBaseCons.size());
    countContainer.put("STBM_NUMBER_SYNC_TIME_BASES_CONFIGURED", sycTimeBaseConfigLng);
    countContainer.put("STBM_NUMBER_OFFSET_TIME_BASES_CONFIGURED", offsetTimeBaseConfigLng);
    countContainer.put("STBM_NUMBER_PURE_TIME_BASES_CONFIGURED", pureTimeBaseConfigLng);
    countContainer.put("STBM_MAX_SYNC_TIME_BASES_CONFIGURED", maxSycTBCfgLng);
    countContainer.put("STBM_MAX_OFFSET_TIME_BASES_CONFIGURED", maxOffsetTBCfgLng);
    countContainer.put("STBM_MAX_PURE_TIME_BASES_CONFIGURED", maxPureTBCfgLng);
    // Base indices lay the classes out one after another: synchronized first at 0, offset after
    // the synchronized ones, then pure after both. Example: 2 synchronized and 3 offset bases give
    // an offset base of 2 and a pure base of 5.
    countContainer.put("STBM_BASE_SYNC_TIME_BASES_CONFIGURED", Long.valueOf(0));
    countContainer.put("STBM_BASE_OFFSET_TIME_BASES_CONFIGURED", sycTimeBaseConfigLng);
    countContainer.put("STBM_BASE_PURE_TIME_BASES_CONFIGURED", (sycTimeBaseConfigLng + offsetTimeBaseConfigLng));
    countContainer.put("STBM_NUMBER_LOCAL_TIME_CLOCK_CONFIGURED", Integer.valueOf(localTimeClkCfg).longValue());
    countContainer.put("STBM_NUMBER_ETH_TIME_CLOCK_CONFIGURED", Integer.valueOf(ethTimeClkCfg).longValue());
    countContainer.put("STBM_NUMBER_SYNC_TIME_RECORD_TABLE_CONFIGURED", syncTimeRecordTableCfg);
    countContainer.put("STBM_NUMBER_OFFSET_TIME_RECORD_TABLE_CONFIGURED", offsetTimeRecordTableCfg);
    countContainer.put("STBM_SYNC_TIME_RECORD_TABLE_BLOCK_COUNT", syncTimeRecordTableBlock);
    countContainer.put("STBM_OFFEST_TIME_RECORD_TABLE_BLOCK_COUNT", offsetTimeRecordTableBlock);
    countContainer.put("STBM_NUMBER_NOTIFICATION_CUSTOMER_CONFIGURED", (long) IterableExtensions.size(notiCustomer));
    countContainer.put("STBM_GPT_CHANNEL_CONFIGURATION_ID", gptChannelId);
    countContainer.put("STBM_GPT_CHANNEL_NANO_SECOND_EACH_TICK", gptNanoSecEachTick);
    countContainer.put("STBM_NUMBER_TIME_CORRECTION_CONFIGURED", (long) timeCorrectionCons.size());
    countContainer.put("STBM_NUMBER_TIME_TRIGGERED_CONFIGURED", (long) triggerCustomerCons.size());
    this.stbmUtils.putCounterMacroToSharePath(this.commonSharedParts, countContainer, "COUNT_MACROS");
  }
  
  /**
   * Builds the extern declarations for the configuration tables and callbacks and stores them
   * under CALL_OUT_EXTERN_1, then stores the closing header guard. The return value is the result
   * of that last write.
   */
  private Map<String, StringBuilder> globalData(final LinkedHashMap<String, String> onOffMacros) {
    Map<String, StringBuilder> _xblockexpression = null;
    {
      // The three switches are fixed to STD_ON, so every callback block below is generated
      // regardless of the computed macros.
      final String timeCorrection = "STD_ON";
      final String timeNotiSup = "STD_ON";
      final String sttNotiSup = "STD_ON";
      final LinkedHashMap<String, List<String>> externFunc = new LinkedHashMap<String, List<String>>();
      final StringBuilder callOutExtern = new StringBuilder();
      // Each entry maps a table name to its type and an optional condition macro name. A null
      // condition, as in every entry here, means the declaration is always emitted.
      externFunc.put("StbM_GaaConfig", Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList("StbM_ConfigType", null)));
      externFunc.put("StbM_GaaOsTimeClockConfig", Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList("StbM_OSTimeClockConfigType", null)));
      externFunc.put("StbM_GaaEthernetTimeClockConfig", Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList("StbM_EthernetTimeClockConfigType", null)));
      externFunc.put("StbM_GaaSyncRecordTableHead", Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList("StbM_SyncRecordTableHeadType", null)));
      externFunc.put("StbM_GaaOffsetRecordTableHead", Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList("StbM_OffsetRecordTableHeadType", null)));
      externFunc.put("StbM_GaaNotificationConfig", Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList("StbM_NotificationConfigType", null)));
      externFunc.put("StbM_GaaTimeCorrectionConfig", Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList("StbM_TimeCorrectionConfigType", null)));
      externFunc.put("StbM_GaaSyncTimeRecordingConfig", Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList("StbM_SyncTimeRecordingConfigType", null)));
      externFunc.put("StbM_GaaOffsetTimeRecordingConfig", Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList("StbM_OffsetTimeRecordingConfigType", null)));
      externFunc.put("StbM_GaaTimeBaseConfig", Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList("StbM_TimeBaseConfigType", null)));
      externFunc.put("StbM_GaaTriggeredConfig", Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList("StbM_TriggeredConfigType", null)));
      for (final Map.Entry<String, List<String>> externFun : externFunc.entrySet()) {
        {
          boolean generationConditionVal = true;
          final String generationConditionMacro = externFun.getValue().get(1);
          // When a condition macro is named and present in the feature map, its value must equal
          // STD_ON. A named macro that is missing from the map leaves the declaration enabled.
          if (((generationConditionMacro != null) && onOffMacros.containsKey(generationConditionMacro))) {
            generationConditionVal = onOffMacros.get(generationConditionMacro).equals("STD_ON");
          }
          if (generationConditionVal) {
            // Example: for StbM_GaaConfig this yields extern CONST(StbM_ConfigType, STBM_CONST)
            // StbM_GaaConfig[]; the empty fourth argument leaves the array size open.
            final String externFormat = MessageFormat.format("extern {0}({1}, STBM_{0}) {2}[{3}];", "CONST", externFun.getValue().get(0), externFun.getKey(), "");
            this.crossCutting.appendLine(callOutExtern, externFormat);
          }
        }
      }
      if (((timeCorrection != null) && timeCorrection.equals("STD_ON"))) {
        // Each call reads one callback name parameter from the containers of the given definition.
        // The {0} in the format is replaced by each resolved function name.
        this.addCallBackFunc(callOutExtern, "extern FUNC(Std_ReturnType, STBM_CODE) {0}\r\n                (const StbM_OffsetRecordTableBlockType* offsetRecordTableBlock);", 
          "StbMTimeRecording", 
          "StbMOffsetTimeRecordBlockCallback");
        this.addCallBackFunc(callOutExtern, "extern FUNC(Std_ReturnType, STBM_CODE) {0}\r\n                (const StbM_SyncRecordTableBlockType* syncRecordTableBlock);", 
          "StbMTimeRecording", 
          "StbMSyncTimeRecordBlockCallback");
      }
      if (((timeNotiSup != null) && timeNotiSup.equals("STD_ON"))) {
        this.addCallBackFunc(callOutExtern, "extern FUNC(Std_ReturnType, STBM_CODE) {0}\r\n                    (StbM_TimeDiffType deviationTime);", 
          "StbMNotificationCustomer", 
          "StbMTimeNotificationCallback");
      }
      if (((sttNotiSup != null) && sttNotiSup.equals("STD_ON"))) {
        this.addCallBackFunc(callOutExtern, "extern FUNC(Std_ReturnType, STBM_CODE) {0}\r\n                (StbM_TimeBaseNotificationType eventNotification);", 
          "StbMSynchronizedTimeBase", 
          "StbMStatusNotificationCallback");
      }
      this.commonSharedParts.put("CALL_OUT_EXTERN_1", callOutExtern.toString());
      // FUNCTION_PROTOTYPES receives only the closing guard of the header.
      _xblockexpression = this.commonSharedParts.put("FUNCTION_PROTOTYPES", "#endif /* STBM_CFG_H */");
    }
    return _xblockexpression;
  }
  
  /**
   * Appends one extern line for each distinct callback name configured on containers of definition
   * con. When no name was configured, or at least one container lacked one, it also appends
   * RTE-based declarations built from container short names. Only the four parameters matched
   * below have such a fallback.
   */
  private void addCallBackFunc(final StringBuilder callOutBuilder, final String funcFormat, final String con, final String param) {
    final List<GContainer> callBackCons = this.stbmUtils.getContainersByDefName(con);
    final Functions.Function1<GContainer, String> _function = (GContainer container) -> {
      return this.autosarUtil.getParamValueString(container, param);
    };
    // Names are collected into a set so that a callback shared by several containers is declared
    // once; null names are dropped just below, and a null in the set marks an unnamed container.
    final Set<String> callBackFuncLst = IterableExtensions.<String>toSet(ListExtensions.<GContainer, String>map(callBackCons, _function));
    // Set once any configured name has been written. Together with the null check below, it
    // decides whether the fallback runs.
    boolean isNormalGen = false;
    final Functions.Function1<String, Boolean> _function_1 = (String name) -> {
      return Boolean.valueOf((name != null));
    };
    final Iterable<String> nonNullNames = IterableExtensions.<String>filter(callBackFuncLst, _function_1);
    for (final String callBackFunc : nonNullNames) {
      {
        final String externFormat = MessageFormat.format(funcFormat, callBackFunc);
        this.crossCutting.appendLine(callOutBuilder, externFormat);
        isNormalGen = true;
      }
    }
    // Fall back to RTE-generated names when no or not every container names its callback
    if (((!isNormalGen) || callBackFuncLst.contains(null))) {
      // The fallback loops visit every container of the definition, not only those missing a name.
      // A mix of named and unnamed containers therefore produces both the configured names and the
      // RTE names.
      if (param != null) {
        String _param = param;
        boolean _matched = false;
        if (_param.equals("StbMTimeNotificationCallback")) {
          _matched=true;
          for (final GContainer notiCustomer : callBackCons) {
            {
              // The customer's parent supplies the middle of the name, so the cast requires the
              // customer to sit inside a container. Example: parent TB1 and customer Cust1 give
              // Rte_Call_StbM_GlobalTime_TimeEvent_TB1_Cust1_NotifyTime.
              EObject _eContainer = notiCustomer.eContainer();
              GContainer _gContainer = (GContainer) _eContainer;
              String _gGetShortName = _gContainer.gGetShortName();
              StringConcatenation _builder = new StringConcatenation();
              _builder.append("Rte_Call_StbM_GlobalTime_TimeEvent_");
              _builder.append(_gGetShortName);
              _builder.append("_");
              String _gGetShortName_1 = notiCustomer.gGetShortName();
              _builder.append(_gGetShortName_1);
              _builder.append("_NotifyTime");
              final String functionName = _builder.toString();
              final String externFormat_2 = MessageFormat.format(funcFormat, functionName);
              this.crossCutting.appendLine(callOutBuilder, externFormat_2);
            }
          }
        }
        if (!_matched) {
          if (_param.equals("StbMStatusNotificationCallback")) {
            _matched=true;
            for (final GContainer syncTimeBase : callBackCons) {
              // Only time bases whose notification interface includes a sender-receiver variant
              // get an Rte_Write declaration. That declaration uses its own fixed prototype
              // instead of funcFormat.
              if (((this.stbmUtils.checkParamContain(syncTimeBase, "StbMNotificationInterface", "CALLBACK_AND_SR_INTERFACE", true) == true) || 
                (this.stbmUtils.checkParamContain(syncTimeBase, "StbMNotificationInterface", "SR_INTERFACE", true) == true))) {
                String _gGetShortName_2 = syncTimeBase.gGetShortName();
                StringConcatenation _builder_1 = new StringConcatenation();
                _builder_1.append("Rte_Write_StbM_GlobalTime_StatusEvent_");
                _builder_1.append(_gGetShortName_2);
                _builder_1.append("_eventNotification");
                final String pStatusInterface = _builder_1.toString();
                final String externFormat_1 = MessageFormat.format("extern FUNC(Std_ReturnType, RTE_CODE) {0}(CONST(StbM_TimeBaseNotificationType, RTE_APPL_CONST) Data);", pStatusInterface);
                this.crossCutting.appendLine(callOutBuilder, externFormat_1);
              }
            }
          }
        }
        if (!_matched) {
          if (_param.equals("StbMSyncTimeRecordBlockCallback")) {
            _matched=true;
            for (final GContainer timeRecording : callBackCons) {
              {
                // Here the containers are StbMTimeRecording sub-containers, so the parent is the
                // time base whose short name goes into the name. For example, TB1 gives
                // Rte_Call_StbM_MeasurementNotification_TB1_SetSyncTimeRecordTable.
                EObject _eContainer = timeRecording.eContainer();
                final GContainer syncTimeBase_1 = ((GContainer) _eContainer);
                String _gGetShortName = syncTimeBase_1.gGetShortName();
                StringConcatenation _builder = new StringConcatenation();
                _builder.append("Rte_Call_StbM_MeasurementNotification_");
                _builder.append(_gGetShortName);
                _builder.append("_SetSyncTimeRecordTable");
                final String functionName = _builder.toString();
                final String externFormat_2 = MessageFormat.format(funcFormat, functionName);
                this.crossCutting.appendLine(callOutBuilder, externFormat_2);
              }
            }
          }
        }
        if (!_matched) {
          if (_param.equals("StbMOffsetTimeRecordBlockCallback")) {
            _matched=true;
            for (final GContainer timeRecording_1 : callBackCons) {
              {
                // This is the same as the sync case, but the name ends in
                // SetOffsetTimeRecordTable.
                EObject _eContainer_1 = timeRecording_1.eContainer();
                final GContainer syncTimeBase_2 = ((GContainer) _eContainer_1);
                String _gGetShortName_1 = syncTimeBase_2.gGetShortName();
                StringConcatenation _builder_1 = new StringConcatenation();
                _builder_1.append("Rte_Call_StbM_MeasurementNotification_");
                _builder_1.append(_gGetShortName_1);
                _builder_1.append("_SetOffsetTimeRecordTable");
                final String functionName_1 = _builder_1.toString();
                final String externFormat_3 = MessageFormat.format(funcFormat, functionName_1);
                this.crossCutting.appendLine(callOutBuilder, externFormat_3);
              }
            }
          }
        }
      }
    }
  }
  
  // Whether the clock's local time hardware reference points to a container of the given definition
  private boolean checkLocalTimeRef(final GContainer localTimeClkCon, final String definitionName) {
    // A clock with no hardware reference yields false.
    GContainer localTimeHardware = this.autosarUtil.getRefContainer(localTimeClkCon, "StbMLocalTimeHardware");
    boolean isRef = false;
    if ((localTimeHardware != null)) {
      // A missing definition or short name surfaces as a NullPointerException and is treated as no
      // match. Any other throwable is rethrown unchanged through sneakyThrow.
      try {
        isRef = localTimeHardware.gGetDefinition().gGetShortName().equals(definitionName);
      } catch (final Throwable _t) {
        if (_t instanceof NullPointerException) {
          isRef = false;
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      }
    }
    return isRef;
  }
}
