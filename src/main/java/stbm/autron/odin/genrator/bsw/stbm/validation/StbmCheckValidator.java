/*
 * Validates the StbM module configuration. init() loads every Stbm module configuration and merges
 * their container values into a CommonData helper, which each @Check method then queries by
 * definition name. Each check walks StbMSynchronizedTimeBase, StbMLocalTimeClock,
 * StbMTimeRecording or StbMGeneral containers, follows references into Gpt, Os or EthTSyn
 * containers, and calls issue() against the checked module with a formatted error text. Several
 * checks group time bases by an identifier mode (0, 1 or 2) tested through
 * checkSynchronizedTimeBaseIdentifier. stbmUtils is only assigned in init(), so init() has to run
 * before any check.
 */
package stbm.autron.odin.genrator.bsw.stbm.validation;

import autosar40.bswmodule.bswimplementation.BswImplementation;
import autosar40.ecucdescription.EcucModuleConfigurationValues;
import autosar40.ecucdescription.EcucdescriptionPackage;

import com.autron.odin.generator.common.util.AutosarEcucUtil;
import com.autron.odin.generator.core.genfiles.ContainerParams;
import com.autron.odin.generator.core.validation.BSWValidator;

import gautosar.gecucdescription.GContainer;

import java.text.MessageFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.eclipse.core.runtime.Assert;
import org.eclipse.sphinx.emf.check.Check;
import org.eclipse.xtext.xbase.lib.ExclusiveRange;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

import stbm.autron.odin.genrator.bsw.commonUtils.CommonData;
import stbm.autron.odin.genrator.bsw.commonUtils.CommonMapName;

/**
 * The fields hold state shared by all checks: a lookup helper, the CommonData built in init(), and
 * the module list it was built from.
 */
public class StbmCheckValidator extends BSWValidator {
  /**
   * Shared singleton used for reference, sub-container and string-parameter lookups that
   * CommonData does not cover.
   */
  private AutosarEcucUtil autosarUtil = AutosarEcucUtil.INSTANCE;
  
  /**
   * Stays null until init() runs, and every check except checkStbmModuleDescription dereferences
   * it.
   */
  private CommonData stbmUtils;
  
  private List<EcucModuleConfigurationValues> modules;
  
  public void init() {
    // All configurations named "Stbm" are collected, not only the module later passed to a check.
    this.modules = this.genUtil.getModuleCfgList("Stbm");
    final Map<String, List<ContainerParams>> containerValues = new LinkedHashMap<String, List<ContainerParams>>();
    for (final EcucModuleConfigurationValues module : this.modules) {
      // putAll replaces the value of a key that is already present, so when two modules yield the
      // same container key the later module's parameters win, while the key keeps its first
      // insertion position.
      containerValues.putAll(this.genUtil.<EcucModuleConfigurationValues>findContainerValue(module));
    }
    // CommonData receives both the modules and the merged map, and the container lookups in the
    // checks go through it.
    this.stbmUtils = new CommonData(this.modules, containerValues);
  }
  
  @Check(constraint = "checkStbmModuleDescription")
  public void checkStbmModuleDescription(final EcucModuleConfigurationValues stbmModule) {
    // A null module throws an assertion failure here instead of being reported as an issue.
    Assert.isNotNull(stbmModule);
    final BswImplementation moduleDescription = stbmModule.getModuleDescription();
    if (moduleDescription == null) {
      // Reported only when the module has no BswImplementation attached; a present description
      // passes silently.
      this.issue(stbmModule, EcucdescriptionPackage.Literals.ECUC_CONTAINER_VALUE__REFERENCE_VALUES, "param_1", "param_2");
    }
  }
  
  @Check(constraint = "checkError1600005")
  public void checkError1600005(final EcucModuleConfigurationValues stbmModule) {
    // Identifiers of mode 0 time bases must be unique and consecutive; the same helper serves
    // modes 1 and 2 below with their own error texts.
    this.checkTimeBaseIdentifier(stbmModule, 0, CommonMapName.StbmError.ERR1600005);
  }
  
  @Check(constraint = "checkError1600006")
  public void checkError1600006(final EcucModuleConfigurationValues stbmModule) {
    this.checkTimeBaseIdentifier(stbmModule, 1, CommonMapName.StbmError.ERR1600006);
  }
  
