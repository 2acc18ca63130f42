package stbm.autron.odin.genrator.bsw.commonUtils;

import autosar40.bswmodule.bswimplementation.BswImplementation;
import autosar40.bswmodule.bswoverview.BswModuleDescription;
import autosar40.ecucdescription.EcucModuleConfigurationValues;
import autosar40.ecucdescription.EcucReferenceValue;
import autosar40.ecucparameterdef.EcucBooleanParamDef;
import autosar40.ecucparameterdef.EcucFloatParamDef;
import autosar40.ecucparameterdef.EcucIntegerParamDef;

import com.autron.odin.generator.common.util.AutosarEcucUtil;
import com.autron.odin.generator.core.genfiles.ContainerParams;
import com.autron.odin.generator.core.genfiles.SharedParts;

import gautosar.gecucdescription.GConfigReferenceValue;
import gautosar.gecucdescription.GContainer;
import gautosar.gecucdescription.GModuleConfiguration;
import gautosar.gecucdescription.GParameterValue;
import gautosar.gecucparameterdef.GConfigParameter;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

import stbm.autron.odin.genrator.bsw.commonUtils.generationItems.BaseGenerationItem;
import stbm.autron.odin.genrator.bsw.commonUtils.generationItems.StructGenerationItem;
import stbm.autron.odin.genrator.bsw.commonUtils.generationItems.StructMemberGenerationItem;

public class CommonData {
  private List<EcucModuleConfigurationValues> moduleConfig;

  private Map<String, List<ContainerParams>> dbStruc;

  private CrossCutting crossCutting = new CrossCutting();

  private Comment commentMacro = new Comment();

  /**
   * This instance's containers, which the name-based lookups below search.
   */
  private ArrayList<GContainer> repos = new ArrayList<GContainer>();

  private static final AutosarEcucUtil autosarUtil = AutosarEcucUtil.INSTANCE;

  public CommonData(final List<EcucModuleConfigurationValues> config,
      final Map<String, List<ContainerParams>> dbStruc) {

    this.moduleConfig = config;
    this.dbStruc = dbStruc;

    this.getAllContainers();
  }

  /**
   * collect all containers of the database into the repos list
   */
  private void getAllContainers() {

    this.dbStruc.values().forEach((List<ContainerParams> containerList) -> {

      containerList.forEach(params -> {

        // Runs once from the constructor. Containers are appended in the iteration order of
        // dbStruc's values, and that order decides which container the repos-wide lookups find
        // first.
        repos.add(params.getConValueName());
      });
    });
  }

  public List<GContainer> getContainersByDefName(final String defName) {

    return this.getContainersByDefName(this.dbStruc, defName);

  }

  /**
   * get a list of containers from the DB database base on the defName name
   * @param dbStructModule: database of containers of the needed module
   * @param defName: definition name of the containers need to be looked for
   * @return: a list of containers
   */

  public List<GContainer> getContainersByDefName(

      final Map<String, List<ContainerParams>> dbStructModule, final String defName

  ) {

    final List<GContainer> containers = new ArrayList<GContainer>();

    final boolean containsKey = dbStructModule.containsKey(defName);

    if (containsKey) {

      final List<ContainerParams> paramsList = dbStructModule.get(defName);

      for (final ContainerParams objConParams : paramsList) {

        containers.add(objConParams.getConValueName());
      }

      return containers;
    }

    return containers;
  }


  public <T> T getParameterValue(GContainer container, final String paramName, final Class<T> targetType) {
    if (container == null) {
      return null;
    }
    T result = null;

    // Both the value object and its string form are needed: the object supplies the definition
    // type, and the string is what gets converted.
    final GParameterValue itemValue = this.autosarUtil.getParamValue(container, paramName);
    final String currentVal = this.autosarUtil.getParamValueString(container, paramName);

    // A missing parameter and a parameter with an empty value are treated alike, and both yield
    // null.
    if (itemValue == null || StringExtensions.isNullOrEmpty(currentVal)) {
      return null;
    }

    final GConfigParameter definition = itemValue.gGetDefinition();
    if ((definition instanceof EcucBooleanParamDef)) {
      // Only "1" and "true" (any case) count as true. Any other text, such as "0", "false" or
      // "yes", gives false.
      final boolean value =
          (currentVal.equalsIgnoreCase("1") || currentVal.equalsIgnoreCase("true"));
      // The conversion follows the parameter definition, not targetType. The cast throws
      // ClassCastException when they disagree, for example when Long.class is requested for a
      // boolean definition.
      result = targetType.cast(value);
    } else {

      if ((definition instanceof EcucIntegerParamDef)) {

        // Integer definitions become a long, so callers must pass Long.class. Passing
        // Integer.class fails the cast.
        final long value = this.crossCutting.covertToLong(currentVal);
        result = targetType.cast(value);
      } else {

        if ((definition instanceof EcucFloatParamDef)) {
          // Float definitions are parsed with Double.parseDouble, which throws
          // NumberFormatException on text it cannot read.
          final double value = Double.parseDouble(currentVal);
          result = targetType.cast(value);
        } else {
          // Any other definition type (enumeration, string and so on) is returned as the raw
          // string.
          result = targetType.cast(currentVal);
        }
      }
    }

    return result;
  }

