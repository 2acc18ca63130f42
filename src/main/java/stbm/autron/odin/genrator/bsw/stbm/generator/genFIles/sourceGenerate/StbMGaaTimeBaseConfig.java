/*
 * Builds the generator model of the constant C array StbM_GaaTimeBaseConfig[] of type
 * StbM_TimeBaseConfigType, with one entry for each StbMSynchronizedTimeBase container read through
 * CommonData. The sibling structures given to the constructor are only read: each entry stores
 * indices into them, looked up by short name with 255 passed as the default. Entries are ordered
 * by CommonData.timeBaseCompare, and every member is a string holding a C initializer such as a
 * number, FALSE, NULL_PTR or an address. A private helper resolves the local time hardware source
 * and clock index for one time base. An empty configuration yields one zero-filled placeholder
 * entry.
 */
package stbm.autron.odin.genrator.bsw.stbm.generator.genFIles.sourceGenerate;

import com.autron.odin.generator.common.util.AutosarEcucUtil;

import gautosar.gecucdescription.GContainer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Pair;
import org.eclipse.xtext.xbase.lib.StringExtensions;

import stbm.autron.odin.genrator.bsw.commonUtils.Comment;
import stbm.autron.odin.genrator.bsw.commonUtils.CommonData;
import stbm.autron.odin.genrator.bsw.commonUtils.CrossCutting;
import stbm.autron.odin.genrator.bsw.commonUtils.generationItems.StructGenerationItem;
import stbm.autron.odin.genrator.bsw.commonUtils.generationItems.StructMemberGenerationItem;

/**
 * Holds no per-call state beyond the injected CommonData and sibling structures, so
 * generationGaaTimeBaseConfig should run only after those siblings have been filled, since their
 * contents decide the index members.
 */
@SuppressWarnings("all")
public class StbMGaaTimeBaseConfig {
  /**
   * Shared singleton used for sub-container, reference and string parameter lookups on ECUC
   * containers.
   */
  private AutosarEcucUtil autosarUtil = AutosarEcucUtil.INSTANCE;
  
  /**
   * Supplies the struct type text and the toUnsigned conversion that every numeric member passes
   * through below.
   */
  private CrossCutting crossCutting = new CrossCutting();
  
  /**
   * Configuration access for this module: container lookup by definition name, typed parameter
   * reads, the time base comparator and index lookups into generated structures.
   */
  private CommonData stbmUtils;
  
  /**
   * Produces the description comment attached to the generated array.
   */
  private Comment commentMacro = new Comment();
  
  /**
   * The seven structures from here on are built elsewhere and only searched here, to turn a short
   * name into a position for the index members of each entry.
   */
  private StructGenerationItem EthTimeClkCfg;
  
  /**
   * Searched for both OsCounter and GptChannelConfiguration hardware, so both kinds share one
   * index space.
   */
  private StructGenerationItem osTimeClockConfig;
  
  private StructGenerationItem notiConfig;
  
  private StructGenerationItem timeCorrectionCfg;
  
  private StructGenerationItem triggeredConfig;
  
  /**
   * Searched for ucBaseOfRecording when the time base identifier passes
   * checkSynchronizedTimeBaseIdentifier with 0.
   */
  private StructGenerationItem syncRecordTable;
  
  /**
   * Searched for ucBaseOfRecording when the time base identifier passes
   * checkSynchronizedTimeBaseIdentifier with 1.
   */
  private StructGenerationItem offsetRecordTable;
  
  /**
   * Only stores references; no lookup happens until generationGaaTimeBaseConfig runs, so the
   * passed structures may still be filled between construction and that call.
   */
  public StbMGaaTimeBaseConfig(final CommonData comUtils, final StructGenerationItem EthTimeClkCfgStruct, final StructGenerationItem osTimeClockConfigStruct, final StructGenerationItem notiConfigStructure, final StructGenerationItem timeCorrectionCfgStruct, final StructGenerationItem triggeredConfigStruct, final StructGenerationItem syncRecordTableStruct, final StructGenerationItem offsetRecordTableStruct) {
    this.stbmUtils = comUtils;
    this.EthTimeClkCfg = EthTimeClkCfgStruct;
    this.osTimeClockConfig = osTimeClockConfigStruct;
    this.notiConfig = notiConfigStructure;
    this.timeCorrectionCfg = timeCorrectionCfgStruct;
    this.triggeredConfig = triggeredConfigStruct;
    this.syncRecordTable = syncRecordTableStruct;
    this.offsetRecordTable = offsetRecordTableStruct;
  }
  