  @Check(constraint = "checkError1600007")
  public void checkError1600007(final EcucModuleConfigurationValues stbmModule) {
    this.checkTimeBaseIdentifier(stbmModule, 2, CommonMapName.StbmError.ERR1600007);
  }
  
  @Check(constraint = "checkError1600008")
  public void checkError1600008(final EcucModuleConfigurationValues stbmModule) {
    final StringBuilder message = new StringBuilder();
    // Keeps only time bases whose identifier passes mode 1, so the loop below checks just those
    // bases.
    final Functions.Function1<GContainer, Boolean> _function = (GContainer it) -> {
      return Boolean.valueOf(this.stbmUtils.checkSynchronizedTimeBaseIdentifier(
        this.stbmUtils.<Long>getParameterValue(it, "StbMSynchronizedTimeBaseIdentifier", Long.class), 1));
    };
    final List<GContainer> syncTimeBaseCons = IterableExtensions.<GContainer>toList(IterableExtensions.<GContainer>filter(this.stbmUtils.getContainersByDefName("StbMSynchronizedTimeBase"), _function));
    for (final GContainer syncTimeBaseCon : syncTimeBaseCons) {
      {
        // The offset reference is read both as a string, to test that it is set, and as a
        // container, to test what it points at.
        final String offsetTimeBase = this.autosarUtil.getParamValueString(syncTimeBaseCon, "StbMOffsetTimeBase");
        final Long timeBaseIdentifier = this.stbmUtils.<Long>getParameterValue(syncTimeBaseCon, "StbMSynchronizedTimeBaseIdentifier", Long.class);
        final GContainer timeBaseRefCon = this.autosarUtil.getRefContainer(syncTimeBaseCon, "StbMOffsetTimeBase");
        final boolean isSyncTimeBaseRef = this.stbmUtils.checkSynchronizedTimeBaseIdentifier(
          this.stbmUtils.<Long>getParameterValue(timeBaseRefCon, "StbMSynchronizedTimeBaseIdentifier", Long.class), 0);
        // A mode 1 base passes only when StbMOffsetTimeBase is set and the referenced base's
        // identifier passes mode 0; anything else is reported with the base's short name and
        // identifier.
        if (((!StringExtensions.isNullOrEmpty(offsetTimeBase)) && isSyncTimeBaseRef)) {
          continue;
        }
        // The builder is cleared before each report so that each issue carries only the current
        // container's text.
        message.setLength(0);
        message.append(MessageFormat.format(CommonMapName.StbmError.ERR1600008, syncTimeBaseCon.gGetShortName(), timeBaseIdentifier));
        this.issue(stbmModule, EcucdescriptionPackage.Literals.ECUC_CONTAINER_VALUE__DEFINITION, message);
      }
    }
  }
  
  @Check(constraint = "checkError1600009")
  public void checkError1600009(final EcucModuleConfigurationValues stbmModule) {
    this.checkLocalTimeClk(stbmModule, 0, CommonMapName.StbmError.ERR1600009);
  }
  
  @Check(constraint = "checkError1600010")
  public void checkError1600010(final EcucModuleConfigurationValues stbmModule) {
    this.checkLocalTimeClk(stbmModule, 2, CommonMapName.StbmError.ERR1600010);
  }
  