  /**
   * Searches the repos list of this instance's database. The first container
   * that has a value for defName wins, even when later containers also define it. Returns null
   * when no container has it, or when the first match holds an empty string.
   */
  public <T> T getParameterValue(final String defName, final Class<T> targetType) {
    for (final GContainer container : repos) {
      final GParameterValue parametersValue =
          this.autosarUtil.getParamValue(container, defName);
      if (parametersValue == null) {
        continue;
      } else {

        return this.getParameterValue(container, defName, targetType);
      }
    }
    return null;
  }

  /**
   * get a list of simple reference value base on the reference name
   * @param container: container which owns the reference
   * @param refName: name of reference
   * @return a list of reference
   */

  public List<String> getReferenceValues(GContainer container, final String refName) {

    return this.getReferenceValues(container, refName, false);
  }

  /**
   * get a list of simple reference value base on the reference name
   * @param container: container which owns the reference
   * @param refName: name of reference
   * @param isLastElement: if true get last element after split
   * @return a list of reference
   */

  public List<String> getReferenceValues(GContainer container, final String refName,
      final Boolean isLastElement) {

    final List<String> refValues = new ArrayList<String>();
    final ArrayList<GConfigReferenceValue> refItems = this.autosarUtil.getRefValues(container, refName);

    for (final GConfigReferenceValue refItem : refItems) {
      if (refItem instanceof EcucReferenceValue) {
        // References that are not EcucReferenceValue are skipped, so the result may be shorter
        // than the number of reference items.
        final String refVal = this.autosarUtil.getUri(((EcucReferenceValue) refItem).getValue());
        if (isLastElement) {

          // Keeps only the last path segment of the URI. For example, "/a/b/StbMTimeBase_0" gives
          // "StbMTimeBase_0". isLastElement is a Boolean, so passing null here throws when it is
          // unboxed.
          refValues.add(IterableExtensions.last(Arrays.asList(refVal.split("\\/"))));
        } else {

          refValues.add(refVal);
        }
      }
    }

    return refValues;
  }

  /**
   * get list macros name from list macros key parameter value
   * case onOff: is a Boolean value convert to ON or OFF
   * @param params: list macros key parameter value
   * @return a map of macro name and macro value (case onOff)
   */

  public LinkedHashMap<String, String> getOnOffMacroParams(final LinkedHashMap<String, String> params) {
    final LinkedHashMap<String, String> paramObj = new LinkedHashMap<String, String>();
    final Set<String> keys = params.keySet();

    for (final String macro : keys) {
      // Each map value is a parameter name looked up through the repos-wide search. A parameter
      // that is missing or empty becomes STD_OFF.
      final Boolean paramValue = this.<Boolean>getParameterValue(params.get(macro), Boolean.class);
      String statusMacro = null;
      if (paramValue != null) {

        statusMacro = this.crossCutting.convertOnOff(paramValue.booleanValue());
      } else {

        statusMacro = "STD_OFF";
      }
      paramObj.put(macro, statusMacro);
    }

    return paramObj;
  }

  /**
   * get list macros name from list macros key parameter value
   * case containMacros: compare parameter value with a string
   * @param params: list macros key parameter value
   * @return a map of macro name and macro value (case containMacros)
   */

