/*
 * Builds the in-memory description of the StbM time-correction and time-recording configuration
 * tables from the ECUC model, as StructGenerationItem trees with StructMemberGenerationItem
 * leaves. Five array items are created when an instance is constructed. The three generation
 * methods then walk the StbMSynchronizedTimeBase containers in timeBaseCompare order and add one
 * entry per StbMTimeCorrection or StbMTimeRecording sub-container, each only when its precompile
 * macro reads exactly STD_ON. Entries that own a backing buffer also add a child array item, and
 * record a size macro name with its configured count in macroSize. Results land partly in shared
 * fields, so running a method again appends a second set of entries and rewrites the same
 * macroSize keys.
 */
package stbm.autron.odin.genrator.bsw.stbm.generator.genFIles.sourceGenerate;

import com.autron.odin.generator.common.util.AutosarEcucUtil;
import com.autron.odin.generator.core.genfiles.SharedParts;

import gautosar.gecucdescription.GContainer;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

import stbm.autron.odin.genrator.bsw.commonUtils.Comment;
import stbm.autron.odin.genrator.bsw.commonUtils.CommonData;
import stbm.autron.odin.genrator.bsw.commonUtils.CrossCutting;
import stbm.autron.odin.genrator.bsw.commonUtils.generationItems.StructGenerationItem;
import stbm.autron.odin.genrator.bsw.commonUtils.generationItems.StructMemberGenerationItem;

@SuppressWarnings("all")
public class StbmGaaTimeRecording {
  /**
   * Shared singleton, used here only to read sub-containers and string parameters straight from
   * the ECUC model.
   */
  private AutosarEcucUtil autosarUtil = AutosarEcucUtil.INSTANCE;
  
  /**
   * Formats the C type declarations and the unsigned literals. It must be initialized before the
   * array-item fields below, because their initializers call it while the object is still being
   * built.
   */
  private CrossCutting crossCutting = new CrossCutting();
  
  /**
   * Set only in the constructor body, so it is still null while the field initializers below run;
   * none of them touch it. It supplies the parameter lookups, macro values, the time-base
   * comparator and the identifier checks.
   */
  private CommonData stbmUtils;
  
  /**
   * Declared above the array-item fields for the same reason as crossCutting: they fetch their
   * comments from it during initialization, and moving it below them would leave it null at that
   * point.
   */
  private Comment commentMacro = new Comment();
  
  /**
   * Maps each generated array-size macro name to the count configured for that array, keeping
   * insertion order. Keys embed a per-method running index that starts at 0, such as
   * STBM_TIME_CORRECTION_TUPLE_0_SIZE. A repeated call therefore replaces the values under the
   * same keys rather than adding new ones.
   */
  public LinkedHashMap<String, Long> macroSize = new LinkedHashMap<String, Long>();
  
  /**
   * Constant table item for the sync time-recording configuration, declared with empty brackets so
   * its length is left to the entries added later. generationTimeRecordingConfig fills it with one
   * entry per recording container, or with a single dummy entry.
   */
  public StructGenerationItem syncTimeRecordingConfig = new Functions.Function0<StructGenerationItem>() {
    public StructGenerationItem apply() {
      String _comment = StbmGaaTimeRecording.this.commentMacro.getComment("StbM_GaaSyncTimeRecordingConfig");
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("StbM_GaaSyncTimeRecordingConfig");
      _builder.append("[]");
      String _typeStruct = StbmGaaTimeRecording.this.crossCutting.getTypeStruct("StbM_SyncTimeRecordingConfigType", "CONST");
      StructGenerationItem _structGenerationItem = new StructGenerationItem(
        "StbM_GaaSyncTimeRecordingConfig", _comment, "", _builder.toString(), _typeStruct, Integer.valueOf(0), "CONST_UNSPECIFIED");
      return _structGenerationItem;
    }
  }.apply();
  
  /**
   * Constant table counterpart for offset time recording, filled by
   * generationOffsetTimeRecordingConfig in the same way, including the single dummy entry when
   * nothing qualifies.
   */
  public StructGenerationItem offsetTimeRecordingConfig = new Functions.Function0<StructGenerationItem>() {
    public StructGenerationItem apply() {
      String _comment = StbmGaaTimeRecording.this.commentMacro.getComment("StbM_GaaOffsetTimeRecordingConfig");
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("StbM_GaaOffsetTimeRecordingConfig");
      _builder.append("[]");
      String _typeStruct = StbmGaaTimeRecording.this.crossCutting.getTypeStruct("StbM_OffsetTimeRecordingConfigType", "CONST");
      StructGenerationItem _structGenerationItem = new StructGenerationItem(
        "StbM_GaaOffsetTimeRecordingConfig", _comment, "", _builder.toString(), _typeStruct, Integer.valueOf(0), "CONST_UNSPECIFIED");
      return _structGenerationItem;
    }
  }.apply();
  
  /**
   * Parent item that collects the per-entry StbM_GaaSyncTimeRecordingValue_<n> buffers.
   * generationTimeRecordingConfig adds one child per table entry and never adds a dummy here.
   */
  public StructGenerationItem synTimeRecordingValue = new Functions.Function0<StructGenerationItem>() {
    public StructGenerationItem apply() {
      String _comment = StbmGaaTimeRecording.this.commentMacro.getComment("StbM_SynTimeRecordingValue");
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("StbM_SynTimeRecordingValue");
      _builder.append("[]");
      String _typeStruct = StbmGaaTimeRecording.this.crossCutting.getTypeStruct("StbM_SyncTimeRecordingConfigType", "CONST");
      StructGenerationItem _structGenerationItem = new StructGenerationItem(
        "StbM_SynTimeRecordingValue", _comment, "", _builder.toString(), _typeStruct, Integer.valueOf(0), "CONST_UNSPECIFIED");
      return _structGenerationItem;
    }
  }.apply();
  