  @Check(constraint = "checkError1600012")
  public void checkError1600012(final EcucModuleConfigurationValues stbmModule) {
    final StringBuilder message = new StringBuilder();
    final List<GContainer> localTimeClockCons = this.stbmUtils.getContainersByDefName("StbMLocalTimeClock");
    // Only the first "Os" module configuration is read; IterableExtensions.head returns null when
    // the list is empty.
    final Map<String, List<ContainerParams>> osCfg = this.genUtil.<EcucModuleConfigurationValues>findContainerValue(IterableExtensions.<EcucModuleConfigurationValues>head(this.genUtil.getModuleCfgList("Os")));
    final Functions.Function1<GContainer, Boolean> _function = (GContainer it) -> {
      return Boolean.valueOf(this.stbmUtils.checkParamContain(it, "OsCounterType", "HARDWARE", true));
    };
    // Only OsCounter containers accepted by checkParamContain for OsCounterType "HARDWARE" can
    // satisfy a Gpt-backed clock.
    final Iterable<GContainer> osCounterCons = IterableExtensions.<GContainer>filter(this.stbmUtils.getContainersByDefName(osCfg, "OsCounter"), _function);
    for (final GContainer localTimeClockCon : localTimeClockCons) {
      {
        final GContainer localTimeHw = this.autosarUtil.getRefContainer(localTimeClockCon, "StbMLocalTimeHardware");
        // Clocks with no hardware reference, or whose hardware is not a GptChannelConfiguration,
        // are skipped by this check.
        if (((localTimeHw != null) && "GptChannelConfiguration".equals(localTimeHw.gGetDefinition().gGetShortName()))) {
          final String gptShortName = localTimeHw.gGetShortName();
          final Functions.Function1<GContainer, Boolean> _function_1 = (GContainer it) -> {
            // Counters are matched by short name, not by object identity: a counter whose
            // OsDriver/OsGptChannelRef names "GptCh0" matches a clock referencing any Gpt channel
            // named "GptCh0".
            return Boolean.valueOf(((this.autosarUtil.getRefContainer(this.autosarUtil.getSubContainer(it, "OsDriver"), "OsGptChannelRef") != null) && Objects.equals(this.autosarUtil.getRefContainer(this.autosarUtil.getSubContainer(it, "OsDriver"), "OsGptChannelRef").gGetShortName(), gptShortName)));
          };
          final Iterable<GContainer> osRefGptCons = IterableExtensions.<GContainer>filter(osCounterCons, _function_1);
          // Zero matches means no hardware OsCounter drives this Gpt channel through
          // OsDriver/OsGptChannelRef.
          final boolean noOsRefGpt = IterableExtensions.isEmpty(osRefGptCons);
          if (noOsRefGpt) {
            message.setLength(0);
            message.append(
              MessageFormat.format(CommonMapName.StbmError.ERR1600012, localTimeClockCon.gGetShortName(), localTimeHw.gGetShortName()));
            this.issue(stbmModule, EcucdescriptionPackage.Literals.ECUC_CONTAINER_VALUE__DEFINITION, message);
          }
        }
      }
    }
  }
  
  @Check(constraint = "checkError1600013")
  public void checkError1600013(final EcucModuleConfigurationValues stbmModule) {
    final StringBuilder message = new StringBuilder();
    final List<GContainer> localTimeClockCons = this.stbmUtils.getContainersByDefName("StbMLocalTimeClock");
    for (final GContainer localTimeClkCon : localTimeClockCons) {
      {
        final GContainer localTimeHw = this.autosarUtil.getRefContainer(localTimeClkCon, "StbMLocalTimeHardware");
        // EthTSyn domains are left to checkError1600017; every other hardware kind goes through
        // the frequency checks.
        if (((localTimeHw != null) && !"EthTSynGlobalTimeDomain".equals(localTimeHw.gGetDefinition().gGetShortName()))) {
          // Both Gpt and Os parameter names are read from the same hardware container, and each
          // later branch uses only the one that fits the container's definition.
          final Long clkFrequency = this.stbmUtils.<Long>getParameterValue(localTimeClkCon, "StbMClockFrequency", Long.class);
          final Long clkPrescaler = this.stbmUtils.<Long>getParameterValue(localTimeClkCon, "StbMClockPrescaler", Long.class);
          final Double gptChannelTickFrequency = this.stbmUtils.<Double>getParameterValue(localTimeHw, "GptChannelTickFrequency", Double.class);
          final Double osSecondsPerTick = this.stbmUtils.<Double>getParameterValue(localTimeHw, "OsSecondsPerTick", Double.class);
          // A missing frequency, a missing prescaler or a zero prescaler is reported as ERR1600013
          // before any division, so the ratio branches never divide by zero.
          if ((((clkFrequency == null) || (clkPrescaler == null)) || ((clkPrescaler).longValue() == 0))) {
            message.setLength(0);
            message.append(
              MessageFormat.format(CommonMapName.StbmError.ERR1600013, localTimeClkCon.gGetShortName(), localTimeHw.gGetShortName()));
            this.issue(stbmModule, EcucdescriptionPackage.Literals.ECUC_CONTAINER_VALUE__DEFINITION, message);
          } else {
            // The else chains make the Gpt and Os ratio checks run only when the first check
            // passes; a counter without OsSecondsPerTick has no ratio to compare.
            if (("GptChannelConfiguration".equals(localTimeHw.gGetDefinition().gGetShortName()) && 
              ((clkFrequency).longValue() / (clkPrescaler).longValue()) != (gptChannelTickFrequency).doubleValue())) {
              // The ratio uses long division, so the fraction is truncated: frequency 1000000 with
              // prescaler 3 gives 333333, which differs from a tick frequency of 333333.33 and is
              // reported.
              message.setLength(0);
              message.append(
                MessageFormat.format(CommonMapName.StbmError.ERR1600014, localTimeClkCon.gGetShortName(), localTimeHw.gGetShortName(), clkFrequency, clkPrescaler, gptChannelTickFrequency));
              this.issue(stbmModule, EcucdescriptionPackage.Literals.ECUC_CONTAINER_VALUE__DEFINITION, message);
            } else {
              // The expected rate is 1 / OsSecondsPerTick: frequency 1000 with prescaler 1 gives
              // 1000, and OsSecondsPerTick 0.001 gives 1000.0, so no issue is raised.
              if (("OsCounter".equals(localTimeHw.gGetDefinition().gGetShortName()) && (osSecondsPerTick != null) && 
                ((clkFrequency).longValue() / (clkPrescaler).longValue()) != (Integer.valueOf(1) / (osSecondsPerTick).doubleValue()))) {
                message.setLength(0);
                message.append(
                  MessageFormat.format(CommonMapName.StbmError.ERR1600016, localTimeClkCon.gGetShortName(), localTimeHw.gGetShortName(), clkFrequency, clkPrescaler, osSecondsPerTick));
                this.issue(stbmModule, EcucdescriptionPackage.Literals.ECUC_CONTAINER_VALUE__DEFINITION, message);
              }
            }
          }
        }
      }
    }
  }
  