  public LinkedHashMap<String, String> getContainMacroParams(
      final LinkedHashMap<String, List<String>> params

  ) {

    final LinkedHashMap<String, String> paramObj = new LinkedHashMap<String, String>();
    final Set<String> keys = params.keySet();

    for (final String macro : keys) {
      // Each entry list must hold at least three strings: parameter name, comparison string, and
      // "true" for an equality test (anything else means a not-equal test).
      final String paramName = params.get(macro).get(0);
      final String strCompare = params.get(macro).get(1);
      final boolean isEquals = params.get(macro).get(2).equals("true");

      final String paramValue = this.<String>getParameterValue(paramName, String.class);

      if (paramValue != null) {
        if (isEquals) {

          paramObj.put(macro, this.crossCutting.convertOnOff(paramValue.equals(strCompare)));
        } else {

          paramObj.put(macro, this.crossCutting.convertOnOff(!paramValue.equals(strCompare)));
        }
      } else {

        // A missing parameter gives OFF even in not-equal mode. Absence never counts as "differs".
        paramObj.put(macro, this.crossCutting.convertOnOff(false));
      }
    }

    return paramObj;
  }

  /**
   * get list macros name from list macros key parameter value
   * case containMacros: compare parameter value with a string
   * @param container: container owns the reference
   * @param params: list macros key parameter value
   * @return a map of macro name and macro value (case containMacros)
   */

  public LinkedHashMap<String, String> getContainMacroParams(
      GContainer container, final LinkedHashMap<String, List<String>> params

  ) {

    final LinkedHashMap<String, String> paramObj = new LinkedHashMap<String, String>();
    final Set<String> keys = params.keySet();

    for (final String macro : keys) {
      final String paramName = params.get(macro).get(0);
      final String strCompare = params.get(macro).get(1);
      final boolean isEquals = params.get(macro).get(2).equals("true");

      String paramStdValue = null;

      final boolean contains = this.checkParamContain(container, paramName, strCompare, isEquals);

      if (contains) {

        paramStdValue = "STD_ON";
      } else {

        paramStdValue = "STD_OFF";
      }

      paramObj.put(macro, paramStdValue);

    }

    return paramObj;
  }

  /**
   * check status of containMacros, compare parameter value with a string
   * @param container: container which owns the reference
   * @param paramName: parameter name
   * @param strCompare: string need to compare
   * @param isEquals: is equals comparison or isn't equals comparison
   * @return status of containMacros
   */

  public boolean checkParamContain(GContainer container, final String paramName,
      final String strCompare, final Boolean isEquals) {

    final String paramValue = this.<String>getParameterValue(container, paramName, String.class);

    // An empty or missing value returns false in both modes. Unboxing isEquals throws when it is
    // null.
    if (!StringExtensions.isNullOrEmpty(paramValue) && isEquals) {

      return paramValue.equals(strCompare);
    } else if (!StringExtensions.isNullOrEmpty(paramValue) && !isEquals) {
      return !paramValue.equals(strCompare);
    }
    return false;
  }

  /**
   * get list count macros name from list macros key parameter value
   * case countMacros: is count or check number of sub containers
   * @param params: list macros key parameter value
   * @param isNumber: result return is number of containers or is STD_ON or STD_OFF
   * @return a map of macro name and macro value (case countMacros)
   */

  public LinkedHashMap<String, String> getCountMacroParams(final LinkedHashMap<String, String> params,
      final Boolean isNumber) {

    final LinkedHashMap<String, String> paramObj = new LinkedHashMap<String, String>();
    final Set<String> keys = params.keySet();

    for (final String macro : keys) {
      // Counts the containers with that definition name in this instance's database. Zero gives
      // "0", or STD_OFF when isNumber is false.
      final int numberContainer = this.getContainersByDefName(params.get(macro)).size();

      String macroStatus = null;
      if (isNumber) {

        macroStatus = Integer.valueOf(numberContainer).toString();
      } else {
        String onOff = null;
        if (numberContainer > 0) {

          onOff = "STD_ON";
        } else {

          onOff = "STD_OFF";
        }

        macroStatus = onOff;
      }

      paramObj.put(macro, macroStatus);
    }

    return paramObj;
  }

  /**
   * get list count macros name from list macros key parameter value
   * case countMacros: is count or check number of sub containers
   * @param container: container which owns the reference
   * @param params: list macros key parameter value
   * @param isNumber: result return is number of containers or is STD_ON or STD_OFF
   * @return a map of macro name and macro value (case countMacros)
   */