  /**
   * Parent item for the per-entry StbM_GaaOffsetTimeRecordingValue_<n> buffers, filled one child
   * per offset table entry.
   */
  public StructGenerationItem offsetTimeRecordingValue = new Functions.Function0<StructGenerationItem>() {
    public StructGenerationItem apply() {
      String _comment = StbmGaaTimeRecording.this.commentMacro.getComment("StbM_OffsetTimeRecordingValue");
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("StbM_OffsetTimeRecordingValue");
      _builder.append("[]");
      String _typeStruct = StbmGaaTimeRecording.this.crossCutting.getTypeStruct("StbM_OffsetTimeRecordingConfigType", "CONST");
      StructGenerationItem _structGenerationItem = new StructGenerationItem(
        "StbM_OffsetTimeRecordingValue", _comment, "", _builder.toString(), _typeStruct, Integer.valueOf(0), "CONST_UNSPECIFIED");
      return _structGenerationItem;
    }
  }.apply();
  
  /**
   * Parent for the time-tuple buffers created by generationGaaTimeCorrectionConfig. It gets a
   * child only for a correction container whose StbMRateCorrectionsPerMeasurementDuration is
   * non-zero.
   */
  public StructGenerationItem timeCorrectionTuple = new Functions.Function0<StructGenerationItem>() {
    public StructGenerationItem apply() {
      String _comment = StbmGaaTimeRecording.this.commentMacro.getComment("StbM_GaaTimeCorrectionTuple");
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("StbM_GaaTimeCorrectionTuple_");
      _builder.append("[]");
      String _typeStruct = StbmGaaTimeRecording.this.crossCutting.getTypeStruct("StbM_TimeTupleType", "CONST");
      StructGenerationItem _structGenerationItem = new StructGenerationItem(
        "StbM_GaaTimeCorrectionTuple", _comment, "", _builder.toString(), _typeStruct, Integer.valueOf(0), "CONST_UNSPECIFIED");
      return _structGenerationItem;
    }
  }.apply();
  
  /**
   * Only stores the shared helper; no model access happens until a generation method is called.
   */
  public StbmGaaTimeRecording(final CommonData comUtils) {
    this.stbmUtils = comUtils;
  }
  