  @Check(constraint = "checkError1600017")
  public void checkError1600017(final EcucModuleConfigurationValues stbmModule) {
    final StringBuilder message = new StringBuilder();
    final List<GContainer> localTimeClockCons = this.stbmUtils.getContainersByDefName("StbMLocalTimeClock");
    for (final GContainer localTimeClkCon : localTimeClockCons) {
      {
        final GContainer localTimeHw = this.autosarUtil.getRefContainer(localTimeClkCon, "StbMLocalTimeHardware");
        if ((localTimeHw != null)) {
          // Only EthTSyn global time domains are checked here; other hardware kinds are handled by
          // the checks above.
          if ("EthTSynGlobalTimeDomain".equals(localTimeHw.gGetDefinition().gGetShortName())) {
            final GContainer synPortCfCon = this.autosarUtil.getSubContainer(localTimeHw, "EthTSynPortConfig");
            final GContainer ethControllerCon = this.autosarUtil.getRefContainer(synPortCfCon, "EthTSynGlobalTimeEthIfRef");
            // Reported when the EthTSynPortConfig has no EthTSynGlobalTimeEthIfRef target, or when
            // the target's definition short name is empty.
            if (((ethControllerCon == null) || "".equals(ethControllerCon.gGetDefinition().gGetShortName()))) {
              message.setLength(0);
              message.append(
                MessageFormat.format(CommonMapName.StbmError.ERR1600017, localTimeClkCon.gGetShortName(), localTimeHw.gGetShortName()));
              this.issue(stbmModule, EcucdescriptionPackage.Literals.ECUC_CONTAINER_VALUE__DEFINITION, message);
            }
          }
        }
      }
    }
  }
  