  public LinkedHashMap<String, String> getCountMacroParams(final GContainer container,
      final LinkedHashMap<String, String> params, final Boolean isNumber) {

    final LinkedHashMap<String, String> paramObj = new LinkedHashMap<String, String>();
    final Set<String> keys = params.keySet();

    for (final String macro : keys) {
      // Counts the sub-containers of the given container, not the containers in the whole
      // database.
      final int numberContainer = this.autosarUtil.getSubContainers(container, params.get(macro)).size();

      String macroStatus = null;
      if (isNumber) {

        macroStatus = Integer.valueOf(numberContainer).toString();
      } else {
        String onOff = null;
        if (numberContainer > 0) {

          onOff = "STD_ON";
        } else {

          onOff = "STD_OFF";
        }

        macroStatus = onOff;
      }

      paramObj.put(macro, macroStatus);
    }

    return paramObj;
  }

  /**
   * get list macros name from list macros key parameter value
   * case configMacros: check value of parameter is configured
   * @param params: list macros key parameter value
   * @return a map of macro name and macro value (case configMacros)
   */

  public LinkedHashMap<String, String> getConfigMacroParams(final LinkedHashMap<String, String> params) {

    final LinkedHashMap<String, String> paramObj = new LinkedHashMap<String, String>();
    final Set<String> keys = params.keySet();

    for (final String macro : keys) {
      final boolean isConfig = this.checkConfigParam(params.get(macro));
      paramObj.put(macro, this.crossCutting.convertOnOff(isConfig));
    }

    return paramObj;
  }

  /**
   * get list macros name from list macros key parameter value
   * case configMacros: check value of parameter is configured
   * @param container: container which owns the reference
   * @param params: list macros key parameter value
   * @return a map of macro name and macro value (case configMacros)
   */

  public LinkedHashMap<String, String> getConfigMacroParams(GContainer container, final LinkedHashMap<String, String> params) {

    final LinkedHashMap<String, String> paramObj = new LinkedHashMap<String, String>();
    final Set<String> keys = params.keySet();

    for (final String macro : keys) {
      final boolean isConfig = this.checkConfigParam(container, params.get(macro));
      paramObj.put(macro, this.crossCutting.convertOnOff(isConfig));
    }

    return paramObj;
  }

  /**
   * check status of configMacros, value of parameter/reference is configured
   * @param param: name of parameter need to be checked
   * @return status of configMacros
   */

  public boolean checkConfigParam(final String param) {

    // True as soon as any container in the repos list holds a non-empty value for param.
    // The check looks at either a parameter or a reference, and both branches test the same value
    // string.
    final boolean isConfig = IterableExtensions.exists(repos, (GContainer c) -> {
      return (autosarUtil.getParamValues(c, param) != null
          && autosarUtil.getParamValues(c, param).size() > 0
          && !StringExtensions.isNullOrEmpty(autosarUtil.getParamValueString(c, param)))
          || (this.autosarUtil.getRefValue(c, param) != null
              && !StringExtensions.isNullOrEmpty(this.autosarUtil.getParamValueString(c, param)));
    });

    return isConfig;
  }

  /**
   * check status of configMacros, value of parameter/reference is configured
   * @param container: container which owns the reference
   * @param params: list of parameter need to be checked
   * @return status of configMacros
   */

  public boolean checkConfigParam(final GContainer container, final List<String> params) {

    // All listed names must be configured. An empty list returns true, because forall over an
    // empty list is true.
    final boolean isConfig = IterableExtensions.forall(params, (String it) -> {

      return (this.autosarUtil.getParamValue(container, it) != null
          && !StringExtensions.isNullOrEmpty(this.autosarUtil.getParamValueString(container, it)))
          || (this.autosarUtil.getRefValue(container, it) != null
              && !StringExtensions.isNullOrEmpty(this.autosarUtil.getParamValueString(container, it)));
    });

    return isConfig;
  }

  /**
   * check status of configMacros, value of parameter/reference is configured
   * @param container: container which owns the reference
   * @param param: parameter or reference need to be checked
   * @return status of configMacros
   */

  public boolean checkConfigParam(final GContainer container, final String param) {

    // Unlike the list form, this accepts any non-null getParamValues result without checking its
    // length. The non-empty string test still has to pass.
    final boolean isConfig = this.autosarUtil.getParamValues(container, param) != null
        && !StringExtensions.isNullOrEmpty(this.autosarUtil.getParamValueString(container, param))
        || (this.autosarUtil.getRefValue(container, param) != null
            && !StringExtensions.isNullOrEmpty(this.autosarUtil.getParamValueString(container, param)));

    return isConfig;
  }
  