  /**
   * Returns a new StructGenerationItem whose children are the array entries in timeBaseCompare
   * order, each labelled with its running index and short name; when no time base exists it holds
   * a single dummy entry instead.
   */
  public StructGenerationItem generationGaaTimeBaseConfig() {
    StructGenerationItem _xblockexpression = null;
    {
      // Element type of the array, built from StbM_TimeBaseConfigType with the CONST class.
      final String structureType = this.crossCutting.getTypeStruct("StbM_TimeBaseConfigType", "CONST");
      final String comment = this.commentMacro.getComment("StbM_GaaTimeBaseConfig");
      StringConcatenation _stringConcatenation = new StringConcatenation();
      _stringConcatenation.append("StbM_GaaTimeBaseConfig");
      _stringConcatenation.append("[]");
      // The name carries empty brackets, so in C the array length comes from the entries added
      // below.
      final StructGenerationItem structure = new StructGenerationItem("StbM_GaaTimeBaseConfig", comment, "", _stringConcatenation.toString(), structureType, Integer.valueOf(0), "CONST_UNSPECIFIED");
      // All StbMSynchronizedTimeBase containers, offset and synchronized alike; the loop below
      // makes one entry for each of them.
      final List<GContainer> syncTimeBaseCons = this.stbmUtils.getContainersByDefName("StbMSynchronizedTimeBase");
      final Functions.Function1<GContainer, Boolean> _function = (GContainer it) -> {
        Long _parameterValue = this.stbmUtils.<Long>getParameterValue(it, "StbMSynchronizedTimeBaseIdentifier", Long.class);
        return Boolean.valueOf(this.stbmUtils.checkSynchronizedTimeBaseIdentifier(_parameterValue, 1));
      };
      final Iterable<GContainer> offsetTimeRecordingCons = IterableExtensions.<GContainer>filter(syncTimeBaseCons, _function);
      final Functions.Function1<GContainer, Boolean> _function_1 = (GContainer it) -> {
        Long _parameterValue = this.stbmUtils.<Long>getParameterValue(it, "StbMSynchronizedTimeBaseIdentifier", Long.class);
        return Boolean.valueOf(this.stbmUtils.checkSynchronizedTimeBaseIdentifier(_parameterValue, 0));
      };
      final Iterable<GContainer> syncTimeRecordingCons = IterableExtensions.<GContainer>filter(syncTimeBaseCons, _function_1);
      List<GContainer> _list = IterableExtensions.<GContainer>toList(offsetTimeRecordingCons);
      final List<GContainer> allofSortOffsetConTimeRecord = _list;
      allofSortOffsetConTimeRecord.sort(this.stbmUtils.timeBaseCompare);
      List<GContainer> _list_1 = IterableExtensions.<GContainer>toList(syncTimeRecordingCons);
      final List<GContainer> allofSortSynConTimeRecord = _list_1;
      allofSortSynConTimeRecord.sort(this.stbmUtils.timeBaseCompare);
      // Sorting this list in place fixes the entry order and with it the index i that labels each
      // entry, so a change to timeBaseCompare reorders the generated array.
      syncTimeBaseCons.sort(this.stbmUtils.timeBaseCompare);
      // Zero-based position of the current entry; it rises by one after each time base, so the
      // first sorted container is entry 0.
      long i = 0;
      for (final GContainer syncTimeBaseCon : syncTimeBaseCons) {
        {
          // Every member starts as null and is assigned on every path below before it is added to
          // the entry.
          String ddTimeBaseId = null;
          String ddSyncTimeBaseId = null;
          String enSystemWideTimeMasterSlave = null;
          String enStoreNvRam = null;
          String ulSyncLossTimeout = null;
          String usClearTimeleapCount = null;
          String ulTimeLeapFutureThreshold = null;
          String ulTimeLeapPastThreshold = null;
          String ucLocalTimeHardware = null;
          String usLocalTimeClockID = null;
          String usStatusMask = null;
          String pStatusCallback = null;
          String pStatusInterface = null;
          String ucBaseOfNotification = null;
          String ucSizeOfNotification = null;
          String ucBaseOfCorrection = null;
          String ucBaseOfRecording = null;
          String ucBaseOfTriggered = null;
          String ucSizeOfTriggered = null;
          Pair<String, String> localHwRef = null;
          // Counted later for ucSizeOfNotification.
          final ArrayList<GContainer> notiCustomer = this.autosarUtil.getSubContainers(syncTimeBaseCon, "StbMNotificationCustomer");
          // Must be configured: it is unboxed with intValue below without a null check, and it
          // also selects the recording table.
          final Long timeBaseIdentifierLng = this.stbmUtils.<Long>getParameterValue(syncTimeBaseCon, "StbMSynchronizedTimeBaseIdentifier", Long.class);
          // Referenced offset time base; its own identifier becomes ddSyncTimeBaseId, and when
          // that read yields null the member is 0.
          final GContainer offsetTimeBase = this.autosarUtil.getRefContainer(syncTimeBaseCon, "StbMOffsetTimeBase");
          Long refTimeBaseId = null;
          final Long refIdParam = this.stbmUtils.<Long>getParameterValue(offsetTimeBase, "StbMSynchronizedTimeBaseIdentifier", Long.class);
          if ((refIdParam != null)) {
            refTimeBaseId = (refIdParam).longValue();
          } else {
            refTimeBaseId = 0L;
          }
          // Passed to stbmBoolean as read, so an unset flag reaches stbmBoolean as null, unlike
          // the recording checks below, which treat null as false.
          final Boolean sysWideGlobalTimeMaster = this.stbmUtils.<Boolean>getParameterValue(syncTimeBaseCon, "StbMIsSystemWideGlobalTimeMaster", Boolean.class);
          // Optional timing, count and mask parameters default to 0 when unset, which gives a 0
          // member after scaling.
          Double syncLossTimeout = null;
          final Double syncLossParam = this.stbmUtils.<Double>getParameterValue(syncTimeBaseCon, "StbMSyncLossTimeout", Double.class);
          if ((syncLossParam != null)) {
            syncLossTimeout = (syncLossParam).doubleValue();
          } else {
            double defaultSynctime = (Integer.valueOf(0)).doubleValue();
            syncLossTimeout = defaultSynctime;
          }
          Long clearTimeleapCount = null;
          final Long clearParam = this.stbmUtils.<Long>getParameterValue(syncTimeBaseCon, "StbMClearTimeleapCount", Long.class);
          if ((clearParam != null)) {
            clearTimeleapCount = (clearParam).longValue();
          } else {
            clearTimeleapCount = 0L;
          }
          Double timeLeapFutureThreshold = null;
          final Double futureParam = this.stbmUtils.<Double>getParameterValue(syncTimeBaseCon, "StbMTimeLeapFutureThreshold", Double.class);
          if ((futureParam != null)) {
            timeLeapFutureThreshold = (futureParam).doubleValue();
          } else {
            double defaultFuture = (Integer.valueOf(0)).doubleValue();
            timeLeapFutureThreshold = defaultFuture;
          }
          Double timeLeapPastThreshold = null;
          final Double pastParam = this.stbmUtils.<Double>getParameterValue(syncTimeBaseCon, "StbMTimeLeapPastThreshold", Double.class);
          if ((pastParam != null)) {
            timeLeapPastThreshold = (pastParam).doubleValue();
          } else {
            double defaultPast = (Integer.valueOf(0)).doubleValue();
            timeLeapPastThreshold = defaultPast;
          }
          Long sttNotificationMask = null;
          final Long maskParam = this.stbmUtils.<Long>getParameterValue(syncTimeBaseCon, "StbMStatusNotificationMask", Long.class);
          if ((maskParam != null)) {
            sttNotificationMask = (maskParam).longValue();
          } else {
            sttNotificationMask = 0L;
          }
          // May be null or empty; pStatusCallback then falls back to NULL_PTR whatever the
          // interface kind.
          final String sttNotificationCallback = this.autosarUtil.getParamValueString(syncTimeBaseCon, "StbMStatusNotificationCallback");
          // Keeps StbMTriggeredCustomer containers whose StbMSynchronizedTimeBaseRef values
          // include this time base's short name, so a customer that refers to several time bases
          // is counted for each of them; the search covers every such customer once per time base.
          final Functions.Function1<GContainer, Boolean> _function_2 = (GContainer it) -> {
            return Boolean.valueOf(this.stbmUtils.getReferenceValues(it, "StbMSynchronizedTimeBaseRef", Boolean.valueOf(true)).contains(syncTimeBaseCon.gGetShortName()));
          };
          final Iterable<GContainer> triggeredCustomerCons = IterableExtensions.<GContainer>filter(this.stbmUtils.getContainersByDefName("StbMTriggeredCustomer"), _function_2);
          // Entry label such as "TimeBaseConfig - 2 - TB_A" for the third sorted time base named
          // TB_A; the short name and the index string are passed as the other two arguments.
          StringConcatenation _stringConcatenation_1 = new StringConcatenation();
          _stringConcatenation_1.append("TimeBaseConfig");
          _stringConcatenation_1.append(" - ");
          _stringConcatenation_1.append(Long.valueOf(i));
          _stringConcatenation_1.append(" - ");
          String _shortName_1 = syncTimeBaseCon.gGetShortName();
          _stringConcatenation_1.append(_shortName_1);
          String _shortName_2 = syncTimeBaseCon.gGetShortName();
          String _string = Long.valueOf(i).toString();
          final StructGenerationItem child = new StructGenerationItem(_stringConcatenation_1.toString(), _shortName_2, _string);
          // intValue keeps only the low 32 bits of the Long before toUnsigned, so identifiers are
          // expected to fit an int.
          ddTimeBaseId = this.crossCutting.toUnsigned(Integer.valueOf(timeBaseIdentifierLng.intValue()));
          ddSyncTimeBaseId = this.crossCutting.toUnsigned(Integer.valueOf(refTimeBaseId.intValue()));
          enSystemWideTimeMasterSlave = this.stbmUtils.stbmBoolean(sysWideGlobalTimeMaster);
          // The result of checkParamContain for STORAGE_AT_SHUTDOWN, turned into a boolean literal
          // by stbmBoolean.
          enStoreNvRam = this.stbmUtils.stbmBoolean(Boolean.valueOf(this.stbmUtils.checkParamContain(syncTimeBaseCon, "StbMStoreTimebaseNonVolatile", "STORAGE_AT_SHUTDOWN", true)));
          // The three time values are scaled by 10^9 and truncated toward zero by longValue: 0.5
          // gives 500000000 and 2.25 gives 2250000000, which is passed as a Long, so it is not cut
          // to 32 bits here.
          final double numToScale = syncLossTimeout.doubleValue();
          double _pow = Math.pow(10, 9);
          double _multiply = (numToScale * _pow);
          ulSyncLossTimeout = this.crossCutting.toUnsigned(Long.valueOf(Double.valueOf(_multiply).longValue()));
          // Narrowed to int before formatting, unlike the Long-based time values.
          usClearTimeleapCount = this.crossCutting.toUnsigned(Integer.valueOf(clearTimeleapCount.intValue()));
          final double numFutureToScale = timeLeapFutureThreshold.doubleValue();
          double _pow_1 = Math.pow(10, 9);
          double _multiply_1 = (numFutureToScale * _pow_1);
          ulTimeLeapFutureThreshold = this.crossCutting.toUnsigned(Long.valueOf(Double.valueOf(_multiply_1).longValue()));
          final double numPastToScale = timeLeapPastThreshold.doubleValue();
          double _pow_2 = Math.pow(10, 9);
          double _multiply_2 = (numPastToScale * _pow_2);
          ulTimeLeapPastThreshold = this.crossCutting.toUnsigned(Long.valueOf(Double.valueOf(_multiply_2).longValue()));
          // The key is the local time source label and the value the formatted clock index.
          localHwRef = this.calculateValueucLocalTimeHardware(syncTimeBaseCon);
          ucLocalTimeHardware = localHwRef.getKey();
          usLocalTimeClockID = localHwRef.getValue();
          // Only the low 32 bits of the mask survive intValue.
          usStatusMask = this.crossCutting.toUnsigned(Integer.valueOf(sttNotificationMask.intValue()));
          // The callback pointer is "&" plus the callback name only when the name is non-empty and
          // StbMNotificationInterface is CALLBACK or CALLBACK_AND_SR_INTERFACE; MyCb with CALLBACK
          // gives "&MyCb", while MyCb with SR_INTERFACE gives NULL_PTR.
          boolean _and = false;
          boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(sttNotificationCallback);
          boolean _not = (!_isNullOrEmpty);
          if (!_not) {
            _and = false;
          } else {
            boolean _or = false;
            boolean _checkParamContain = this.stbmUtils.checkParamContain(syncTimeBaseCon, "StbMNotificationInterface", "CALLBACK", true);
            if (_checkParamContain) {
              _or = true;
            } else {
              boolean _checkParamContain_1 = this.stbmUtils.checkParamContain(syncTimeBaseCon, "StbMNotificationInterface", "CALLBACK_AND_SR_INTERFACE", true);
              _or = _checkParamContain_1;
            }
            _and = _or;
          }
          if (_and) {
            StringConcatenation _stringConcatenation_3 = new StringConcatenation();
            _stringConcatenation_3.append("&");
            _stringConcatenation_3.append(sttNotificationCallback);
            pStatusCallback = _stringConcatenation_3.toString();
          } else {
            pStatusCallback = "NULL_PTR";
          }
          // The RTE write function is named only for SR_INTERFACE or CALLBACK_AND_SR_INTERFACE:
          // for a time base TB_A it becomes
          // Rte_Write_StbM_GlobalTime_StatusEvent_TB_A_eventNotification, while the callback-only
          // kind gets NULL_PTR.
          if ((!(this.stbmUtils.checkParamContain(syncTimeBaseCon, "StbMNotificationInterface", "CALLBACK_AND_SR_INTERFACE", true) || this.stbmUtils.checkParamContain(syncTimeBaseCon, "StbMNotificationInterface", "SR_INTERFACE", true)))) {
            pStatusInterface = "NULL_PTR";
          } else {
            StringConcatenation _stringConcatenation_4 = new StringConcatenation();
            _stringConcatenation_4.append("Rte_Write_StbM_GlobalTime_StatusEvent_");
            String _shortName_3 = syncTimeBaseCon.gGetShortName();
            _stringConcatenation_4.append(_shortName_3);
            _stringConcatenation_4.append("_eventNotification");
            pStatusInterface = _stringConcatenation_4.toString();
          }
          // Position of this time base in the notification structure, looked up by short name with
          // 255 passed as the default; the trailing 2 is passed unchanged.
          ucBaseOfNotification = this.stbmUtils.getIndexOfChildStruc(this.notiConfig, syncTimeBaseCon.gGetShortName(), 
            this.crossCutting.toUnsigned(Integer.valueOf(255)), Integer.valueOf(2));
          // Number of StbMNotificationCustomer sub-containers, 0 when there are none.
          ucSizeOfNotification = this.crossCutting.toUnsigned(Integer.valueOf(notiCustomer.size()));
          // Same short-name lookup and 255 default as the notification index, against the
          // correction structure.
          ucBaseOfCorrection = this.stbmUtils.getIndexOfChildStruc(this.timeCorrectionCfg, syncTimeBaseCon.gGetShortName(), 
            this.crossCutting.toUnsigned(Integer.valueOf(255)), Integer.valueOf(2));
          // The offset recording table is searched when the identifier passes the check with 1,
          // the time base is not the system-wide master (an unset flag counts as not master) and
          // it has a StbMTimeRecording sub-container.
          boolean _and_1 = false;
          boolean _checkSynchronizedTimeBaseIdentifier = this.stbmUtils.checkSynchronizedTimeBaseIdentifier(timeBaseIdentifierLng, 1);
          if (!_checkSynchronizedTimeBaseIdentifier) {
            _and_1 = false;
          } else {
            Boolean _parameterValue = this.stbmUtils.<Boolean>getParameterValue(syncTimeBaseCon, "StbMIsSystemWideGlobalTimeMaster", Boolean.class);
            boolean _elvis = false;
            if (_parameterValue != null) {
              _elvis = (_parameterValue).booleanValue();
            } else {
              _elvis = false;
            }
            boolean _not_1 = (!_elvis);
            if (!_not_1) {
              _and_1 = false;
            } else {
              GContainer _subContainer = this.autosarUtil.getSubContainer(syncTimeBaseCon, "StbMTimeRecording");
              boolean _tripleNotEquals = (_subContainer != null);
              _and_1 = _tripleNotEquals;
            }
          }
          if (_and_1) {
            ucBaseOfRecording = this.stbmUtils.getIndexOfChildStruc(this.offsetRecordTable, syncTimeBaseCon.gGetShortName(), 
              this.crossCutting.toUnsigned(Integer.valueOf(255)), Integer.valueOf(2));
          } else {
            // Otherwise the same three conditions with check value 0 select the synchronized
            // recording table; a time base failing both gets 255, as does any master or any time
            // base without StbMTimeRecording.
            boolean _and_2 = false;
            boolean _checkSynchronizedTimeBaseIdentifier_1 = this.stbmUtils.checkSynchronizedTimeBaseIdentifier(timeBaseIdentifierLng, 0);
            if (!_checkSynchronizedTimeBaseIdentifier_1) {
              _and_2 = false;
            } else {
              Boolean _parameterValue_1 = this.stbmUtils.<Boolean>getParameterValue(syncTimeBaseCon, "StbMIsSystemWideGlobalTimeMaster", Boolean.class);
              boolean _elvis_1 = false;
              if (_parameterValue_1 != null) {
                _elvis_1 = (_parameterValue_1).booleanValue();
              } else {
                _elvis_1 = false;
              }
              boolean _not_2 = (!_elvis_1);
              if (!_not_2) {
                _and_2 = false;
              } else {
                GContainer _subContainer_1 = this.autosarUtil.getSubContainer(syncTimeBaseCon, "StbMTimeRecording");
                boolean _tripleNotEquals_1 = (_subContainer_1 != null);
                _and_2 = _tripleNotEquals_1;
              }
            }
            if (_and_2) {
              ucBaseOfRecording = this.stbmUtils.getIndexOfChildStruc(this.syncRecordTable, syncTimeBaseCon.gGetShortName(), 
                this.crossCutting.toUnsigned(Integer.valueOf(255)), Integer.valueOf(2));
            } else {
              ucBaseOfRecording = this.crossCutting.toUnsigned(Integer.valueOf(255));
            }
          }
          // True when at least one StbMTriggeredCustomer references this time base.
          final boolean hasTriggeredCustomer = (IterableExtensions.size(triggeredCustomerCons) > 0);
          // The base is the position of the first matching customer in the triggered structure,
          // found by that customer's short name rather than the time base's; three matching
          // customers give a size of 3.
          if (hasTriggeredCustomer) {
            // head takes the first customer in the order the configuration lookup returns, which
            // is not sorted here.
            GContainer _head = IterableExtensions.<GContainer>head(triggeredCustomerCons);
            ucBaseOfTriggered = this.stbmUtils.getIndexOfChildStruc(this.triggeredConfig, _head.gGetShortName(), 
              this.crossCutting.toUnsigned(Integer.valueOf(255)), Integer.valueOf(2));
            ucSizeOfTriggered = this.crossCutting.toUnsigned(Integer.valueOf(IterableExtensions.size(triggeredCustomerCons)));
          } else {
            ucBaseOfTriggered = this.crossCutting.toUnsigned(Integer.valueOf(255));
            ucSizeOfTriggered = this.crossCutting.toUnsigned(Integer.valueOf(Integer.valueOf(0).intValue()));
          }
          // Members are added in the same order as in the dummy entry below, 19 in each; add or
          // remove a member in both places together.
          final StructMemberGenerationItem ddTimeBaseIdItem = new StructMemberGenerationItem("ddTimeBaseId", ddTimeBaseId);
          child.addChild(ddTimeBaseIdItem);
          final StructMemberGenerationItem ddSyncTimeBaseIdItem = new StructMemberGenerationItem("ddSyncTimeBaseId", ddSyncTimeBaseId);
          child.addChild(ddSyncTimeBaseIdItem);
          final StructMemberGenerationItem enSystemWideTimeMasterSlaveItem = new StructMemberGenerationItem("enSystemWideTimeMasterSlave", enSystemWideTimeMasterSlave);
          child.addChild(enSystemWideTimeMasterSlaveItem);
          final StructMemberGenerationItem enStoreNvRamItem = new StructMemberGenerationItem("enStoreNvRam", enStoreNvRam);
          child.addChild(enStoreNvRamItem);
          final StructMemberGenerationItem ulSyncLossTimeoutItem = new StructMemberGenerationItem("ulSyncLossTimeout", ulSyncLossTimeout);
          child.addChild(ulSyncLossTimeoutItem);
          final StructMemberGenerationItem usClearTimeleapCountItem = new StructMemberGenerationItem("usClearTimeleapCount", usClearTimeleapCount);
          child.addChild(usClearTimeleapCountItem);
          final StructMemberGenerationItem ulTimeLeapFutureThresholdItem = new StructMemberGenerationItem("ulTimeLeapFutureThreshold", ulTimeLeapFutureThreshold);
          child.addChild(ulTimeLeapFutureThresholdItem);
          final StructMemberGenerationItem ulTimeLeapPastThresholdItem = new StructMemberGenerationItem("ulTimeLeapPastThreshold", ulTimeLeapPastThreshold);
          child.addChild(ulTimeLeapPastThresholdItem);
          final StructMemberGenerationItem ucLocalTimeHardwareItem = new StructMemberGenerationItem("ucLocalTimeHardware", ucLocalTimeHardware);
          child.addChild(ucLocalTimeHardwareItem);
          final StructMemberGenerationItem usLocalTimeClockIDItem = new StructMemberGenerationItem("usLocalTimeClockID", usLocalTimeClockID);
          child.addChild(usLocalTimeClockIDItem);
          final StructMemberGenerationItem usStatusMaskItem = new StructMemberGenerationItem("usStatusMask", usStatusMask);
          child.addChild(usStatusMaskItem);
          final StructMemberGenerationItem pStatusCallbackItem = new StructMemberGenerationItem("pStatusCallback", pStatusCallback);
          child.addChild(pStatusCallbackItem);
          final StructMemberGenerationItem pStatusInterfaceItem = new StructMemberGenerationItem("pStatusInterface", pStatusInterface);
          child.addChild(pStatusInterfaceItem);
          final StructMemberGenerationItem ucBaseOfNotificationItem = new StructMemberGenerationItem("ucBaseOfNotification", ucBaseOfNotification);
          child.addChild(ucBaseOfNotificationItem);
          final StructMemberGenerationItem ucSizeOfNotificationItem = new StructMemberGenerationItem("ucSizeOfNotification", ucSizeOfNotification);
          child.addChild(ucSizeOfNotificationItem);
          final StructMemberGenerationItem ucBaseOfCorrectionItem = new StructMemberGenerationItem("ucBaseOfCorrection", ucBaseOfCorrection);
          child.addChild(ucBaseOfCorrectionItem);
          final StructMemberGenerationItem ucBaseOfRecordingItem = new StructMemberGenerationItem("ucBaseOfRecording", ucBaseOfRecording);
          child.addChild(ucBaseOfRecordingItem);
          final StructMemberGenerationItem ucBaseOfTriggeredItem = new StructMemberGenerationItem("ucBaseOfTriggered", ucBaseOfTriggered);
          child.addChild(ucBaseOfTriggeredItem);
          final StructMemberGenerationItem ucSizeOfTriggeredItem = new StructMemberGenerationItem("ucSizeOfTriggered", ucSizeOfTriggered);
          child.addChild(ucSizeOfTriggeredItem);
          structure.addChild(child);
        }
        i++;
      }
      // childs holds only the entries added by the loop, so it is empty exactly when no
      // StbMSynchronizedTimeBase was found.
      int _size = structure.childs.size();
      final boolean isEmpty = (_size == 0);
      // Without configured time bases a zeroed entry keeps the generated array non-empty
      if (isEmpty) {
        // Every member is a literal: zeros, FALSE for the two boolean members and NULL_PTR for the
        // two pointer members; unlike real entries, the base members here are 0, not 255.
        final StructGenerationItem dummy = new StructGenerationItem("dummy", "", "");
        final StructMemberGenerationItem ddTimeBaseIdItem = new StructMemberGenerationItem("ddTimeBaseId", "0U");
        dummy.addChild(ddTimeBaseIdItem);
        final StructMemberGenerationItem ddSyncTimeBaseIdItem = new StructMemberGenerationItem("ddSyncTimeBaseId", "0U");
        dummy.addChild(ddSyncTimeBaseIdItem);
        final StructMemberGenerationItem enSystemWideTimeMasterSlaveItem = new StructMemberGenerationItem("enSystemWideTimeMasterSlave", "FALSE");
        dummy.addChild(enSystemWideTimeMasterSlaveItem);
        final StructMemberGenerationItem enStoreNvRamItem = new StructMemberGenerationItem("enStoreNvRam", "FALSE");
        dummy.addChild(enStoreNvRamItem);
        final StructMemberGenerationItem ulSyncLossTimeoutItem = new StructMemberGenerationItem("ulSyncLossTimeout", "0U");
        dummy.addChild(ulSyncLossTimeoutItem);
        final StructMemberGenerationItem usClearTimeleapCountItem = new StructMemberGenerationItem("usClearTimeleapCount", "0U");
        dummy.addChild(usClearTimeleapCountItem);
        final StructMemberGenerationItem ulTimeLeapFutureThresholdItem = new StructMemberGenerationItem("ulTimeLeapFutureThreshold", "0U");
        dummy.addChild(ulTimeLeapFutureThresholdItem);
        final StructMemberGenerationItem ulTimeLeapPastThresholdItem = new StructMemberGenerationItem("ulTimeLeapPastThreshold", "0U");
        dummy.addChild(ulTimeLeapPastThresholdItem);
        final StructMemberGenerationItem ucLocalTimeHardwareItem = new StructMemberGenerationItem("ucLocalTimeHardware", "0U");
        dummy.addChild(ucLocalTimeHardwareItem);
        final StructMemberGenerationItem usLocalTimeClockIDItem = new StructMemberGenerationItem("usLocalTimeClockID", "0U");
        dummy.addChild(usLocalTimeClockIDItem);
        final StructMemberGenerationItem usStatusMaskItem = new StructMemberGenerationItem("usStatusMask", "0U");
        dummy.addChild(usStatusMaskItem);
        final StructMemberGenerationItem pStatusCallbackItem = new StructMemberGenerationItem("pStatusCallback", "NULL_PTR");
        dummy.addChild(pStatusCallbackItem);
        final StructMemberGenerationItem pStatusInterfaceItem = new StructMemberGenerationItem("pStatusInterface", "NULL_PTR");
        dummy.addChild(pStatusInterfaceItem);
        final StructMemberGenerationItem ucBaseOfNotificationItem = new StructMemberGenerationItem("ucBaseOfNotification", "0U");
        dummy.addChild(ucBaseOfNotificationItem);
        final StructMemberGenerationItem ucSizeOfNotificationItem = new StructMemberGenerationItem("ucSizeOfNotification", "0U");
        dummy.addChild(ucSizeOfNotificationItem);
        final StructMemberGenerationItem ucBaseOfCorrectionItem = new StructMemberGenerationItem("ucBaseOfCorrection", "0U");
        dummy.addChild(ucBaseOfCorrectionItem);
        final StructMemberGenerationItem ucBaseOfRecordingItem = new StructMemberGenerationItem("ucBaseOfRecording", "0U");
        dummy.addChild(ucBaseOfRecordingItem);
        final StructMemberGenerationItem ucBaseOfTriggeredItem = new StructMemberGenerationItem("ucBaseOfTriggered", "0U");
        dummy.addChild(ucBaseOfTriggeredItem);
        final StructMemberGenerationItem ucSizeOfTriggeredItem = new StructMemberGenerationItem("ucSizeOfTriggered", "0U");
        dummy.addChild(ucSizeOfTriggeredItem);
        structure.addChild(dummy);
      }
      _xblockexpression = structure;
    }
    return _xblockexpression;
  }
  