  @Check(constraint = "checkError1600021")
  public void checkError1600021(final EcucModuleConfigurationValues stbmModule) {
    final StringBuilder message = new StringBuilder();
    final List<GContainer> syncTimeBaseCons = this.stbmUtils.getContainersByDefName("StbMSynchronizedTimeBase");
    for (final GContainer syncTimeBaseCon : syncTimeBaseCons) {
      {
        final GContainer timeRecordingCon = this.autosarUtil.getSubContainer(syncTimeBaseCon, "StbMTimeRecording");
        final Long timeBaseIdentifierLng = this.stbmUtils.<Long>getParameterValue(syncTimeBaseCon, "StbMSynchronizedTimeBaseIdentifier", Long.class);
        // Time bases without an StbMTimeRecording sub-container are not checked.
        if ((timeRecordingCon != null)) {
          final Long syncTimeRecordTableBlockCount = this.stbmUtils.<Long>getParameterValue(timeRecordingCon, "StbMSyncTimeRecordTableBlockCount", Long.class);
          final Long offsetTimeRecordTableBlockCount = this.stbmUtils.<Long>getParameterValue(timeRecordingCon, "StbMOffsetTimeRecordTableBlockCount", Long.class);
          // The else chain reports at most one of ERR1600021, ERR1600022 or ERR1600023 for each
          // recording container, tried in mode order 0, 1, 2.
          if ((this.stbmUtils.checkSynchronizedTimeBaseIdentifier(timeBaseIdentifierLng, 0) && ((syncTimeRecordTableBlockCount).longValue() == 0))) {
            message.setLength(0);
            message.append(
              MessageFormat.format(CommonMapName.StbmError.ERR1600021, timeRecordingCon.gGetShortName()));
            this.issue(stbmModule, EcucdescriptionPackage.Literals.ECUC_CONTAINER_VALUE__DEFINITION, message);
          } else {
            // A mode 1 base needs a non-zero offset-time record table block count.
            if ((this.stbmUtils.checkSynchronizedTimeBaseIdentifier(timeBaseIdentifierLng, 1) && ((offsetTimeRecordTableBlockCount).longValue() == 0))) {
              message.setLength(0);
              message.append(
                MessageFormat.format(CommonMapName.StbmError.ERR1600022, timeRecordingCon.gGetShortName()));
              this.issue(stbmModule, EcucdescriptionPackage.Literals.ECUC_CONTAINER_VALUE__DEFINITION, message);
            } else {
              // For mode 2 any StbMTimeRecording container is reported, whatever its block counts
              // are.
              final boolean hasIdentifier = this.stbmUtils.checkSynchronizedTimeBaseIdentifier(timeBaseIdentifierLng, 2);
              if (hasIdentifier) {
                message.setLength(0);
                message.append(
                  MessageFormat.format(CommonMapName.StbmError.ERR1600023, timeRecordingCon.gGetShortName()));
                this.issue(stbmModule, EcucdescriptionPackage.Literals.ECUC_CONTAINER_VALUE__DEFINITION, message);
              }
            }
          }
        }
      }
    }
  }
  
  /**
   * Error ID 1600024
   */
  @Check(constraint = "checkError1600024")
  public Object checkError1600024(final EcucModuleConfigurationValues stbmModule) {
    final StringBuilder message = new StringBuilder();
    // Only the first StbMGeneral container is consulted.
    final GContainer stbmGeneralCon = IterableExtensions.<GContainer>head(this.stbmUtils.getContainersByDefName("StbMGeneral"));
    final Boolean timeRecordingSupport = this.stbmUtils.<Boolean>getParameterValue(stbmGeneralCon, "StbMTimeRecordingSupport", Boolean.class);
    // A missing or false StbMTimeRecordingSupport skips the check.
    if (((timeRecordingSupport != null) && timeRecordingSupport.booleanValue())) {
      final List<GContainer> timeRecordingCons = this.stbmUtils.getContainersByDefName("StbMTimeRecording");
      // Enabled recording support with no StbMTimeRecording container anywhere gives a single
      // issue with the fixed ERR1600024 text.
      if (timeRecordingCons.size() == 0) {
        message.setLength(0);
        message.append(CommonMapName.StbmError.ERR1600024);
        this.issue(stbmModule, EcucdescriptionPackage.Literals.ECUC_CONTAINER_VALUE__DEFINITION, message);
      }
    }
    // The return value is always null.
    return null;
  }
  