  /**
   * get list handles of input containers
   * @param arrContainer: containers need to be got handles
   * @param type: type of macros
   * @return a map of macro and handle (0.. length(containers))
   */

  public LinkedHashMap<String, String> getHandles(final Set<GContainer> arrContainer, final String type) {

    final LinkedHashMap<String, String> handlesMap = new LinkedHashMap<String, String>();
    int index = 0;
    for (final GContainer container : arrContainer) {
      // Example: definition "StbMSynchronizedTimeBase" with short name "TB0" gives the key
      // "StbmConf_StbMSynchronizedTimeBase_TB0", and with type "0x" at index 2 the value "0x2".
      final String handles = MessageFormat.format("StbmConf_{0}_{1}",
          container.gGetDefinition().gGetShortName(), container.gGetShortName());

      final StringConcatenation builder = new StringConcatenation();
      builder.append(type);
      builder.append(Integer.valueOf(index));
      final String handlesVal = builder.toString();

      handlesMap.put(handles, handlesVal);
      index++;
    }

    return handlesMap;
  }


  /**
   * handle Map to calculate Version Information of BSW modules
   * @return {LinkedHashMap<String, String>} list of version information macros
   */

  public LinkedHashMap<String, String> calculateVersionInformation(String type) {

    final LinkedHashMap<String, String> versionInforDbs = new LinkedHashMap<String, String>();
    final LinkedHashMap<String, LinkedHashMap<String, String>> versions = this.getVersionInformation();
    final int size = versions.size();
    // The map is empty when version data is incomplete. Without this check, get() would return
    // null and entrySet() would throw.
    final boolean notEmpty = size != 0;
    if (notEmpty) {

      final String versionType = ("VERSION_INFORMATION".concat("_".concat(type)));
      // type must be "CFG", "CBK" or "CFG_C". Any other value makes get() return null and throws
      // NullPointerException.
      final Set<Map.Entry<String, String>> entrySet = versions.get(versionType).entrySet();
      for (final Map.Entry<String, String> param : entrySet) {
        // Example: key "SW_MAJOR_VERSION" with value "(4U)" becomes "STBM_SW_MAJOR_VERSION" ->
        // "(4U)".
        final String paramName = ("STBM".concat("_".concat(param.getKey())));
        versionInforDbs.put(paramName, param.getValue());
      }

      return versionInforDbs;
    }
    return versionInforDbs;
  }

  /**
   * handle Map to calculate Version Information of BSW modules
   * @return {LinkedHashMap<String, LinkedHashMap<String, String>>} list of version information of 3 types
   * (CBK, CFG, CFG_C) macros
   */