  /**
   * Follows the StbMLocalTimeClock sub-container to its StbMLocalTimeHardware reference and
   * switches on the definition short name of the referenced container: OsCounter and
   * GptChannelConfiguration look the time base up in the OS clock structure, and
   * EthTSynGlobalTimeDomain looks it up in the Ethernet clock structure. Any other name, or a
   * missing reference or definition, gives NONE_CONFIGURATION. Returns the source label paired
   * with the formatted index.
   */
  private Pair<String, String> calculateValueucLocalTimeHardware(final GContainer timeBaseCon) {
    Pair<String, String> _xblockexpression = null;
    {
      String localRefHw = null;
      final GContainer localTimeClk = this.autosarUtil.getSubContainer(timeBaseCon, "StbMLocalTimeClock");
      final GContainer localTimeHw = this.autosarUtil.getRefContainer(localTimeClk, "StbMLocalTimeHardware");
      // -1 marks no index found, and it stays -1 on every NONE_CONFIGURATION path.
      Long localIdx = new Long(-1);
      String localTimeClkId = null;
      boolean _and = false;
      boolean _tripleNotEquals = (localTimeHw != null);
      if (!_tripleNotEquals) {
        _and = false;
      } else {
        _and = (localTimeHw.gGetDefinition() != null);
      }
      if (_and) {
        final String shortName = localTimeHw.gGetDefinition().gGetShortName();
        if (shortName != null) {
          switch (shortName) {
            case "OsCounter":
              localRefHw = "OS_FREERUNNING_SOURCE";
              // The key is the time base's short name, not the name of the referenced hardware
              // container.
              Long _indexOfChildStruc = this.stbmUtils.getIndexOfChildStruc(this.osTimeClockConfig, timeBaseCon.gGetShortName());
              localIdx = _indexOfChildStruc;
              break;
            case "GptChannelConfiguration":
              localRefHw = "GPT_FREERUNNING_SOURCE";
              // GPT hardware shares the OS clock structure and the lookup with OsCounter; only the
              // source label differs.
              Long _indexOfChildStruc_1 = this.stbmUtils.getIndexOfChildStruc(this.osTimeClockConfig, timeBaseCon.gGetShortName());
              localIdx = _indexOfChildStruc_1;
              break;
            case "EthTSynGlobalTimeDomain":
              localRefHw = "ETH_FREERUNNING_SOURCE";
              Long _indexOfChildStruc_2 = this.stbmUtils.getIndexOfChildStruc(this.EthTimeClkCfg, timeBaseCon.gGetShortName());
              localIdx = _indexOfChildStruc_2;
              break;
            default:
              localRefHw = "NONE_CONFIGURATION";
              break;
          }
        } else {
          localRefHw = "NONE_CONFIGURATION";
        }
      } else {
        localRefHw = "NONE_CONFIGURATION";
      }
      // An index still at -1, whether untouched or returned by the lookup, becomes 0, so a time
      // base with NONE_CONFIGURATION gets clock ID 0.
      boolean _equals = ((localIdx).longValue() == (-1));
      if (_equals) {
        localIdx = Long.valueOf(0);
      }
      // The Long index is narrowed to int before formatting.
      localTimeClkId = this.crossCutting.toUnsigned(Integer.valueOf((localIdx).intValue()));
      _xblockexpression = new Pair<String, String>(localRefHw, localTimeClkId);
    }
    return _xblockexpression;
  }
}