  /**
   * Picks the time bases whose identifier passes timeBaseMode and reports errorMessage as plain
   * text without formatting. Example: identifiers [0, 1, 1] make a set of size 2 against a list of
   * size 3, so one duplicate issue is raised and the gap test is skipped.
   */
  private void checkTimeBaseIdentifier(final EcucModuleConfigurationValues stbmModule, final Integer timeBaseMode, final String errorMessage) {
    final StringBuilder message = new StringBuilder();
    final Functions.Function1<GContainer, Boolean> _function = (GContainer it) -> {
      return Boolean.valueOf(this.stbmUtils.checkSynchronizedTimeBaseIdentifier(
        this.stbmUtils.<Long>getParameterValue(it, "StbMSynchronizedTimeBaseIdentifier", Long.class), timeBaseMode.intValue()));
    };
    final List<GContainer> syncTimeBaseCons = IterableExtensions.<GContainer>toList(IterableExtensions.<GContainer>filter(this.stbmUtils.getContainersByDefName("StbMSynchronizedTimeBase"), _function));
    final Functions.Function1<GContainer, Long> _function_1 = (GContainer it) -> {
      return this.stbmUtils.<Long>getParameterValue(it, "StbMSynchronizedTimeBaseIdentifier", Long.class);
    };
    final List<Long> syncTimeBaseIdentifier = ListExtensions.<GContainer, Long>map(syncTimeBaseCons, _function_1);
    final Set<Long> uniqueTimeBaseIdentifier = IterableExtensions.<Long>toSet(syncTimeBaseIdentifier);
    final int uniqueCount = uniqueTimeBaseIdentifier.size();
    final int totalCount = syncTimeBaseIdentifier.size();
    if (uniqueCount != totalCount) {
      message.setLength(0);
      message.append(errorMessage);
      this.issue(stbmModule, EcucdescriptionPackage.Literals.ECUC_CONTAINER_VALUE__DEFINITION, message);
    } else {
      // identifiers must be consecutive once sorted
      final List<Long> sortedIdentifier = IterableExtensions.<Long>sort(syncTimeBaseIdentifier);
      // The range runs over 1 up to size - 1, so it is empty when there are zero or one
      // identifiers and such a group never reports a gap.
      for (final Integer i : new ExclusiveRange(1, sortedIdentifier.size(), true)) {
        {
          final Long current = sortedIdentifier.get(i.intValue());
          final Long previous = sortedIdentifier.get(i.intValue() - 1);
          final Long differential = Long.valueOf(current.longValue() - previous.longValue());
          // Each gap gives its own issue: sorted [0, 1, 3, 5] gives differences 1, 2 and 2, so two
          // issues are raised.
          if (differential != 1) {
            message.setLength(0);
            message.append(errorMessage);
            this.issue(stbmModule, EcucdescriptionPackage.Literals.ECUC_CONTAINER_VALUE__DEFINITION, message);
          }
        }
      }
    }
  }
  
  /**
   * Each time base that passes timeBaseMode must contain an StbMLocalTimeClock sub-container. A
   * missing one is reported with errorMessage formatted with the base's short name and identifier;
   * checkError1600009 uses this for mode 0 and checkError1600010 for mode 2.
   */
  private void checkLocalTimeClk(final EcucModuleConfigurationValues stbmModule, final Integer timeBaseMode, final String errorMessage) {
    final StringBuilder message = new StringBuilder();
    final Functions.Function1<GContainer, Boolean> _function = (GContainer it) -> {
      return Boolean.valueOf(this.stbmUtils.checkSynchronizedTimeBaseIdentifier(
        this.stbmUtils.<Long>getParameterValue(it, "StbMSynchronizedTimeBaseIdentifier", Long.class), timeBaseMode.intValue()));
    };
    final List<GContainer> syncTimeBaseCons = IterableExtensions.<GContainer>toList(IterableExtensions.<GContainer>filter(this.stbmUtils.getContainersByDefName("StbMSynchronizedTimeBase"), _function));
    for (final GContainer syncTimeBaseCon : syncTimeBaseCons) {
      {
        final Long timeBaseIdentifier = this.stbmUtils.<Long>getParameterValue(syncTimeBaseCon, "StbMSynchronizedTimeBaseIdentifier", Long.class);
        final GContainer localTimeClock = this.autosarUtil.getSubContainer(syncTimeBaseCon, "StbMLocalTimeClock");
        if (localTimeClock == null) {
          message.setLength(0);
          message.append(MessageFormat.format(errorMessage, syncTimeBaseCon.gGetShortName(), timeBaseIdentifier));
          this.issue(stbmModule, EcucdescriptionPackage.Literals.ECUC_CONTAINER_VALUE__DEFINITION, message);
        }
      }
    }
  }
}