  private LinkedHashMap<String, LinkedHashMap<String, String>> getVersionInformation() {

    final LinkedHashMap<String, LinkedHashMap<String, String>> version =

        new LinkedHashMap<String, LinkedHashMap<String, String>>();

    final LinkedHashMap<String, String> verCbk = new LinkedHashMap<String, String>();
    final LinkedHashMap<String, String> verCfg = new LinkedHashMap<String, String>();
    final LinkedHashMap<String, String> verCfgC = new LinkedHashMap<String, String>();

    // Only the first module configuration supplies the implementation and description. head
    // returns null on an empty list.
    final BswImplementation bswImp = this.autosarUtil
        .getBswImplementation(IterableExtensions.head(this.moduleConfig));
    final BswModuleDescription bswDesr = this.autosarUtil
        .getBswModuleDescription(IterableExtensions.head(this.moduleConfig));

    final Long vendorID = (bswImp != null) ? bswImp.getVendorId() : null;
    final Long moduleID = (bswDesr != null) ? bswDesr.getModuleId() : null;
    final String autosarReqInfo = (bswImp != null) ? bswImp.getArReleaseVersion() : null;
    final String swVer = (bswImp != null) ? bswImp.getSwVersion() : null;

    // Both version strings must have exactly three dot-separated parts, such as "4.4.0".
    // Otherwise, or when any value is missing, the result is empty and no version macros are
    // produced.
    if ((vendorID != null) && (moduleID != null) && (autosarReqInfo != null) && (swVer != null)
        && autosarReqInfo.split("\\.").length == 3 && swVer.split("\\.").length == 3) {

      final LinkedHashMap<String, String> verInfor =

          this.initVersionInformation(autosarReqInfo.split("\\."), swVer.split("\\."), vendorID, moduleID);

      final Set<Map.Entry<String, String>> entrySet = verInfor.entrySet();

      for (final Map.Entry<String, String> verEntry : entrySet) {
        boolean startsWithCbk = verEntry.getKey().startsWith("CBK");
        if (startsWithCbk) {

          final String key = verEntry.getKey();
          // Each value is wrapped as an unsigned C literal, for example "4" becomes "(4U)".
          final String value = "(".concat(verEntry.getValue()).concat("U").concat(")");

          verCbk.put(key, value);
        } else {
          // CFG_C must be tested before the CFG fallback, because both share the "CFG" prefix.
          // Keys with no prefix, such as VENDOR_ID, also go to the CFG group.
          boolean startsWithCfgC = verEntry.getKey().startsWith("CFG_C");
          if (startsWithCfgC) {

            final String key = verEntry.getKey();
            final String value = "(".concat(verEntry.getValue()).concat("U").concat(")");

            verCfgC.put(key, value);
          } else {

            final String key = verEntry.getKey();
            final String value = "(".concat(verEntry.getValue()).concat("U").concat(")");

            verCfg.put(key, value);
          }
        }
      }

      version.put("VERSION_INFORMATION_CFG", verCfg);
      version.put("VERSION_INFORMATION_CBK", verCbk);
      version.put("VERSION_INFORMATION_CFG_C", verCfgC);

      return version;
    }
    return version;

  }

  private LinkedHashMap<String, String> initVersionInformation(final String[] autosarReqInfo,
      final String[] softWareInfo, final Long vendorId, final Long moduleId) {

    final LinkedHashMap<String, String> verInfor = new LinkedHashMap<String, String>();

    verInfor.put("CFG_AR_RELEASE_MAJOR_VERSION", autosarReqInfo[0]);
    verInfor.put("CFG_AR_RELEASE_MINOR_VERSION", autosarReqInfo[1]);
    verInfor.put("CFG_AR_RELEASE_REVISION_VERSION", autosarReqInfo[2]);

    verInfor.put("CFG_SW_MAJOR_VERSION", softWareInfo[0]);
    verInfor.put("CFG_SW_MINOR_VERSION", softWareInfo[1]);
    verInfor.put("CFG_SW_PATCH_VERSION", softWareInfo[2]);

    verInfor.put("AR_RELEASE_MAJOR_VERSION", autosarReqInfo[0]);
    verInfor.put("AR_RELEASE_MINOR_VERSION", autosarReqInfo[1]);
    verInfor.put("AR_RELEASE_REVISION_VERSION", autosarReqInfo[2]);

    verInfor.put("SW_MAJOR_VERSION", softWareInfo[0]);
    verInfor.put("SW_MINOR_VERSION", softWareInfo[1]);
    verInfor.put("SW_PATCH_VERSION", softWareInfo[2]);
    verInfor.put("VENDOR_ID", vendorId.toString());
    verInfor.put("MODULE_ID", moduleId.toString());

    // The CBK group gets no patch entry. Generated macro names follow these keys exactly.
    verInfor.put("CBK_AR_RELEASE_MAJOR_VERSION", autosarReqInfo[0]);
    verInfor.put("CBK_AR_RELEASE_MINOR_VERSION", autosarReqInfo[1]);
    verInfor.put("CBK_AR_RELEASE_REVISION_VERSION", autosarReqInfo[2]);
    verInfor.put("CBK_SW_MAJOR_VERSION", softWareInfo[0]);
    verInfor.put("CBK_SW_MINOR_VERSION", softWareInfo[1]);

    verInfor.put("CFG_C_AR_RELEASE_MAJOR_VERSION", autosarReqInfo[0]);
    verInfor.put("CFG_C_AR_RELEASE_MINOR_VERSION", autosarReqInfo[1]);
    verInfor.put("CFG_C_AR_RELEASE_REVISION_VERSION", autosarReqInfo[2]);
    verInfor.put("CFG_C_SW_MAJOR_VERSION", softWareInfo[0]);
    verInfor.put("CFG_C_SW_MINOR_VERSION", softWareInfo[1]);
    verInfor.put("CFG_C_SW_PATCH_VERSION", softWareInfo[2]);

    return verInfor;
  }