  /**
   * Returns a new constant table with one entry per StbMTimeCorrection container across all
   * synchronized time bases, visiting time bases in timeBaseCompare order and their sub-containers
   * in model order. Missing optional parameters fall back to false or zero, and durations are
   * converted to nanoseconds. A non-zero rate-correction count also creates a tuple buffer on the
   * shared timeCorrectionTuple field. Unlike the recording methods, the table itself is local, so
   * each call returns a fresh one while tuple buffers keep accumulating.
   */
  public StructGenerationItem generationGaaTimeCorrectionConfig(final SharedParts sharedParts) {
    final String structureType = this.crossCutting.getTypeStruct("StbM_TimeCorrectionConfigType", "CONST");
    final String comment = this.commentMacro.getComment("StbM_GaaTimeCorrectionConfig");
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("StbM_GaaTimeCorrectionConfig");
    _builder.append("[]");
    final StructGenerationItem structure = new StructGenerationItem("StbM_GaaTimeCorrectionConfig", comment, "", _builder.toString(), structureType, Integer.valueOf(0), "CONST_UNSPECIFIED");
    // Any value other than exactly STD_ON skips the whole walk and leaves the table to the dummy
    // branch at the end.
    final boolean timeCorrectionSup = this.stbmUtils.getMacroValue(sharedParts, "STBM_TIME_CORRECTION_SUPPORT", "PRECOMPILE_MACROS").equals("STD_ON");
    if (timeCorrectionSup) {
      // idx numbers every table entry, while timeCorrectTupIdx counts only the entries that got a
      // tuple buffer, so the two can differ. With counts 0, 4 and 2, the entries get idx 0, 1 and
      // 2, and buffers 0 and 1 go to idx 1 and 2.
      long idx = 0;
      long timeCorrectTupIdx = 0;
      final List<GContainer> syncTimeBaseCons = this.stbmUtils.getContainersByDefName("StbMSynchronizedTimeBase");
      // The list is sorted in place, and that order fixes which idx each entry receives, whatever
      // order the model returns.
      syncTimeBaseCons.sort(this.stbmUtils.timeBaseCompare);
      for (final GContainer syncTimeBaseCon : syncTimeBaseCons) {
        {
          final ArrayList<GContainer> timeCorrectionCons = this.autosarUtil.getSubContainers(syncTimeBaseCon, "StbMTimeCorrection");
          for (final GContainer timeCorrectionCon : timeCorrectionCons) {
            {
              // These hold the member texts; they stay null until every parameter of the container
              // has been read and defaulted below.
              String ddTimeBaseId = null;
              String blAllowMasterRateCorrection = null;
              String ulMasterRateDeviationMax = null;
              String ulOffsetCorrectionAdaptionInterval = null;
              String ulOffsetCorrectionJumpThreshold = null;
              String ulRateCorrectionMeasurementDuration = null;
              String usRateCorrectionsPerMeasurementDuration = null;
              String pTimeTuple = null;
              {
                Boolean _xifexpression = null;
                // An unset flag defaults to false.
                Boolean _parameterValue = this.stbmUtils.<Boolean>getParameterValue(timeCorrectionCon, "StbMAllowMasterRateCorrection", Boolean.class);
                boolean _tripleNotEquals = (_parameterValue != null);
                if (_tripleNotEquals) {
                  _xifexpression = _parameterValue;
                } else {
                  _xifexpression = Boolean.valueOf(false);
                }
                final Boolean allowMasterRateCorrection = _xifexpression;
                Long _xifexpression_1 = null;
                // An absent deviation maximum defaults to 0.
                Long _parameterValue_1 = this.stbmUtils.<Long>getParameterValue(timeCorrectionCon, "StbMMasterRateDeviationMax", Long.class);
                boolean _tripleNotEquals_1 = (_parameterValue_1 != null);
                if (_tripleNotEquals_1) {
                  _xifexpression_1 = _parameterValue_1;
                } else {
                  _xifexpression_1 = Long.valueOf(0);
                }
                final Long masterRateDeviation = _xifexpression_1;
                Double _xifexpression_2 = null;
                // The three duration parameters are read as seconds and default to 0.0 when
                // absent.
                Double _parameterValue_2 = this.stbmUtils.<Double>getParameterValue(timeCorrectionCon, "StbMOffsetCorrectionAdaptionInterval", Double.class);
                boolean _tripleNotEquals_2 = (_parameterValue_2 != null);
                if (_tripleNotEquals_2) {
                  _xifexpression_2 = _parameterValue_2;
                } else {
                  Double _doubleValue = Long.valueOf(0).doubleValue();
                  _xifexpression_2 = _doubleValue;
                }
                final Double offsetCorrAdpInterval = _xifexpression_2;
                Double _xifexpression_3 = null;
                Double _parameterValue_3 = this.stbmUtils.<Double>getParameterValue(timeCorrectionCon, "StbMOffsetCorrectionJumpThreshold", Double.class);
                boolean _tripleNotEquals_3 = (_parameterValue_3 != null);
                if (_tripleNotEquals_3) {
                  _xifexpression_3 = _parameterValue_3;
                } else {
                  Double _doubleValue_1 = Long.valueOf(0).doubleValue();
                  _xifexpression_3 = _doubleValue_1;
                }
                final Double offsetCorrJumpThreshold = _xifexpression_3;
                Double _xifexpression_4 = null;
                Double _parameterValue_4 = this.stbmUtils.<Double>getParameterValue(timeCorrectionCon, "StbMRateCorrectionMeasurementDuration", Double.class);
                boolean _tripleNotEquals_4 = (_parameterValue_4 != null);
                if (_tripleNotEquals_4) {
                  _xifexpression_4 = _parameterValue_4;
                } else {
                  Double _doubleValue_2 = Long.valueOf(0).doubleValue();
                  _xifexpression_4 = _doubleValue_2;
                }
                final Double rateCorrMeasurementDuration = _xifexpression_4;
                Long _xifexpression_5 = null;
                // This count is both the tuple buffer length and the
                // usRateCorrectionsPerMeasurementDuration member; 0 or absent means no buffer at
                // all.
                Long _parameterValue_5 = this.stbmUtils.<Long>getParameterValue(timeCorrectionCon, "StbMRateCorrectionsPerMeasurementDuration", Long.class);
                boolean _tripleNotEquals_5 = (_parameterValue_5 != null);
                if (_tripleNotEquals_5) {
                  _xifexpression_5 = _parameterValue_5;
                } else {
                  _xifexpression_5 = Long.valueOf(0);
                }
                final Long timeCorrSize = _xifexpression_5;
                // If 4 is the first non-zero count, this creates STBM_TIME_CORRECTION_TUPLE_0_SIZE
                // mapped to 4, the buffer
                // StbM_GaaTimeCorrectionTuple_0[STBM_TIME_CORRECTION_TUPLE_0_SIZE], and the
                // pointer text &StbM_GaaTimeCorrectionTuple_0[0].
                if (((timeCorrSize).longValue() != 0)) {
                  final String timeCorrectionValSize = MessageFormat.format("STBM_TIME_CORRECTION_TUPLE_{0}_SIZE", Long.valueOf(timeCorrectTupIdx));
                  final String childComment = this.commentMacro.getComment("StbM_GaaTimeCorrectionTuple");
                  StringConcatenation _builder_1 = new StringConcatenation();
                  _builder_1.append("StbM_GaaTimeCorrectionTuple_");
                  _builder_1.append(timeCorrectTupIdx);
                  _builder_1.append("[");
                  _builder_1.append(timeCorrectionValSize);
                  _builder_1.append("]");
                  final String typeStruct = this.crossCutting.getTypeStruct("StbM_TimeTupleType", "VAR");
                  // The buffer uses the VAR type qualifier and a cleared variable section, unlike
                  // the constant table that points at it.
                  final StructGenerationItem childTimeCorrectionVal = new StructGenerationItem("StbM_GaaTimeCorrectionTuple", childComment, "", _builder_1.toString(), typeStruct, Integer.valueOf(0), "VAR_CLEARED_UNSPECIFIED");
                  childTimeCorrectionVal.setArrGenerate(true);
                  // The size macro is recorded under the same name the buffer declarator uses, so
                  // the two always match.
                  this.macroSize.put(timeCorrectionValSize, timeCorrSize);
                  this.timeCorrectionTuple.addChild(childTimeCorrectionVal);
                  StringConcatenation _builder_2 = new StringConcatenation();
                  _builder_2.append("&");
                  _builder_2.append("StbM_GaaTimeCorrectionTuple_");
                  _builder_2.append(timeCorrectTupIdx);
                  _builder_2.append("[0]");
                  pTimeTuple = _builder_2.toString();
                  // Advanced only after a buffer is created, which keeps buffer numbers contiguous
                  // even when some entries get none.
                  timeCorrectTupIdx++;
                } else {
                  // Entries with a zero count point nowhere, and no size macro is recorded for
                  // them.
                  pTimeTuple = "NULL_PTR";
                }
                // The entry key spans two lines: a label with the running index, then the
                // time-base and correction short names joined by a slash, e.g.
                // "TimeCorrectionConfig - 2" followed by a tab-indented "Base_A/Corr_1". Passing
                // the tab indent to append also indents any line break inside a short name.
                StringConcatenation _builder_3 = new StringConcatenation();
                _builder_3.append("TimeCorrectionConfig");
                _builder_3.append(" - ");
                _builder_3.append(idx);
                _builder_3.newLineIfNotEmpty();
                _builder_3.append("\t\t\t\t\t");
                String _gGetShortName = syncTimeBaseCon.gGetShortName();
                _builder_3.append(_gGetShortName, "\t\t\t\t\t");
                _builder_3.append("/");
                String _gGetShortName_1 = timeCorrectionCon.gGetShortName();
                _builder_3.append(_gGetShortName_1, "\t\t\t\t\t");
                final String keyChild = _builder_3.toString();
                final String childValue = syncTimeBaseCon.gGetShortName();
                final String childIndex = Long.valueOf(idx).toString();
                final StructGenerationItem child = new StructGenerationItem(keyChild, childValue, childIndex);
                // The identifier is unboxed with no null check, so every time base visited here
                // must set StbMSynchronizedTimeBaseIdentifier. It is narrowed to int before
                // formatting.
                Long _parameterValue_6 = this.stbmUtils.<Long>getParameterValue(syncTimeBaseCon, "StbMSynchronizedTimeBaseIdentifier", Long.class);
                int _intValue = _parameterValue_6.intValue();
                ddTimeBaseId = this.crossCutting.toUnsigned(Integer.valueOf(_intValue));
                blAllowMasterRateCorrection = this.stbmUtils.stbmBoolean(allowMasterRateCorrection);
                // intValue keeps only the low 32 bits, so a deviation of 3000000000 reaches
                // toUnsigned as -1294967296.
                ulMasterRateDeviationMax = this.crossCutting.toUnsigned(Integer.valueOf(masterRateDeviation.intValue()));
                // Durations are configured in seconds and generated in nanoseconds
                double _pow = Math.pow(10, 9);
                // Seconds are multiplied by 10^9 and cut toward zero by longValue: a configured
                // 0.25 s becomes 250000000, and any fraction of a nanosecond is dropped.
                ulOffsetCorrectionAdaptionInterval = this.crossCutting.toUnsigned(Long.valueOf(Double.valueOf(((offsetCorrAdpInterval).doubleValue() * _pow)).longValue()));
                double _pow_1 = Math.pow(10, 9);
                ulOffsetCorrectionJumpThreshold = this.crossCutting.toUnsigned(Long.valueOf(Double.valueOf(((offsetCorrJumpThreshold).doubleValue() * _pow_1)).longValue()));
                double _pow_2 = Math.pow(10, 9);
                ulRateCorrectionMeasurementDuration = this.crossCutting.toUnsigned(Long.valueOf(Double.valueOf(((rateCorrMeasurementDuration).doubleValue() * _pow_2)).longValue()));
                // Narrowed to int, this member repeats the same count that sized the tuple buffer
                // above.
                usRateCorrectionsPerMeasurementDuration = this.crossCutting.toUnsigned(Integer.valueOf(timeCorrSize.intValue()));
                // Member order here sets the initializer order, and the dummy entry below adds the
                // same eight names in the same order.
                final StructMemberGenerationItem ddTimeBaseIdMember = new StructMemberGenerationItem("ddTimeBaseId", ddTimeBaseId);
                child.addChild(ddTimeBaseIdMember);
                final StructMemberGenerationItem blAllowMasterRateCorrectionMember = new StructMemberGenerationItem("blAllowMasterRateCorrection", blAllowMasterRateCorrection);
                child.addChild(blAllowMasterRateCorrectionMember);
                final StructMemberGenerationItem ulMasterRateDeviationMaxMember = new StructMemberGenerationItem("ulMasterRateDeviationMax", ulMasterRateDeviationMax);
                child.addChild(ulMasterRateDeviationMaxMember);
                final StructMemberGenerationItem ulOffsetCorrectionAdaptionIntervalMember = new StructMemberGenerationItem("ulOffsetCorrectionAdaptionInterval", ulOffsetCorrectionAdaptionInterval);
                child.addChild(ulOffsetCorrectionAdaptionIntervalMember);
                final StructMemberGenerationItem ulOffsetCorrectionJumpThresholdMember = new StructMemberGenerationItem("ulOffsetCorrectionJumpThreshold", ulOffsetCorrectionJumpThreshold);
                child.addChild(ulOffsetCorrectionJumpThresholdMember);
                final StructMemberGenerationItem ulRateCorrectionMeasurementDurationMember = new StructMemberGenerationItem("ulRateCorrectionMeasurementDuration", ulRateCorrectionMeasurementDuration);
                child.addChild(ulRateCorrectionMeasurementDurationMember);
                final StructMemberGenerationItem usRateCorrectionsPerMeasurementDurationMember = new StructMemberGenerationItem("usRateCorrectionsPerMeasurementDuration", usRateCorrectionsPerMeasurementDuration);
                child.addChild(usRateCorrectionsPerMeasurementDurationMember);
                final StructMemberGenerationItem pTimeTupleMember = new StructMemberGenerationItem("pTimeTuple", pTimeTuple);
                child.addChild(pTimeTupleMember);
                // The entry goes on the local table, and idx advances for every container whether
                // or not a tuple buffer was made.
                structure.addChild(child);
                idx++;
              }
            }
          }
        }
      }
    }
    // An empty configuration still gets one dummy entry
    final int size = structure.childs.size();
    // The test counts the table's entries, so it covers both disabled support and enabled support
    // with no correction containers.
    final boolean isEmpty = (size == 0);
    if (isEmpty) {
      // All numeric members become 0U and pTimeTuple becomes NULL_PTR. No tuple buffer or size
      // macro goes with this entry.
      final StructGenerationItem dummy = new StructGenerationItem("dummy", "", "");
      final StructMemberGenerationItem ddTimeBaseIdMember_1 = new StructMemberGenerationItem("ddTimeBaseId", "0U");
      dummy.addChild(ddTimeBaseIdMember_1);
      final StructMemberGenerationItem blAllowMasterRateCorrectionMember_1 = new StructMemberGenerationItem("blAllowMasterRateCorrection", "0U");
      dummy.addChild(blAllowMasterRateCorrectionMember_1);
      final StructMemberGenerationItem ulMasterRateDeviationMaxMember_1 = new StructMemberGenerationItem("ulMasterRateDeviationMax", "0U");
      dummy.addChild(ulMasterRateDeviationMaxMember_1);
      final StructMemberGenerationItem ulOffsetCorrectionAdaptionIntervalMember_1 = new StructMemberGenerationItem("ulOffsetCorrectionAdaptionInterval", "0U");
      dummy.addChild(ulOffsetCorrectionAdaptionIntervalMember_1);
      final StructMemberGenerationItem ulOffsetCorrectionJumpThresholdMember_1 = new StructMemberGenerationItem("ulOffsetCorrectionJumpThreshold", "0U");
      dummy.addChild(ulOffsetCorrectionJumpThresholdMember_1);
      final StructMemberGenerationItem ulRateCorrectionMeasurementDurationMember_1 = new StructMemberGenerationItem("ulRateCorrectionMeasurementDuration", "0U");
      dummy.addChild(ulRateCorrectionMeasurementDurationMember_1);
      final StructMemberGenerationItem usRateCorrectionsPerMeasurementDurationMember_1 = new StructMemberGenerationItem("usRateCorrectionsPerMeasurementDuration", "0U");
      dummy.addChild(usRateCorrectionsPerMeasurementDurationMember_1);
      final StructMemberGenerationItem pTimeTupleMember_1 = new StructMemberGenerationItem("pTimeTuple", "NULL_PTR");
      dummy.addChild(pTimeTupleMember_1);
      structure.addChild(dummy);
    }
    return structure;
  }
  