  /**
   * put macros with their comments to share part file
   * @param sharedParts
   * @param computedMacro
   * @param keyPut
   */

  public void putDataToSharePath(final SharedParts sharedParts,
      final LinkedHashMap<String, String> computedMacro, final String keyPut) {

    final Set<String> keys = computedMacro.keySet();
    for (final String macro : keys) {
      final String comment = this.commentMacro.getComment(macro);
      if (!StringExtensions.isNullOrEmpty(comment)) {

        // Comment lines, when present, are written before the #define. A blank line follows each
        // macro to separate entries.
        for (final String cmt : this.crossCutting.addCommentFormat(comment, "")) {
          sharedParts.put(keyPut, cmt);
        }
      }
      sharedParts.put(keyPut, new String[] {"#define", macro, computedMacro.get(macro)});
      sharedParts.put(keyPut, "");
    }

  }

  /**
   * get value of a macro from a section of share part (last word of the first line containing the macro name)
   */
  public String getMacroValue(final SharedParts sharedParts, final String macroName,
      final String sectionMacro) {

    // Takes the first line holding macroName as a whole word. A section that is null makes split
    // throw.
    final String dataMacros = sharedParts.get(sectionMacro);
    final String lineMacro =
        IterableExtensions.head(IterableExtensions.filter(
            Arrays.asList(dataMacros.split(System.lineSeparator())), (String line) -> {
              return Arrays.asList(line.split("\\s+")).contains(macroName);
            }));

    String result = null;
    if (lineMacro != null) {
      result = IterableExtensions.last(Arrays.asList(lineMacro.split("\\s+")));

    } else {
      result = "";
    }

    final boolean equals = sectionMacro.equals("COUNT_MACROS");
    if (equals) {
      // For count macros, every character other than digits, '?', '!' and '.' is removed. For
      // example, "(12U)" becomes "12".
      return result.replaceAll("[^0-9?!\\.]", "");
    } else {
      return result.trim();
    }
  }

  /** 
   * get value of childStruct by traversing various levels of tree structure
   * @param structure: structures of that module
   * @param childStrucName: name of child structure need get member
   * @param memberName: name of structure's member need get value
   * @return value of member in a child structure of structure
   */

  public String getChildValue(final StructGenerationItem structure, final String childStrucName,
      final String memberName) {

    String childValue = "";
    if (structure != null) {
      final BaseGenerationItem child = IterableExtensions.head(
          IterableExtensions.filter(structure.childs, (BaseGenerationItem item) -> item.name.contains(childStrucName)));
      // A child that is missing or not a struct leaves the result "". A matching member that is
      // not a plain member also gives "".
      if ((child != null) && (child instanceof StructGenerationItem)) {
        BaseGenerationItem childItem = IterableExtensions.head(IterableExtensions.filter(
            ((StructGenerationItem) child).childs, (BaseGenerationItem item) -> item.name.contains(memberName)));
        String value = null;
        if ((childItem != null) && (childItem instanceof StructMemberGenerationItem)) {
          value = childItem.value;
        } else {
          value = "";
        }
        childValue = value;
      }
    }

    return childValue;
  }

  /** 
   * get value of a member of structure
   * @param structure: structures of that module
   * @param childStrucName: name of member need get value
   * @return value of member of structure
   */

  public String getChildValue(final StructGenerationItem structure, final String childStrucName) {

    String childValue = "";
    if (structure != null) {
      final BaseGenerationItem child = IterableExtensions.head(
          IterableExtensions.filter(structure.childs, (BaseGenerationItem item) -> item.name.contains(childStrucName)));
      if ((child != null) && (child instanceof StructMemberGenerationItem)) {
        childValue = child.value;
      }
    }

    return childValue;
  }

  /** 
   * get index value of child structure of structure by traversing various levels of tree structure
   * @param structure: structures of that module
   * @param childStrucName: name of child structure need get index
   * @return index value of child structure
   */

  public long getIndexOfChildStruc(final StructGenerationItem structure,
      final String childStrucName) {

    // Unlike getChildValue, a null structure is not checked here and throws.
    final BaseGenerationItem struct = IterableExtensions.head(
        IterableExtensions.filter(structure.childs, (BaseGenerationItem item) -> item.name.contains(childStrucName)));
    if ((struct != null) && (struct instanceof StructGenerationItem)
        && struct.value.matches("^[0-9]+")) {

      return Long.parseLong(struct.value);
    }

    return -1;
  }

  /** 
   * get index of child structure of structure by traversing various levels of tree structure and convert to hex format
   * @param structure: structures of that module
   * @param childStrucName: name of child structure need get index
   * @param invalidVal: invalid value return if there isn't child structure
   * @param formatHex: number format of hex value need convert to
   * @return index value of child structure (in hex format)
   */

  public String getIndexOfChildStruc(final StructGenerationItem structure,
      final String childStrucName, final String invalidVal, final Integer formatHex) {

    final long childValue = this.getIndexOfChildStruc(structure, childStrucName);
    if (childValue == -1) {

      return invalidVal;
    }

    return this.crossCutting.convertHex(Long.valueOf(childValue), formatHex.intValue());
  }

  /** 
   * add index value to hash map
   * @param initIndex: index HashMap
   * @param shortName: key short name of container
   * @param idx: index value of container
   * @return index value of container
   */

  public Long addIndex(final HashMap<String, Long> initIndex, final String shortName,
      final Long idx) {

    Long result = null;
    final boolean containsKey = initIndex.containsKey(shortName);
    final boolean notContained = !containsKey;
    if (notContained) {

      initIndex.put(shortName, idx);
      result = idx;
    } else {
      result = null;
    }

    return result;
  }

  /** 
   * check valid synchronizedTimeBaseIdentifier value
   * @param timeBaseIdentifier: synchronizedTimeBaseIdentifier
   * @param mode: mode is 0, 1 or 2
   * @return valid or invalid of synchronizedTimeBaseIdentifier
   */

  public boolean checkSynchronizedTimeBaseIdentifier(final Long timeBaseIdentifier,
      final Integer mode) {

    if (timeBaseIdentifier == null) {

      return false;
    }

    // Identifier ranges per mode: 0 accepts 0..15, 1 accepts 16..31, 2 accepts 32..127 inclusive.
    // Any other mode returns false, and a null mode throws on unboxing.
    if (mode.intValue() == 0 && timeBaseIdentifier >= 0 && timeBaseIdentifier < 16) {

      return true;
    }

    if (mode.intValue() == 1 && timeBaseIdentifier >= 16 && timeBaseIdentifier < 32) {

      return true;
    }

    if (mode.intValue() == 2 && timeBaseIdentifier >= 32 && timeBaseIdentifier <= 127) {

      return true;
    }

    return false;
  }

  /** 
   * convert boolean value to TRUE and FALSE
   * @param status: status of boolean
   * @return TRUE or FALSE
   */

  public String stbmBoolean(final Boolean status) {

    // A null status throws on unboxing.
    if (status.booleanValue()) {
      return "TRUE";
    } else {
      return "FALSE";
    }
  }

  /**
   * put counter macros to share path
   * @param sharedParts
   * @param computedMacro
   * @param keyPut
   */

  public void putCounterMacroToSharePath(final SharedParts sharedParts,
      final LinkedHashMap<String, Long> computedMacro, final String keyPut) {

    final Set<String> keys = computedMacro.keySet();

    for (final String macro : keys) {
      final String comment = this.commentMacro.getComment(macro);
      if (!StringExtensions.isNullOrEmpty(comment)) {

        for (final String cmt : this.crossCutting.addCommentFormat(comment, "")) {
          sharedParts.put(keyPut, cmt);
        }
      }

      final StringConcatenation builder = new StringConcatenation();
      builder.append("(");
      // Example: a count of 3 is emitted as "#define NAME (3)", with no U suffix.
      builder.append(computedMacro.get(macro));
      builder.append(")");

      sharedParts.put(keyPut, new String[] {"#define", macro, builder.toString()});

      sharedParts.put(keyPut, "");

    }

  }

  /**
   * compare containers by their synchronized time base identifier
   */
  public Comparator<GContainer> timeBaseCompare = ((c1, c2) -> {
    // Both containers must have the identifier configured as an integer. A missing value returns
    // null, and compareTo then throws NullPointerException.
    return this.<Long>getParameterValue(c1, "StbMSynchronizedTimeBaseIdentifier", Long.class)
        .compareTo(this.<Long>getParameterValue(c2, "StbMSynchronizedTimeBaseIdentifier", Long.class));
  });
}