  /**
   * Fills the shared syncTimeRecordingConfig table and the synTimeRecordingValue buffer list, one
   * entry and one buffer per StbMTimeRecording container of each time base that passes
   * checkSynchronizedTimeBaseIdentifier with argument 0. Returns null when the table already has
   * entries; otherwise returns the result of adding the dummy entry.
   */
  public Boolean generationTimeRecordingConfig(final SharedParts sharedParts) {
    Boolean _xblockexpression = null;
    {
      // Gated on STBM_TIME_RECORDING_SUPPORT reading exactly STD_ON.
      final boolean timeCorrectionSup = this.stbmUtils.getMacroValue(sharedParts, "STBM_TIME_RECORDING_SUPPORT", "PRECOMPILE_MACROS").equals("STD_ON");
      if (timeCorrectionSup) {
        // The filter is lazy, and toList copies the time bases that pass into a new list, so the
        // sort below reorders only that copy.
        final List<GContainer> syncTimeBaseCons = IterableExtensions.<GContainer>toList(IterableExtensions.<GContainer>filter(this.stbmUtils.getContainersByDefName("StbMSynchronizedTimeBase"), ((Functions.Function1<GContainer, Boolean>) (GContainer it) -> {
          Long _parameterValue = this.stbmUtils.<Long>getParameterValue(it, "StbMSynchronizedTimeBaseIdentifier", Long.class);
          return this.stbmUtils.checkSynchronizedTimeBaseIdentifier(_parameterValue, 0);
        })));
        syncTimeBaseCons.sort(this.stbmUtils.timeBaseCompare);
        // One idx is shared by the table entry, its buffer, its size macro and its key, so all
        // four carry the same number.
        long idx = 0;
        for (final GContainer syncTimeBaseCon : syncTimeBaseCons) {
          {
            final ArrayList<GContainer> timeRecordingCons = this.autosarUtil.getSubContainers(syncTimeBaseCon, "StbMTimeRecording");
            for (final GContainer timeRecordingCon : timeRecordingCons) {
              {
                // The block count is read with no default. It is stored in macroSize as read and
                // unboxed below for the count member.
                final Long timeRecordTableBlockCount = this.stbmUtils.<Long>getParameterValue(timeRecordingCon, "StbMSyncTimeRecordTableBlockCount", Long.class);
                final String syncTimeRecordBlockCallback = this.autosarUtil.getParamValueString(timeRecordingCon, "StbMSyncTimeRecordBlockCallback");
                StringConcatenation _builder = new StringConcatenation();
                _builder.append("SynTimeRecordingConfig");
                _builder.append(" - ");
                _builder.append(idx);
                _builder.newLineIfNotEmpty();
                _builder.append("\t\t\t\t\t");
                String _gGetShortName = syncTimeBaseCon.gGetShortName();
                _builder.append(_gGetShortName, "\t\t\t\t\t");
                _builder.append("/");
                String _gGetShortName_1 = timeRecordingCon.gGetShortName();
                _builder.append(_gGetShortName_1, "\t\t\t\t\t");
                final String keyChild = _builder.toString();
                final String childValue = timeRecordingCon.gGetShortName();
                final String childIndex = Long.valueOf(idx).toString();
                final StructGenerationItem childTimeRecordingCfg = new StructGenerationItem(keyChild, childValue, childIndex);
                // For idx 1 this yields STBM_SYNC_TIME_RECORDING_VALUE_1_SIZE, the buffer
                // StbM_GaaSyncTimeRecordingValue_1[STBM_SYNC_TIME_RECORDING_VALUE_1_SIZE] and,
                // further down, the address &StbM_GaaSyncTimeRecordingValue_1[0].
                final String syncTimeRecordingSize = MessageFormat.format("STBM_SYNC_TIME_RECORDING_VALUE_{0}_SIZE", Long.valueOf(idx));
                final String comment = this.commentMacro.getComment("StbM_SynTimeRecordingValue");
                StringConcatenation _builder_1 = new StringConcatenation();
                _builder_1.append("StbM_GaaSyncTimeRecordingValue_");
                _builder_1.append(idx);
                _builder_1.append("[");
                _builder_1.append(syncTimeRecordingSize);
                _builder_1.append("]");
                final String typeStruct = this.crossCutting.getTypeStruct("StbM_SyncRecordTableBlockType", "VAR");
                final StructGenerationItem childSyncTimeRecordingVal = new StructGenerationItem("StbM_SynTimeRecordingValue", comment, "", _builder_1.toString(), typeStruct, Integer.valueOf(0), "VAR_CLEARED_UNSPECIFIED");
                this.macroSize.put(syncTimeRecordingSize, timeRecordTableBlockCount);
                String ddTimeBaseId = null;
                String usSyncTimeRecordTableBlockCount = null;
                String pSyncTimeRecordTableBlockAddress = null;
                String pSyncTimeRecordBlockCallback = null;
                // As in the time-correction table, the identifier is unboxed directly and narrowed
                // to int.
                Long _parameterValue = this.stbmUtils.<Long>getParameterValue(syncTimeBaseCon, "StbMSynchronizedTimeBaseIdentifier", Long.class);
                int _intValue = _parameterValue.intValue();
                ddTimeBaseId = this.crossCutting.toUnsigned(Integer.valueOf(_intValue));
                // The block count is cast from long to int, keeping only its low 32 bits.
                usSyncTimeRecordTableBlockCount = this.crossCutting.toUnsigned(Integer.valueOf(((int) (timeRecordTableBlockCount).longValue())));
                StringConcatenation _builder_2 = new StringConcatenation();
                _builder_2.append("&");
                _builder_2.append("StbM_GaaSyncTimeRecordingValue_");
                _builder_2.append(idx);
                _builder_2.append("[0]");
                pSyncTimeRecordTableBlockAddress = _builder_2.toString();
                // Without a configured callback the RTE notification is used
                final boolean isNullOrEmpty = StringExtensions.isNullOrEmpty(syncTimeRecordBlockCallback);
                // For a time base named Base_A the default is
                // Rte_Call_StbM_MeasurementNotification_Base_A_SetSyncTimeRecordTable. A non-empty
                // parameter is used verbatim.
                if (isNullOrEmpty) {
                  StringConcatenation _builder_3 = new StringConcatenation();
                  _builder_3.append("Rte_Call_StbM_MeasurementNotification_");
                  String _gGetShortName_2 = syncTimeBaseCon.gGetShortName();
                  _builder_3.append(_gGetShortName_2);
                  _builder_3.append("_SetSyncTimeRecordTable");
                  pSyncTimeRecordBlockCallback = _builder_3.toString();
                } else {
                  pSyncTimeRecordBlockCallback = syncTimeRecordBlockCallback;
                }
                final StructMemberGenerationItem ddTimeBaseIdMember = new StructMemberGenerationItem("ddTimeBaseId", ddTimeBaseId);
                childTimeRecordingCfg.addChild(ddTimeBaseIdMember);
                final StructMemberGenerationItem usSyncTimeRecordTableBlockCountMember = new StructMemberGenerationItem("usSyncTimeRecordTableBlockCount", usSyncTimeRecordTableBlockCount);
                childTimeRecordingCfg.addChild(usSyncTimeRecordTableBlockCountMember);
                final StructMemberGenerationItem pSyncTimeRecordTableBlockAddressMember = new StructMemberGenerationItem("pSyncTimeRecordTableBlockAddress", pSyncTimeRecordTableBlockAddress);
                childTimeRecordingCfg.addChild(pSyncTimeRecordTableBlockAddressMember);
                final StructMemberGenerationItem pSyncTimeRecordBlockCallbackMember = new StructMemberGenerationItem("pSyncTimeRecordBlockCallback", pSyncTimeRecordBlockCallback);
                childTimeRecordingCfg.addChild(pSyncTimeRecordBlockCallbackMember);
                // The table entry and its buffer are appended to the shared fields in the same
                // iteration, which keeps their positions aligned by idx.
                this.syncTimeRecordingConfig.addChild(childTimeRecordingCfg);
                childSyncTimeRecordingVal.setArrGenerate(true);
                this.synTimeRecordingValue.addChild(childSyncTimeRecordingVal);
                idx++;
              }
            }
          }
        }
      }
      // Stays null unless the dummy branch runs, and that null is what the method returns when the
      // table has entries.
      Boolean _xifexpression = null;
      // Counts the shared field, so entries left by an earlier call also suppress the dummy.
      final int size = this.syncTimeRecordingConfig.childs.size();
      final boolean isEmpty = (size == 0);
      if (isEmpty) {
        boolean dummyAdded = false;
        // The dummy holds 0U for the identifier and count and NULL_PTR for both pointers. It gets
        // no buffer, no size macro and no child in synTimeRecordingValue.
        final StructGenerationItem dummy = new StructGenerationItem("dummy", "", "");
        final StructMemberGenerationItem ddTimeBaseIdMember = new StructMemberGenerationItem("ddTimeBaseId", "0U");
        dummy.addChild(ddTimeBaseIdMember);
        final StructMemberGenerationItem usSyncTimeRecordTableBlockCountMember = new StructMemberGenerationItem("usSyncTimeRecordTableBlockCount", "0U");
        dummy.addChild(usSyncTimeRecordTableBlockCountMember);
        final StructMemberGenerationItem pSyncTimeRecordTableBlockAddressMember = new StructMemberGenerationItem("pSyncTimeRecordTableBlockAddress", "NULL_PTR");
        dummy.addChild(pSyncTimeRecordTableBlockAddressMember);
        final StructMemberGenerationItem pSyncTimeRecordBlockCallbackMember = new StructMemberGenerationItem("pSyncTimeRecordBlockCallback", "NULL_PTR");
        dummy.addChild(pSyncTimeRecordBlockCallbackMember);
        dummyAdded = this.syncTimeRecordingConfig.addChild(dummy);
        _xifexpression = Boolean.valueOf(dummyAdded);
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
  
  /**
   * Offset counterpart of generationTimeRecordingConfig: it keeps time bases that pass
   * checkSynchronizedTimeBaseIdentifier with argument 1, reads the offset block count and
   * callback, and fills offsetTimeRecordingConfig and offsetTimeRecordingValue. idx restarts at 0
   * here, but the size macro prefix differs, so its macroSize keys do not collide with the sync
   * ones. The return value follows the same null-or-dummy rule.
   */
  public Boolean generationOffsetTimeRecordingConfig(final SharedParts sharedParts) {
    Boolean _xblockexpression = null;
    {
      // Uses the same STBM_TIME_RECORDING_SUPPORT gate as the sync table, so the two tables are
      // enabled or skipped together.
      final boolean timeCorrectionSup = this.stbmUtils.getMacroValue(sharedParts, "STBM_TIME_RECORDING_SUPPORT", "PRECOMPILE_MACROS").equals("STD_ON");
      if (timeCorrectionSup) {
        final List<GContainer> syncTimeBaseCons = IterableExtensions.<GContainer>toList(IterableExtensions.<GContainer>filter(this.stbmUtils.getContainersByDefName("StbMSynchronizedTimeBase"), ((Functions.Function1<GContainer, Boolean>) (GContainer it) -> {
          Long _parameterValue = this.stbmUtils.<Long>getParameterValue(it, "StbMSynchronizedTimeBaseIdentifier", Long.class);
          return this.stbmUtils.checkSynchronizedTimeBaseIdentifier(_parameterValue, 1);
        })));
        syncTimeBaseCons.sort(this.stbmUtils.timeBaseCompare);
        long idx = 0;
        for (final GContainer syncTimeBaseCon : syncTimeBaseCons) {
          {
            final ArrayList<GContainer> timeRecordingCons = this.autosarUtil.getSubContainers(syncTimeBaseCon, "StbMTimeRecording");
            for (final GContainer timeRecordingCon : timeRecordingCons) {
              {
                // Like the sync block count, this is read with no default and stored in macroSize
                // as read.
                final Long offsetTimeRecordTableBlockCount = this.stbmUtils.<Long>getParameterValue(timeRecordingCon, "StbMOffsetTimeRecordTableBlockCount", Long.class);
                final String syncTimeRecordBlockCallback = this.autosarUtil.getParamValueString(timeRecordingCon, "StbMOffsetTimeRecordBlockCallback");
                // The entry key uses the same SynTimeRecordingConfig label format as the sync
                // table, followed by idx and the two short names.
                StringConcatenation _builder = new StringConcatenation();
                _builder.append("SynTimeRecordingConfig");
                _builder.append(" - ");
                _builder.append(idx);
                _builder.newLineIfNotEmpty();
                _builder.append("\t\t\t\t\t");
                String _gGetShortName = syncTimeBaseCon.gGetShortName();
                _builder.append(_gGetShortName, "\t\t\t\t\t");
                _builder.append("/");
                String _gGetShortName_1 = timeRecordingCon.gGetShortName();
                _builder.append(_gGetShortName_1, "\t\t\t\t\t");
                final String keyChild = _builder.toString();
                final String childValue = timeRecordingCon.gGetShortName();
                final String childIndex = Long.valueOf(idx).toString();
                final StructGenerationItem childOffsetTimeRecordingCfg = new StructGenerationItem(keyChild, childValue, childIndex);
                // For idx 0 this gives STBM_OFFSET_TIME_RECORDING_VALUE_0_SIZE, the buffer
                // StbM_GaaOffsetTimeRecordingValue_0[STBM_OFFSET_TIME_RECORDING_VALUE_0_SIZE] and
                // the address &StbM_GaaOffsetTimeRecordingValue_0[0].
                final String offsetTimeRecordingValSize = MessageFormat.format("STBM_OFFSET_TIME_RECORDING_VALUE_{0}_SIZE", Long.valueOf(idx));
                final String comment = this.commentMacro.getComment("StbM_OffsetTimeRecordingValue");
                StringConcatenation _builder_1 = new StringConcatenation();
                _builder_1.append("StbM_GaaOffsetTimeRecordingValue_");
                _builder_1.append(idx);
                _builder_1.append("[");
                _builder_1.append(offsetTimeRecordingValSize);
                _builder_1.append("]");
                final String typeStruct = this.crossCutting.getTypeStruct("StbM_OffsetRecordTableBlockType", "VAR");
                final StructGenerationItem childOffsetTimeRecordingVal = new StructGenerationItem("StbM_OffsetTimeRecordingValue", comment, "", _builder_1.toString(), typeStruct, Integer.valueOf(0), "VAR_CLEARED_UNSPECIFIED");
                this.macroSize.put(offsetTimeRecordingValSize, offsetTimeRecordTableBlockCount);
                String ddTimeBaseId = null;
                String usOffsetTimeRecordTableBlockCount = null;
                String pOffsetTimeRecordTableBlockAddress = null;
                String pOffsetTimeRecordBlockCallback = null;
                Long _parameterValue = this.stbmUtils.<Long>getParameterValue(syncTimeBaseCon, "StbMSynchronizedTimeBaseIdentifier", Long.class);
                // Here the identifier and the block count are passed to toUnsigned as Long values,
                // with no narrowing to int.
                ddTimeBaseId = this.crossCutting.toUnsigned(_parameterValue);
                usOffsetTimeRecordTableBlockCount = this.crossCutting.toUnsigned(offsetTimeRecordTableBlockCount);
                StringConcatenation _builder_2 = new StringConcatenation();
                _builder_2.append("&");
                _builder_2.append("StbM_GaaOffsetTimeRecordingValue_");
                _builder_2.append(idx);
                _builder_2.append("[0]");
                pOffsetTimeRecordTableBlockAddress = _builder_2.toString();
                // Without a configured callback the RTE notification is used
                final boolean isNullOrEmpty = StringExtensions.isNullOrEmpty(syncTimeRecordBlockCallback);
                // For a time base Base_A the default is
                // Rte_Call_StbM_MeasurementNotification_Base_A_SetOffsetTimeRecordTable. A
                // configured StbMOffsetTimeRecordBlockCallback replaces it verbatim.
                if (isNullOrEmpty) {
                  StringConcatenation _builder_3 = new StringConcatenation();
                  _builder_3.append("Rte_Call_StbM_MeasurementNotification_");
                  String _gGetShortName_2 = syncTimeBaseCon.gGetShortName();
                  _builder_3.append(_gGetShortName_2);
                  _builder_3.append("_SetOffsetTimeRecordTable");
                  pOffsetTimeRecordBlockCallback = _builder_3.toString();
                } else {
                  pOffsetTimeRecordBlockCallback = syncTimeRecordBlockCallback;
                }
                final StructMemberGenerationItem ddTimeBaseIdMember = new StructMemberGenerationItem("ddTimeBaseId", ddTimeBaseId);
                childOffsetTimeRecordingCfg.addChild(ddTimeBaseIdMember);
                final StructMemberGenerationItem usOffsetTimeRecordTableBlockCountMember = new StructMemberGenerationItem("usOffsetTimeRecordTableBlockCount", usOffsetTimeRecordTableBlockCount);
                childOffsetTimeRecordingCfg.addChild(usOffsetTimeRecordTableBlockCountMember);
                final StructMemberGenerationItem pOffsetTimeRecordTableBlockAddressMember = new StructMemberGenerationItem("pOffsetTimeRecordTableBlockAddress", pOffsetTimeRecordTableBlockAddress);
                childOffsetTimeRecordingCfg.addChild(pOffsetTimeRecordTableBlockAddressMember);
                final StructMemberGenerationItem pOffsetTimeRecordBlockCallbackMember = new StructMemberGenerationItem("pOffsetTimeRecordBlockCallback", pOffsetTimeRecordBlockCallback);
                childOffsetTimeRecordingCfg.addChild(pOffsetTimeRecordBlockCallbackMember);
                childOffsetTimeRecordingVal.setArrGenerate(true);
                // The entry and its buffer are added together, so the position of each in its
                // shared parent matches idx.
                this.offsetTimeRecordingConfig.addChild(childOffsetTimeRecordingCfg);
                this.offsetTimeRecordingValue.addChild(childOffsetTimeRecordingVal);
                idx++;
              }
            }
          }
        }
      }
      Boolean _xifexpression = null;
      // Checks the shared offset table, so entries from an earlier call keep the dummy out.
      final int size = this.offsetTimeRecordingConfig.childs.size();
      final boolean isEmpty = (size == 0);
      if (isEmpty) {
        boolean dummyAdded = false;
        // Same shape as the sync dummy: zeros for the identifier and count, NULL_PTR for both
        // pointers, and nothing added to offsetTimeRecordingValue or macroSize.
        final StructGenerationItem dummy = new StructGenerationItem("dummy", "", "");
        final StructMemberGenerationItem ddTimeBaseIdMember = new StructMemberGenerationItem("ddTimeBaseId", "0U");
        dummy.addChild(ddTimeBaseIdMember);
        final StructMemberGenerationItem usOffsetTimeRecordTableBlockCountMember = new StructMemberGenerationItem("usOffsetTimeRecordTableBlockCount", "0U");
        dummy.addChild(usOffsetTimeRecordTableBlockCountMember);
        final StructMemberGenerationItem pOffsetTimeRecordTableBlockAddressMember = new StructMemberGenerationItem("pOffsetTimeRecordTableBlockAddress", "NULL_PTR");
        dummy.addChild(pOffsetTimeRecordTableBlockAddressMember);
        final StructMemberGenerationItem pOffsetTimeRecordBlockCallbackMember = new StructMemberGenerationItem("pOffsetTimeRecordBlockCallback", "NULL_PTR");
        dummy.addChild(pOffsetTimeRecordBlockCallbackMember);
        dummyAdded = this.offsetTimeRecordingConfig.addChild(dummy);
        _xifexpression = Boolean.valueOf(dummyAdded);
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
}
