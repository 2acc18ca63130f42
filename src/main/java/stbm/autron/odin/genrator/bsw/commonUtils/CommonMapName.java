/*
 * Holds the fixed text used to generate C configuration code for the StbM module, grouped into
 * public static nested classes. The text covers macro and symbol names, configuration parameter
 * and container names, C type and array names, C snippets, and error-message patterns. Every field
 * is static and final, so there is no shared mutable state and no call order to respect. Most
 * values are plain literals, and several are MessageFormat-style patterns whose {n} slots a caller
 * fills. Longer snippets and messages are built once, when their nested class is initialised, by
 * an Xtend StringConcatenation inside an anonymous Functions.Function0 whose apply() runs at once.
 */
package stbm.autron.odin.genrator.bsw.commonUtils;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;

/**
 * Serves only as a namespace: it declares no members of its own, and every nested class is static,
 * so values are reached as CommonMapName.Constant.INT_ZERO and the like without creating any
 * instance.
 */
@SuppressWarnings("all")
public class CommonMapName {
  /**
   * Version macro names here carry no STBM_ prefix in their values, while the feature and count
   * names further down already start with STBM_, so check which form a use needs before adding an
   * entry.
   */
  public static class StbmMacro {
    /**
     * {0} is the only slot, so filling it with 2 gives STBM_TIME_CORRECTION_TUPLE_2_SIZE. A Number
     * argument is formatted by MessageFormat with locale grouping, so 1000 would appear as 1,000
     * inside the macro name, while the String "1000" is copied as is. The two recording-value
     * patterns below behave the same way.
     */
    public static final String STBM_TIME_CORRECTION_TUPLE_SIZE = "STBM_TIME_CORRECTION_TUPLE_{0}_SIZE";
    
    public static final String STBM_OFFSET_TIME_RECORDING_VALUE_SIZE = "STBM_OFFSET_TIME_RECORDING_VALUE_{0}_SIZE";
    
    public static final String STBM_SYNC_TIME_RECORDING_VALUE_SIZE = "STBM_SYNC_TIME_RECORDING_VALUE_{0}_SIZE";
    
    /**
     * Each of these names equals a file prefix, an underscore and one of the *_VALUE suffixes
     * below: StbmMap.CONFIG + StbmMap.UNDERSCORE + AR_RELEASE_MAJOR_VERSION_VALUE is "CFG" + "_" +
     * "AR_RELEASE_MAJOR_VERSION", this exact value. A change to a prefix or suffix has to be
     * mirrored in the spelled-out names to keep them equal.
     */
    public final static String CFG_AR_RELEASE_MAJOR_VERSION = "CFG_AR_RELEASE_MAJOR_VERSION";
    
    public final static String CFG_AR_RELEASE_MINOR_VERSION = "CFG_AR_RELEASE_MINOR_VERSION";
    
    public final static String CFG_AR_RELEASE_REVISION_VERSION = "CFG_AR_RELEASE_REVISION_VERSION";
    
    public final static String CFG_SW_MAJOR_VERSION = "CFG_SW_MAJOR_VERSION";
    
    public final static String CFG_SW_MINOR_VERSION = "CFG_SW_MINOR_VERSION";
    
    /**
     * These hold only the version suffix, with no file prefix. VENDOR_ID_VALUE and MODULE_ID_VALUE
     * have no prefixed counterparts in this class, and SW_PATCH_VERSION_VALUE pairs only with the
     * CFG_ and CFG_C_ patch names further down.
     */
    public final static String AR_RELEASE_MAJOR_VERSION_VALUE = "AR_RELEASE_MAJOR_VERSION";
    
    public final static String AR_RELEASE_MINOR_VERSION_VALUE = "AR_RELEASE_MINOR_VERSION";
    
    public final static String AR_RELEASE_REVISION_VERSION_VALUE = "AR_RELEASE_REVISION_VERSION";
    
    public final static String SW_MAJOR_VERSION_VALUE = "SW_MAJOR_VERSION";
    
    public final static String SW_MINOR_VERSION_VALUE = "SW_MINOR_VERSION";
    
    public final static String SW_PATCH_VERSION_VALUE = "SW_PATCH_VERSION";
    
    public final static String VENDOR_ID_VALUE = "VENDOR_ID";
    
    public final static String MODULE_ID_VALUE = "MODULE_ID";
    
    /**
     * The CBK_ family equals StbmMap.CALL_BACK plus an underscore plus a suffix, and it has five
     * entries: three release parts and the software major and minor, with no patch name.
     */
    public final static String CBK_AR_RELEASE_MAJOR_VERSION = "CBK_AR_RELEASE_MAJOR_VERSION";
    
    public final static String CBK_AR_RELEASE_MINOR_VERSION = "CBK_AR_RELEASE_MINOR_VERSION";
    
    public final static String CBK_AR_RELEASE_REVISION_VERSION = "CBK_AR_RELEASE_REVISION_VERSION";
    
    public final static String CBK_SW_MAJOR_VERSION = "CBK_SW_MAJOR_VERSION";
    
    public final static String CBK_SW_MINOR_VERSION = "CBK_SW_MINOR_VERSION";
    
    /**
     * Values start with CFG_C, the same text as StbmMap.POST_BUILD, not with the PBCFG of the
     * field names. STBM_ followed by this value is STBM_CFG_C_AR_RELEASE_MAJOR_VERSION, the
     * right-hand side of the first test in StringGenerate.VERSION_CHECK.
     */
    public final static String PBCFG_C_AR_RELEASE_MAJOR_VERSION = "CFG_C_AR_RELEASE_MAJOR_VERSION";
    
    public final static String PBCFG_C_AR_RELEASE_MINOR_VERSION = "CFG_C_AR_RELEASE_MINOR_VERSION";
    
    public final static String PBCFG_C_AR_RELEASE_REVISION_VERSION = "CFG_C_AR_RELEASE_REVISION_VERSION";
    
    public final static String PBCFG_C_SW_MAJOR_VERSION = "CFG_C_SW_MAJOR_VERSION";
    
    public final static String PBCFG_C_SW_MINOR_VERSION = "CFG_C_SW_MINOR_VERSION";
    
    /**
     * These values keep a leading L, so they differ from the CFG_C_ family by that one letter:
     * LCFG_C_SW_MINOR_VERSION versus CFG_C_SW_MINOR_VERSION. They cannot be built from
     * StbmMap.POST_BUILD.
     */
    public final static String LCFG_C_AR_RELEASE_MAJOR_VERSION = "LCFG_C_AR_RELEASE_MAJOR_VERSION";
    
    public final static String LCFG_C_AR_RELEASE_MINOR_VERSION = "LCFG_C_AR_RELEASE_MINOR_VERSION";
    
    public final static String LCFG_C_AR_RELEASE_REVISION_VERSION = "LCFG_C_AR_RELEASE_REVISION_VERSION";
    
    public final static String LCFG_C_SW_MAJOR_VERSION = "LCFG_C_SW_MAJOR_VERSION";
    
    public final static String LCFG_C_SW_MINOR_VERSION = "LCFG_C_SW_MINOR_VERSION";
    
    /**
     * STBM_ followed by this value is STBM_CFG_SW_PATCH_VERSION, the left-hand side of the patch
     * test in StringGenerate.VERSION_CHECK, so it belongs with the CFG_ names at the top of this
     * class.
     */
    public final static String CFG_SW_PATCH_VERSION = "CFG_SW_PATCH_VERSION";
    
    /**
     * VERSION_CHECK compares STBM_ plus this name; keep the two in step by hand if either changes.
     */
    public final static String PBCFG_C_SW_PATH_VERSION = "CFG_C_SW_PATCH_VERSION";
    
    /**
     * Parameters Symbolic Name
     */
    public final static String STBM_DEV_ERROR_DETECT = "STBM_DEV_ERROR_DETECT";
    
    /**
     * Each feature and count name already holds the STBM_ prefix in its value and equals its own
     * field name, so adding the prefix again would produce STBM_STBM_VERSION_INFO_API.
     */
    public final static String STBM_VERSION_INFO_API = "STBM_VERSION_INFO_API";
    
    public final static String STBM_MAIN_FUNCTION_PERIOD = "STBM_MAIN_FUNCTION_PERIOD";
    
    public final static String STBM_GET_CURRENT_TIME_EXTENDED = "STBM_GET_CURRENT_TIME_EXTENDED";
    
    public final static String STBM_TIME_RECORDING_SUPPORT = "STBM_TIME_RECORDING_SUPPORT";
    
    public final static String STBM_TIME_START_THRESHOLD = "STBM_TIME_START_THRESHOLD";
    
    /**
     * Container Name
     */
    public final static String STBM_NUMBER_TIME_BASES_CONFIGURED = "STBM_NUMBER_TIME_BASES_CONFIGURED";
    
    /**
     * Time bases come in three kinds, synchronized, offset and pure, and the NUMBER_, MAX_ and
     * BASE_ groups each give one macro per kind; a new kind needs an entry in all three groups to
     * keep them parallel.
     */
    public final static String STBM_NUMBER_SYNC_TIME_BASES_CONFIGURED = "STBM_NUMBER_SYNC_TIME_BASES_CONFIGURED";
    
    public final static String STBM_NUMBER_OFFSET_TIME_BASES_CONFIGURED = "STBM_NUMBER_OFFSET_TIME_BASES_CONFIGURED";
    
    public final static String STBM_NUMBER_PURE_TIME_BASES_CONFIGURED = "STBM_NUMBER_PURE_TIME_BASES_CONFIGURED";
    
    public final static String STBM_MAX_SYNC_TIME_BASES_CONFIGURED = "STBM_MAX_SYNC_TIME_BASES_CONFIGURED";
    
    public final static String STBM_MAX_OFFSET_TIME_BASES_CONFIGURED = "STBM_MAX_OFFSET_TIME_BASES_CONFIGURED";
    
    public final static String STBM_MAX_PURE_TIME_BASES_CONFIGURED = "STBM_MAX_PURE_TIME_BASES_CONFIGURED";
    
    public final static String STBM_BASE_SYNC_TIME_BASES_CONFIGURED = "STBM_BASE_SYNC_TIME_BASES_CONFIGURED";
    
    public final static String STBM_BASE_OFFSET_TIME_BASES_CONFIGURED = "STBM_BASE_OFFSET_TIME_BASES_CONFIGURED";
    
    public final static String STBM_BASE_PURE_TIME_BASES_CONFIGURED = "STBM_BASE_PURE_TIME_BASES_CONFIGURED";
    
    /**
     * Local and Ethernet clock counts are separate macros, matching the separate StbmType entries
     * for OS and Ethernet time clock configuration.
     */
    public final static String STBM_NUMBER_LOCAL_TIME_CLOCK_CONFIGURED = "STBM_NUMBER_LOCAL_TIME_CLOCK_CONFIGURED";
    
    public final static String STBM_NUMBER_ETH_TIME_CLOCK_CONFIGURED = "STBM_NUMBER_ETH_TIME_CLOCK_CONFIGURED";
    
    public final static String STBM_NUMBER_SYNC_TIME_RECORD_TABLE_CONFIGURED = "STBM_NUMBER_SYNC_TIME_RECORD_TABLE_CONFIGURED";
    
    public final static String STBM_NUMBER_OFFSET_TIME_RECORD_TABLE_CONFIGURED = "STBM_NUMBER_OFFSET_TIME_RECORD_TABLE_CONFIGURED";
    
    public final static String STBM_SYNC_TIME_RECORD_TABLE_BLOCK_COUNT = "STBM_SYNC_TIME_RECORD_TABLE_BLOCK_COUNT";
    
    /**
     * The value keeps the OFFEST spelling of the field name, unlike
     * STBM_NUMBER_OFFSET_TIME_RECORD_TABLE_CONFIGURED above, so any text meant to equal this macro
     * must spell it OFFEST as well.
     */
    public final static String STBM_OFFEST_TIME_RECORD_TABLE_BLOCK_COUNT = "STBM_OFFEST_TIME_RECORD_TABLE_BLOCK_COUNT";
    
    public final static String STBM_TIME_NOTIFICATION_SUPPORT = "STBM_TIME_NOTIFICATION_SUPPORT";
    
    public final static String STBM_NUMBER_NOTIFICATION_CUSTOMER_CONFIGURED = "STBM_NUMBER_NOTIFICATION_CUSTOMER_CONFIGURED";
    
    public final static String STBM_GPT_CHANNEL_CONFIGURATION_ID = "STBM_GPT_CHANNEL_CONFIGURATION_ID";
    
    public final static String STBM_GPT_CHANNEL_NANO_SECOND_EACH_TICK = "STBM_GPT_CHANNEL_NANO_SECOND_EACH_TICK";
    
    public final static String STBM_TIME_CORRECTION_SUPPORT = "STBM_TIME_CORRECTION_SUPPORT";
    
    public final static String STBM_STATUS_NOTIFICATION_SUPPORT = "STBM_STATUS_NOTIFICATION_SUPPORT";
    
    public final static String STBM_TIME_LEAP_SUPPORT = "STBM_TIME_LEAP_SUPPORT";
    
    public final static String STBM_TRIGGERED_CUSTOMER_SUPPORT = "STBM_TRIGGERED_CUSTOMER_SUPPORT";
    
    public final static String STBM_STORE_NON_VOLATILE_SUPPORT = "STBM_STORE_NON_VOLATILE_SUPPORT";
    
    public final static String STBM_ETHIF_GLOBAL_TIME_SUPPORT = "STBM_ETHIF_GLOBAL_TIME_SUPPORT";
    
    public final static String STBM_GPT_GLOBAL_TIME_SUPPORT = "STBM_GPT_GLOBAL_TIME_SUPPORT";
    
    /**
     * Counts for the time-correction and triggered-customer tables, which StbmStructure indexes
     * through UC_BASE_OF_CORRECTION and UC_BASE_OF_TRIGGERED and its size members.
     */
    public final static String STBM_NUMBER_TIME_CORRECTION_CONFIGURED = "STBM_NUMBER_TIME_CORRECTION_CONFIGURED";
    
    public final static String STBM_NUMBER_TIME_TRIGGERED_CONFIGURED = "STBM_NUMBER_TIME_TRIGGERED_CONFIGURED";
  }
  
  /**
   * Holds three kinds of value: keys equal to their own field name (SIZE_MACRO, CFG_INCLUDE_SEC,
   * VERSION_CHECK and others), literal words for output or configuration (Os, Gpt, Eth, SOFTWARE,
   * #define), and MessageFormat patterns (EXTERN_DATA, EXTERN_VAR, STBM_CONFHANDLES).
   */
  public static class StbmMap {
    public final static String SIZE_MACRO = "SIZE_MACRO";
    
    public final static String CFG_INCLUDE_SEC = "CFG_INCLUDE_SEC";
    
    /**
     * Same text as the quoted name that ERR1600020 demands for GptNotification; the constant and
     * the message stay consistent only while both spell it StbM_TimerCallback.
     */
    public final static String VAL_STBM_TIMER_CALLBACK = "StbM_TimerCallback";
    
    public final static String GENERIC_VERSION = "0.0.6";
    
    public final static String STBM_VERSION = "0.0.1";
    
    /**
     * VAL_SOFTWARE is the OsCounterType value that ERR1600011 asks for. Both values are upper
     * case, and String.equals is case-sensitive, so Software would not equal VAL_SOFTWARE.
     */
    public final static String VAL_SOFTWARE = "SOFTWARE";
    
    public final static String VAL_HARDWARE = "HARDWARE";
    
    public final static String STORAGE_AT_SHUTDOWN = "STORAGE_AT_SHUTDOWN";
    
    /**
     * Module names in mixed case: Os, Gpt and Eth, the same start as the Os..., Gpt... and Eth...
     * names in Parameter.
     */
    public final static String OS_MODULE = "Os";
    
    public final static String GPT_MODULE = "Gpt";
    
    public final static String ETH_MODULE = "Eth";
    
    /**
     * Holds only the word SRC_INCLUDE_SEC, not the include block. The block with that name is
     * StringGenerate.SRC_INCLUDE_SEC, and the same split holds for CFG_INCLUDE_SEC and
     * VERSION_CHECK, so reading the wrong nested class yields a key instead of C text.
     */
    public final static String SRC_INCLUDE_SEC = "SRC_INCLUDE_SEC";
    
    public final static String SRC_ENDIANN_CHECK = "SRC_ENDIANN_CHECK";
    
    public final static String SRC_INPUT_FILES = "SRC_INPUT_FILES";
    
    /**
     * {0} appears twice, as the memory class and inside STBM_{0}. With CONST,
     * StbM_TimeBaseConfigType, StbM_GaaTimeBaseConfig and STBM_NUMBER_TIME_BASES_CONFIGURED for
     * {0} to {3}, the result is extern CONST(StbM_TimeBaseConfigType, STBM_CONST)
     * StbM_GaaTimeBaseConfig[STBM_NUMBER_TIME_BASES_CONFIGURED];.
     */
    public final static String EXTERN_DATA = "extern {0}({1}, STBM_{0}) {2}[{3}];";
    
    /**
     * Unlike EXTERN_DATA, the memory class is fixed to VAR and there is no array bound:
     * StbM_SyncRecordTableHeadType and StbM_GaaSyncRecordTableHead give extern
     * VAR(StbM_SyncRecordTableHeadType, STBM_VAR) StbM_GaaSyncRecordTableHead;.
     */
    public final static String EXTERN_VAR = "extern VAR({0}, STBM_VAR) {1};";
    
    public final static String INCLUDCE_FILES = "INCLUDCE_FILES";
    
    public final static String CALL_OUT_EXTERN_1 = "CALL_OUT_EXTERN_1";
    
    public final static String CALL_OUT_EXTERN_2 = "CALL_OUT_EXTERN_2";
    
    public final static String INPUT_FILES = "INPUT_FILES";
    
    public final static String FUNCTION_PROTOTYPES = "FUNCTION_PROTOTYPES";
    
    public final static String COUNT_MACROS = "COUNT_MACROS";
    
    public final static String PRECOMPILE_MACROS = "PRECOMPILE_MACROS";
    
    /**
     * Has no trailing space, so a macro line needs Constant.STR_SPACE between the parts: DEFINE +
     * STR_SPACE + "STBM_DEV_ERROR_DETECT" gives #define STBM_DEV_ERROR_DETECT.
     */
    public final static String DEFINE = "#define";
    
    public final static String FW_VERSION = "fwVersion";
    
    public final static String MODULE_VERSION = "moduleVersion";
    
    /**
     * Three casings exist, Stbm here, STBM in STBM_UPPER and StbM in Swcd.STBM; they are not
     * interchangeable in case-sensitive comparisons or in C identifiers.
     */
    public final static String STBM = "Stbm";
    
    public final static String STBM_UPPER = "STBM";
    
    /**
     * Both slots are joined by underscores after a fixed StbmConf_ start: StbMSynchronizedTimeBase
     * and Tb0 give StbmConf_StbMSynchronizedTimeBase_Tb0.
     */
    public final static String STBM_CONFHANDLES = "StbmConf_{0}_{1}";
    
    public final static String SRC_VERSION_INFORMATION = "SRC_VERSION_INFORMATION";
    
    public final static String UNDERSCORE = "_";
    
    /**
     * Equals VERSION_INFORMATION + UNDERSCORE + POST_BUILD, "VERSION_INFORMATION" + "_" + "CFG_C".
     * VERSION_INFORMATION_CBK and VERSION_INFORMATION_CFG follow the same rule with CALL_BACK and
     * CONFIG.
     */
    public final static String VERSION_INFORMATION_PBCFG = "VERSION_INFORMATION_CFG_C";
    
    public final static String PUBLISHED_INFORMATION = "PUBLISHED_INFORMATION";
    
    public final static String VERSION_INFORMATION = "VERSION_INFORMATION";
    
    public final static String VERSION_CHECK = "VERSION_CHECK";
    
    public final static String VERSION_INFORMATION_CBK = "VERSION_INFORMATION_CBK";
    
    public final static String VERSION_INFORMATION_CFG = "VERSION_INFORMATION_CFG";
    
    /**
     * POST_BUILD starts with the text of CONFIG, so String.startsWith(CONFIG) is true for CFG_C as
     * well; a test for the longer prefix has to run first to tell the two apart.
     */
    public final static String CONFIG = "CFG";
    
    public final static String POST_BUILD = "CFG_C";
    
    public final static String CALL_BACK = "CBK";
    
    /**
     * CALLBACK_AND_SR_INTERFACE contains both SR_INTERFACE and CALLBACK as substrings, so
     * String.contains would match it for either label, whereas equals keeps the three labels
     * apart.
     */
    public final static String SR_INTERFACE = "SR_INTERFACE";
    
    public final static String CALLBACK_AND_SR_INTERFACE = "CALLBACK_AND_SR_INTERFACE";
    
    public final static String CALLBACK = "CALLBACK";
  }
  
  /**
   * Numeric values named after the number they hold, plus C tokens and punctuation used to
   * assemble generated text.
   */
  public static class Constant {
    public final static String NULL_PTR = "NULL_PTR";
    
    /**
     * 0x80 is 128 in decimal, the same number LONG_128 holds as a long.
     */
    public final static int INT_0x80 = 0x80;
    
    /**
     * The pattern anchors only the start. With String.matches the whole input must be digits, so
     * "12a", "-3", "1.5" and "" all fail. With Matcher.find, "12a" succeeds on its leading 12.
     */
    public final static String NUMERIC_REGEX = "^[0-9]+";
    
    /**
     * -1 sentinel in int and long form.
     */
    public final static int INT_INVALID = -1;
    
    public final static long LONG_INVALID = -1;
    
    public final static int INT_ZERO = 0;
    
    /**
     * INT_1K, LONG_1M and LONG_1T are 10^3, 10^6 and 10^9, so INT_1K * LONG_1M equals LONG_1T. The
     * LONG_1T literal fits in int range and is widened to long.
     */
    public static final int INT_1K = 1000;
    
    /**
     * 1e-08 is 0.00000001; a difference of 5e-9 between two doubles is below it, and one of 2e-8
     * is above it.
     */
    public final static double DOUBLE_COMPARE_VAL = 1e-08;
    
    public final static long LONG_ZERO = 0L;
    
    public final static int INT_ONE = 1;
    
    public final static long LONG_ONE = 1L;
    
    /**
     * Paired int and long forms exist because boxed values of different types are never equal
     * under equals: Long.valueOf(2L).equals(Integer.valueOf(2)) is false, although 2 == 2L is
     * true.
     */
    public final static int INT_TWO = 2;
    
    public final static long LONG_TWO = 2L;
    
    public final static int INT_THREE = 3;
    
    public final static int INT_THIRTY = 30;
    
    public final static int INT_FOUR = 4;
    
    public final static long LONG_FOUR = 4L;
    
    public final static int INT_FIVE = 5;
    
    public final static int INT_SIX = 6;
    
    public final static int INT_SEVEN = 7;
    
    public final static int INT_EIGHT = 8;
    
    public final static long LONG_EIGHT = 8L;
    
    public final static int INT_NINE = 9;
    
    public final static int INT_TEN = 10;
    
    /**
     * The STR_ numbers are the decimal text of their int counterparts, so
     * String.valueOf(INT_EIGHT).equals(STR_EIGHT) holds, and the same goes for 16, 32 and 64.
     */
    public final static String STR_EIGHT = "8";
    
    public final static int INT_SIXTEEN = 16;
    
    public final static long LONG_SIXTEEN = 16L;
    
    /**
     * LONG_FIFTEEN and LONG_127 are each one less than LONG_SIXTEEN and LONG_128.
     */
    public final static long LONG_FIFTEEN = 15L;
    
    public final static int INT_TWENTYFOUR = 24;
    
    public final static String STR_SIXTEEN = "16";
    
    public final static int INT_THIRTYTWO = 32;
    
    public final static long LONG_THIRTYTWO = 32L;
    
    public final static long LONG_127 = 127L;
    
    public final static String STR_THIRTYTWO = "32";
    
    public final static String STR_SIXTYFOUR = "64";
    
    public final static int INT_SIXTYFOUR = 64;
    
    public final static long LONG_SIXTYFOUR = 64L;
    
    public final static long LONG_128 = 128L;
    
    /**
     * 255 in long and int form; as a mask it keeps the low eight bits: 0x1234 & 0xFF is 0x34.
     */
    public final static long LONG_FF = 0xFF;
    
    public final static int INT_FF = 0xFF;
    
    public final static long LONG_1T = 1000000000;
    
    public final static long LONG_1M = 1000000;
    
    /**
     * Three boolean spellings exist: STD_ON and STD_OFF, lower-case STR_TRUE and STR_FALSE here,
     * and upper-case TRUE and FALSE in StringGenerate; each has to be chosen to suit where the
     * text goes.
     */
    public final static String STD_ON = "STD_ON";
    
    public final static String STD_OFF = "STD_OFF";
    
    public final static String STR_ONE = "1";
    
    public final static String STR_TRUE = "true";
    
    public final static String STR_FALSE = "false";
    
    public final static String STR_EMPTY = "";
    
    public final static String OPEN_CURLY_BRACES = "{";
    
    public final static String CLOSE_CURLY_BRACES = "}";
    
    public final static String SEMICOLON = ";";
    
    public final static String COMMA = ",";
    
    /**
     * Appended after a number to form a C literal suffix, so "5" + UNSIGNED gives 5U and "5" +
     * UNSIGNEDLONG gives 5UL; StringGenerate.ZERO is "0" followed by this suffix.
     */
    public final static String UNSIGNED = "U";
    
    public final static String UNSIGNEDLONG = "UL";
    
    /**
     * The value is the four-character text 0x00.
     */
    public final static String HEX_O = "0x00";
    
    public final static String STR_SPACE = " ";
    
    /**
     * Two spaces, half of StringGenerate.STR_TAB, and the same indent that VERSION_CHECK puts
     * before each #error line.
     */
    public final static String STR_C_TAB = "  ";
    
    /**
     * SQUARE_BRACKETS equals OPEN_SQUARE_BRACKET + CLOSE_SQUARE_BRACKET.
     */
    public final static String OPEN_SQUARE_BRACKET = "[";
    
    public final static String CLOSE_SQUARE_BRACKET = "]";
    
    public final static String SQUARE_BRACKETS = "[]";
  }
  
  /**
   * Short names of configuration containers and parameters, matched exactly as written, so case
   * matters; the StbM ones all start with StbM.
   */
  public static class Parameter {
    public final static String GPT_CHANNEL_ID = "GptChannelId";
    
    public final static String GPT_CHANNEL_TICK_FREQUENCY = "GptChannelTickFrequency";
    
    /**
     * OS_SECONDS_PER_TICK and OSSECONDFERTICK further down hold the same string, so either field
     * matches the same parameter.
     */
    public final static String OS_SECONDS_PER_TICK = "OsSecondsPerTick";
    
    public final static String GPT_CHANNEL_CONFIGURATION = "GptChannelConfiguration";
    
    public final static String ETH_IF_CTRL_IDX = "EthIfCtrlIdx";
    
    public final static String ETH_IF_CONTROLLER = "EthIfController";
    
    public final static String ETH_TSYN_PORT_CONFIG = "EthTSynPortConfig";
    
    public final static String ETH_TSYN_GLOBAL_TIME_ETH_IFREF = "EthTSynGlobalTimeEthIfRef";
    
    public final static String OS_COUNTER = "OsCounter";
    
    public final static String OS_COUNTER_TYPE = "OsCounterType";
    
    public final static String ETH_TSYN_GLOBAL_TIME_DOMAIN = "EthTSynGlobalTimeDomain";
    
    public final static String GENERAL = "StbMGeneral";
    
    public final static String SYNCHRONIZEDTIMEBASE = "StbMSynchronizedTimeBase";
    
    public final static String TRIGGEREDCUSTOMER = "StbMTriggeredCustomer";
    
    public final static String DEVERRORDETECT = "StbMDevErrorDetect";
    
    public final static String GETCURRENTTIMEEXTENDEDAVAILABLE = "StbMGetCurrentTimeExtendedAvailable";
    
    public final static String MAINFUNCTIONPERIOD = "StbMMainFunctionPeriod";
    
    public final static String TIMERECORDINGSUPPORT = "StbMTimeRecordingSupport";
    
    public final static String TIMERSTARTTHRESHOLD = "StbMTimerStartThreshold";
    
    public final static String VERSIONINFOAPI = "StbMVersionInfoApi";
    
    public final static String GPTTIMERREF = "StbMGptTimerRef";
    
    public final static String ALLOWSYSTEMWIDEGLOBALTIMEMASTER = "StbMAllowSystemWideGlobalTimeMaster";
    
    public final static String CLEARTIMELEAPCOUNT = "StbMClearTimeleapCount";
    
    public final static String ISSYSTEMWIDEGLOBALTIMEMASTER = "StbMIsSystemWideGlobalTimeMaster";
    
    public final static String NOTIFICATIONINTERFACE = "StbMNotificationInterface";
    
    public final static String STATUSNOTIFICATIONCALLBACK = "StbMStatusNotificationCallback";
    
    public final static String STATUSNOTIFICATIONMASK = "StbMStatusNotificationMask";
    
    public final static String STORETIMEBASENONVOLATILE = "StbMStoreTimebaseNonVolatile";
    
    public final static String SYNCHRONIZEDTIMEBASEIDENTIFIER = "StbMSynchronizedTimeBaseIdentifier";
    
    public final static String SYNCLOSSTIMEOUT = "StbMSyncLossTimeout";
    
    public final static String TIMELEAPFUTURETHRESHOLD = "StbMTimeLeapFutureThreshold";
    
    public final static String TIMELEAPPASTTHRESHOLD = "StbMTimeLeapPastThreshold";
    
    /**
     * The parameter that ERR1600008 names for an offset time base.
     */
    public final static String OFFSETTIMEBASE = "StbMOffsetTimeBase";
    
    public final static String LOCALTIMECLOCK = "StbMLocalTimeClock";
    
    public final static String NOTIFICATIONCUSTOMER = "StbMNotificationCustomer";
    
    public final static String TIMECORRECTION = "StbMTimeCorrection";
    
    public final static String TIMERECORDING = "StbMTimeRecording";
    
    public final static String TRIGGEREDCUSTOMERPERIOD = "StbMTriggeredCustomerPeriod";
    
    public final static String OSSCHEDULETABLEREF = "StbMOSScheduleTableRef";
    
    public final static String SYNCHRONIZEDTIMEBASEREF = "StbMSynchronizedTimeBaseRef";
    
    /**
     * The two parameters that ERR1600013 requires, and ERR1600014 and ERR1600016 compare, when the
     * local time hardware refers to a GptChannel or an OsCounter.
     */
    public final static String CLOCKFREQUENCY = "StbMClockFrequency";
    
    public final static String CLOCKPRESCALER = "StbMClockPrescaler";
    
    /**
     * ERR1600011 to ERR1600017 describe this parameter as referring to an OsCounter, GptChannel or
     * EthTsync container.
     */
    public final static String LOCALTIMEHARDWARE = "StbMLocalTimeHardware";
    
    public final static String NOTIFICATIONCUSTOMERID = "StbMNotificationCustomerId";
    
    public final static String TIMENOTIFICATIONCALLBACK = "StbMTimeNotificationCallback";
    
    public final static String ALLOWMASTERRATECORRECTION = "StbMAllowMasterRateCorrection";
    
    public final static String MASTERRATEDEVIATIONMAX = "StbMMasterRateDeviationMax";
    
    public final static String OFFSETCORRECTIONADAPTIONINTERVAL = "StbMOffsetCorrectionAdaptionInterval";
    
    public final static String OFFSETCORRECTIONJUMPTHRESHOLD = "StbMOffsetCorrectionJumpThreshold";
    
    public final static String RATECORRECTIONMEASUREMENTDURATION = "StbMRateCorrectionMeasurementDuration";
    
    public final static String RATECORRECTIONSPERMEASUREMENTDURATION = "StbMRateCorrectionsPerMeasurementDuration";
    
    public final static String OFFSETTIMERECORDBLOCKCALLBACK = "StbMOffsetTimeRecordBlockCallback";
    
    public final static String OFFSETTIMERECORDTABLEBLOCKCOUNT = "StbMOffsetTimeRecordTableBlockCount";
    
    public final static String SYNCTIMERECORDBLOCKCALLBACK = "StbMSyncTimeRecordBlockCallback";
    
    public final static String SYNCTIMERECORDTABLEBLOCKCOUNT = "StbMSyncTimeRecordTableBlockCount";
    
    public final static String OS_DRIVER = "OsDriver";
    
    public final static String OS_GPT_CHANNEL_REF = "OsGptChannelRef";
    
    /**
     * ERR1600020 requires this parameter to hold StbM_TimerCallback, the value of
     * StbmMap.VAL_STBM_TIMER_CALLBACK.
     */
    public final static String GPT_NOTIFICATION = "GptNotification";
    
    public final static String OS_SCHEDULE_TABLE_DURATION = "OsScheduleTableDuration";
    
    public final static String OSCOUNTERREF = "OsScheduleTableCounterRef";
    
    public final static String OSSECONDFERTICK = "OsSecondsPerTick";
  }
  
  /**
   * C type names, plus VAR and CONST, which fill the memory-class slot of StbmMap.EXTERN_DATA,
   * where CONST also yields STBM_CONST.
   */
  public static class StbmType {
    public final static String STBM_CONFIG_TYPE = "StbM_ConfigType";
    
    public final static String VAR = "VAR";
    
    public final static String CONST = "CONST";
    
    public final static String OS_TIME_CLOCK_CONFIG_TYPE = "StbM_OSTimeClockConfigType";
    
    public final static String ETHERNET_TIME_CLOCK_CONFIG_TYPE = "StbM_EthernetTimeClockConfigType";
    
    public final static String SYNC_RECORD_TABLE_HEAD_TYPE = "StbM_SyncRecordTableHeadType";
    
    public final static String OFFSET_RECORD_TABLE_HEAD_TYPE = "StbM_OffsetRecordTableHeadType";
    
    public final static String NOTIFICATION_CONFIG_TYPE = "StbM_NotificationConfigType";
    
    public final static String TIME_CORRECTION_CONFIG_TYPE = "StbM_TimeCorrectionConfigType";
    
    public final static String SYN_TIME_RECORDING_CONFIG_TYPE = "StbM_SyncTimeRecordingConfigType";
    
    public final static String OFFSET_TIME_RECORDING_CONFIG_TYPE = "StbM_OffsetTimeRecordingConfigType";
    
    public final static String TIME_BASE_CONFIG_TYPE = "StbM_TimeBaseConfigType";
    
    public final static String TRIGGERED_CONFIG_TYPE = "StbM_TriggeredConfigType";
    
    /**
     * Syn here versus Sync in SYN_TIME_RECORDING_CONFIG_TYPE: the two values differ in that
     * letter, so each name has to be copied exactly.
     */
    public final static String SYN_TIME_RECORDING_VALUE_TYPE = "StbM_SynTimeRecordingValueType";
    
    public final static String OFFSET_TIME_RECORDING_VALUE_TYPE = "StbM_OffsetTimeRecordingValueType";
    
    public final static String TIME_TUPLE_TYPE = "StbM_TimeTupleType";
    
    public final static String SYNC_RECORD_TABLE_BLOCK_TYPE = "StbM_SyncRecordTableBlockType";
    
    public final static String OFFSET_RECORD_TABLE_BLOCK_TYPE = "StbM_OffsetRecordTableBlockType";
  }
  
  /**
   * Memory section names without a module prefix.
   */
  public static class StbmMemorySection {
    public final static String CONST_UNSPECIFIED = "CONST_UNSPECIFIED";
    
    public final static String VAR_CLEARED_UNSPECIFIED = "VAR_CLEARED_UNSPECIFIED";
    
    public final static String VAR_INIT_UNSPECIFIED = "VAR_INIT_UNSPECIFIED";
    
    public final static String CONST_16 = "CONST_16";
    
    public final static String CONST_8 = "CONST_8";
  }
  
  /**
   * C struct member names and global array names; the Gaa arrays pair with the types in StbmType.
   */
  public static class StbmStructure {
    /**
     * Same string as StringGenerate.GAA_CONFIG.
     */
    public final static String STBM_GAA_CONFIG = "StbM_GaaConfig";
    
    public final static String DD_COUNTER_ID = "ddCounterID";
    
    public final static String UL_NANO_SECONDS_PER_TICK = "ulNanoSecondsPerTick";
    
    public final static String UC_CTRL_IDX = "ucCtrlIdx";
    
    public final static String SYNCHRONIZED_TIMEDOMAIN = "SynchronizedTimeDomain";
    
    public final static String HWFREQUENCY = "Hwfrequency";
    
    public final static String HWPRESCALER = "Hwprescaler";
    
    public final static String OFFSET_TIMEDOMAIN = "OffsetTimeDomain";
    
    public final static String US_ID = "usId";
    
    public final static String P_CALLBACK = "pCallback";
    
    public final static String DD_TIME_BASE_ID = "ddTimeBaseId";
    
    public final static String BL_ALLOW_MASTER_RATE_CORRECTION = "blAllowMasterRateCorrection";
    
    public final static String UL_MASTER_RATE_DEVIATION_MAX = "ulMasterRateDeviationMax";
    
    public final static String UL_OFFSET_CORRECTION_ADAPTION_INTERVAL = "ulOffsetCorrectionAdaptionInterval";
    
    public final static String UL_OFFSET_CORRECTION_JUMP_THRESHOLD = "ulOffsetCorrectionJumpThreshold";
    
    public final static String UL_RATE_CORRECTION_MEASUREMENT_DURATION = "ulRateCorrectionMeasurementDuration";
    
    public final static String P_TIME_TUPLE = "pTimeTuple";
    
    public final static String US_RATE_CORRECTIONS_PER_MEASUREMENT_DURATION = "usRateCorrectionsPerMeasurementDuration";
    
    public final static String US_SYNC_TIME_RECORD_TABLE_BLOCK_COUNT = "usSyncTimeRecordTableBlockCount";
    
    public final static String P_SYNC_TIME_RECORD_TABLE_BLOCK_ADDRESS = "pSyncTimeRecordTableBlockAddress";
    
    public final static String P_SYNC_TIME_RECORD_BLOCK_CALLBACK = "pSyncTimeRecordBlockCallback";
    
    public final static String US_OFFSET_TIME_RECORD_TABLE_BLOCK_COUNT = "usOffsetTimeRecordTableBlockCount";
    
    public final static String P_OFFSET_TIME_RECORD_TABLE_BLOCK_ADDRESS = "pOffsetTimeRecordTableBlockAddress";
    
    public final static String P_OFFSET_TIME_RECORD_BLOCK_CALLBACK = "pOffsetTimeRecordBlockCallback";
    
    public final static String DD_SYNC_TIME_BASE_ID = "ddSyncTimeBaseId";
    
    public final static String EN_SYSTEM_WIDE_TIME_MASTER_SLAVE = "enSystemWideTimeMasterSlave";
    
    public final static String EN_STORE_NVRAM = "enStoreNvRam";
    
    public final static String UL_SYNC_LOSS_TIMEOUT = "ulSyncLossTimeout";
    
    public final static String US_CLEAR_TIMELEAP_COUNT = "usClearTimeleapCount";
    
    public final static String UL_TIME_LEAP_FUTURE_THRESHOLD = "ulTimeLeapFutureThreshold";
    
    public final static String UL_TIME_LEAP_PAST_THRESHOLD = "ulTimeLeapPastThreshold";
    
    public final static String UC_LOCAL_TIME_HARDWARE = "ucLocalTimeHardware";
    
    public final static String US_LOCAL_TIME_CLOCK_ID = "usLocalTimeClockID";
    
    public final static String US_STATUS_MASK = "usStatusMask";
    
    public final static String P_STATUS_CALLBACK = "pStatusCallback";
    
    public final static String P_STATUS_INTERFACE = "pStatusInterface";
    
    public final static String UC_BASE_OF_NOTIFICATION = "ucBaseOfNotification";
    
    public final static String UC_SIZE_OF_NOTIFICATION = "ucSizeOfNotification";
    
    public final static String UC_BASE_OF_CORRECTION = "ucBaseOfCorrection";
    
    public final static String UC_BASE_OF_RECORDING = "ucBaseOfRecording";
    
    public final static String UC_BASE_OF_TRIGGERED = "ucBaseOfTriggered";
    
    public final static String UC_SIZE_OF_TRIGGERED = "ucSizeOfTriggered";
    
    public final static String UL_PERIOD = "ulPeriod";
    
    public final static String DUMMY = "dummy";
    
    public final static String UL_SCHEDULE_TABLE_ID = "ulScheduleTableID";
    
    public final static String UL_SCHEDULE_TABLE_DURATION = "ulScheduleTableDuration";
    
    /**
     * Each array pairs with a type in StbmType, for instance GAA_TIME_BASE_CONFIG with
     * TIME_BASE_CONFIG_TYPE as slots {2} and {1} of StbmMap.EXTERN_DATA.
     */
    public final static String GAA_OS_TIME_CLOCK_CONFIG = "StbM_GaaOsTimeClockConfig";
    
    public final static String GAA_ETHERNET_TIME_CLOCK_CONFIG = "StbM_GaaEthernetTimeClockConfig";
    
    public final static String GAA_SYNC_RECORD_TABLE_HEAD = "StbM_GaaSyncRecordTableHead";
    
    public final static String GAA_OFFSET_RECORD_TABLE_HEAD = "StbM_GaaOffsetRecordTableHead";
    
    public final static String GAA_NOTIFICATION_CONFIG = "StbM_GaaNotificationConfig";
    
    public final static String GAA_TIME_CORRECTION_CONFIG = "StbM_GaaTimeCorrectionConfig";
    
    /**
     * The value spells Sync, while SYN_TIME_RECORDING_VALUE_STRUCT below spells Syn.
     */
    public final static String GAA_SYN_TIME_RECORDING_CONFIG = "StbM_GaaSyncTimeRecordingConfig";
    
    public final static String GAA_OFFSET_TIME_RECORDING_CONFIG = "StbM_GaaOffsetTimeRecordingConfig";
    
    public final static String GAA_TIME_BASE_CONFIG = "StbM_GaaTimeBaseConfig";
    
    public final static String GAA_TRIGGERED_CONFIG = "StbM_GaaTriggeredConfig";
    
    public final static String SYN_TIME_RECORDING_VALUE_STRUCT = "StbM_SynTimeRecordingValue";
    
    public final static String OFFSET_TIME_RECORDING_VALUE_STRUCT = "StbM_OffsetTimeRecordingValue";
    
    /**
     * TIME_CORRECTION_TUPLE has no trailing underscore. GAA_TIME_CORRECTION_TUPLE ends in one so
     * an index can follow: "StbM_GaaTimeCorrectionTuple_" + "0" gives
     * StbM_GaaTimeCorrectionTuple_0. Its size macro from StbmMacro.STBM_TIME_CORRECTION_TUPLE_SIZE
     * with 0 is STBM_TIME_CORRECTION_TUPLE_0_SIZE, so the same index has to go to both.
     */
    public final static String TIME_CORRECTION_TUPLE = "StbM_GaaTimeCorrectionTuple";
    
    public final static String GAA_TIME_CORRECTION_TUPLE = "StbM_GaaTimeCorrectionTuple_";
    
    /**
     * These prefixes take an index the same way, matching STBM_SYNC_TIME_RECORDING_VALUE_{0}_SIZE
     * and STBM_OFFSET_TIME_RECORDING_VALUE_{0}_SIZE in StbmMacro.
     */
    public final static String GAA_SYN_TIME_RECORDING_VALUE = "StbM_GaaSyncTimeRecordingValue_";
    
    public final static String GAA_OFFSET_TIME_RECORDING_VALUE = "StbM_GaaOffsetTimeRecordingValue_";
    
    /**
     * A key whose value equals its own field name, not a C identifier.
     */
    public final static String GAA_STRUCT_VALUE = "GAA_STRUCT_VALUE";
    
    /**
     * The member text is ulOsMicroSecondsPerTick, whatever the field name reads;
     * Parameter.OS_SECONDS_PER_TICK is a different string.
     */
    public final static String UL_OS_SECOND_PER_TICK = "ulOsMicroSecondsPerTick";
  }
  
  /**
   * C text fragments: callback prototypes with a {0} function name, include blocks, header-guard
   * lines and the version-check block.
   */
  public static class StringGenerate {
    /**
     * 0U is "0" + Constant.UNSIGNED.
     */
    public final static String ZERO = "0U";
    
    /**
     * The CRLF pair is embedded in the literal, so this break stays \r\n on any platform,
     * independent of the delimiter StringConcatenation.newLine writes elsewhere. With {0} = SyncCb
     * the first line is extern FUNC(Std_ReturnType, STBM_CODE) SyncCb. The parameter name equals
     * Bswmd.SYNC_RECORD_TABLE_BLOCK.
     */
    public final static String SYNC_TIME_RECORD_CALLBACK = "extern FUNC(Std_ReturnType, STBM_CODE) {0}\r\n                (const StbM_SyncRecordTableBlockType* syncRecordTableBlock);";
    
    public final static String OFFSET_TIME_RECORD_CALLBACK = "extern FUNC(Std_ReturnType, STBM_CODE) {0}\r\n                (const StbM_OffsetRecordTableBlockType* offsetRecordTableBlock);";
    
    /**
     * Indents its second line by twenty spaces instead of sixteen, and its parameter name equals
     * Bswmd.DEVIATIONTIME.
     */
    public final static String TIME_NOTI_CALLBACK = "extern FUNC(Std_ReturnType, STBM_CODE) {0}\r\n                    (StbM_TimeDiffType deviationTime);";
    
    /**
     * The parameter name equals Swcd.EVENT_NOTIFICATION, not Bswmd.EVENT_NOTIFICATION, which holds
     * event_Notification.
     */
    public final static String STATUS_NOTI_CALLBACK = "extern FUNC(Std_ReturnType, STBM_CODE) {0}\r\n                (StbM_TimeBaseNotificationType eventNotification);";
    
    /**
     * Unlike the STBM_CODE prototypes, this one uses RTE_CODE and RTE_APPL_CONST and fits on a
     * single line, with no CRLF.
     */
    public final static String RTE_CALLBACK = "extern FUNC(Std_ReturnType, RTE_CODE) {0}(CONST(StbM_TimeBaseNotificationType, RTE_APPL_CONST) Data);";
    
    /**
     * apply() runs once during class initialisation, so the field holds a plain String from then
     * on. Because it is not a compile-time constant, classes that read it fetch the value at run
     * time. This one ends without a newline, unlike the multi-line blocks below.
     */
    public final static String INCLUDE_MEM_MAP = new Functions.Function0<String>() {
      public String apply() {
        StringConcatenation builder = new StringConcatenation();
        builder.append("#include \"MemMap.h\"");
        return builder.toString();
      }
    }.apply();
    
    /**
     * A literal static final String is a compile-time constant that javac copies into each class
     * reading it, so changing it takes effect there only after those classes are recompiled.
     * END_PROTOTYPES holds the same text but is built at run time.
     */
    public final static String PROTOTYPES = "#endif /* STBM_CFG_H */";
    
    public final static String GENERATED_ON = " * GENERATED ON : ";
    
    public final static String FORMAT_CMT = " *";
    
    public final static String STR_TAB = "    ";
    
    /**
     * Closes the STBM_CFG_H guard that INCLUDE_FILES opens, so both must name the same macro; the
     * text ends without a newline.
     */
    public final static String END_PROTOTYPES = new Functions.Function0<String>() {
      public String apply() {
        StringConcatenation builder = new StringConcatenation();
        builder.append("#endif /* STBM_CFG_H */");
        return builder.toString();
      }
    }.apply();
    
    /**
     * Opens a COM_CBK_H guard with #ifndef and #define, each followed by a newline.
     */
    public final static String CBK_DEFILE = new Functions.Function0<String>() {
      public String apply() {
        StringConcatenation builder = new StringConcatenation();
        builder.append("#ifndef COM_CBK_H");
        builder.newLine();
        builder.append("#define COM_CBK_H");
        builder.newLine();
        return builder.toString();
      }
    }.apply();
    
    /**
     * A single include line with a trailing C comment, ending in a newline.
     */
    public final static String CBK_INCLUDE_FILES = new Functions.Function0<String>() {
      public String apply() {
        StringConcatenation builder = new StringConcatenation();
        builder.append("#include \"Com.h\"        /* COM module header file */");
        builder.newLine();
        return builder.toString();
      }
    }.apply();
    
    /**
     * #ifndef and #define on one macro make a C header skip everything up to the matching #endif
     * on a second inclusion. END_PROTOTYPES supplies that #endif, and the doubled spaces after
     * each directive do not matter to the preprocessor.
     */
    public final static String INCLUDE_FILES = new Functions.Function0<String>() {
      public String apply() {
        StringConcatenation builder = new StringConcatenation();
        builder.append("#ifndef  STBM_CFG_H");
        builder.newLine();
        builder.append("#define  STBM_CFG_H");
        builder.newLine();
        return builder.toString();
      }
    }.apply();
    
    /**
     * The two consecutive newLine calls after Rte_StbM_Type.h leave one blank line. Unlike
     * SRC_INCLUDE_SEC, this block includes Os.h and does not include StbM_Cfg.h or StbM_Macro.h.
     */
    public final static String CFG_INCLUDE_SEC = new Functions.Function0<String>() {
      public String apply() {
        StringConcatenation builder = new StringConcatenation();
        builder.append("/* standard AUTOSAR types */");
        builder.newLine();
        builder.append("#include \"Std_Types.h\"");
        builder.newLine();
        builder.append("/* StbM module types */");
        builder.newLine();
        builder.append("#include \"Rte_StbM_Type.h\"");
        builder.newLine();
        builder.newLine();
        builder.append("#include \"StbM_Types.h\"");
        builder.newLine();
        builder.append("#include \"Os.h\"");
        builder.newLine();
        return builder.toString();
      }
    }.apply();
    
    /**
     * Shares its first three includes with CFG_INCLUDE_SEC, then adds StbM_Cfg.h and StbM_Macro.h,
     * each preceded by a blank line, and leaves out Os.h.
     */
    public final static String SRC_INCLUDE_SEC = new Functions.Function0<String>() {
      public String apply() {
        StringConcatenation builder = new StringConcatenation();
        builder.append("/* standard AUTOSAR types */");
        builder.newLine();
        builder.append("#include \"Std_Types.h\"");
        builder.newLine();
        builder.append("/* StbM module types */");
        builder.newLine();
        builder.append("#include \"Rte_StbM_Type.h\"");
        builder.newLine();
        builder.newLine();
        builder.append("#include \"StbM_Types.h\"");
        builder.newLine();
        builder.newLine();
        builder.append("#include \"StbM_Cfg.h\"");
        builder.newLine();
        builder.newLine();
        builder.append("#include \"StbM_Macro.h\"");
        builder.newLine();
        return builder.toString();
      }
    }.apply();
    
    /**
     * Six #if/#error/#endif blocks compare each STBM_CFG_ version macro with its STBM_CFG_C_ twin,
     * and any mismatch stops C compilation at the #error. The preprocessor evaluates an undefined
     * identifier in #if as 0, so a test whose two macros are both undefined compares 0 with 0 and
     * passes. Each block ends with a blank line except the last.
     */
    public final static String VERSION_CHECK = new Functions.Function0<String>() {
      public String apply() {
        StringConcatenation builder = new StringConcatenation();
        // The left side equals STBM_ + StbmMacro.CFG_AR_RELEASE_MAJOR_VERSION and the right side
        // equals STBM_ + StbmMacro.PBCFG_C_AR_RELEASE_MAJOR_VERSION; renaming either constant
        // leaves this text unchanged.
        builder.append("#if (STBM_CFG_AR_RELEASE_MAJOR_VERSION != STBM_CFG_C_AR_RELEASE_MAJOR_VERSION)");
        builder.newLine();
        // The two spaces appended before the directive indent the #error line inside its #if.
        builder.append("  ");
        builder.append("#error \"StbM_Cfg.c : Mismatch in Specification Major Version\"");
        builder.newLine();
        builder.append("#endif");
        builder.newLine();
        builder.newLine();
        builder.append("#if (STBM_CFG_AR_RELEASE_MINOR_VERSION != STBM_CFG_C_AR_RELEASE_MINOR_VERSION)");
        builder.newLine();
        builder.append("  ");
        builder.append("#error \"StbM_Cfg.c : Mismatch in Specification Minor Version\"");
        builder.newLine();
        builder.append("#endif");
        builder.newLine();
        builder.newLine();
        // The Java escape \\ writes one backslash, which as the last character of a C line
        // continues the #if onto the next line, so the comparison closes with the parenthesis
        // appended after the next newLine.
        builder.append("#if (STBM_CFG_AR_RELEASE_REVISION_VERSION != \\");
        builder.newLine();
        builder.append("  ");
        builder.append("STBM_CFG_C_AR_RELEASE_REVISION_VERSION)");
        builder.newLine();
        builder.append("  ");
        builder.append("#error \"StbM_Cfg.c : Mismatch in Specification Revision Version\"");
        builder.newLine();
        builder.append("#endif");
        builder.newLine();
        builder.newLine();
        // The software checks cover major, minor and patch, while the release checks above cover
        // major, minor and revision; there is no vendor or module ID check.
        builder.append("#if (STBM_CFG_SW_MAJOR_VERSION != STBM_CFG_C_SW_MAJOR_VERSION)");
        builder.newLine();
        builder.append("  ");
        builder.append("#error \"StbM_Cfg.c : Mismatch in Software Major Version\"");
        builder.newLine();
        builder.append("#endif");
        builder.newLine();
        builder.newLine();
        builder.append("#if (STBM_CFG_SW_MINOR_VERSION != STBM_CFG_C_SW_MINOR_VERSION)");
        builder.newLine();
        builder.append("  ");
        builder.append("#error \"StbM_Cfg.c : Mismatch in Software Minor Version\"");
        builder.newLine();
        builder.append("#endif");
        builder.newLine();
        builder.newLine();
        builder.append("#if (STBM_CFG_SW_PATCH_VERSION != STBM_CFG_C_SW_PATCH_VERSION)");
        builder.newLine();
        builder.append("  ");
        builder.append("#error \"StbM_Cfg.c : Mismatch in Software Patch Version\"");
        builder.newLine();
        builder.append("#endif");
        builder.newLine();
        return builder.toString();
      }
    }.apply();
    
    /**
     * Upper-case TRUE and FALSE, unlike the lower-case Constant.STR_TRUE and STR_FALSE.
     */
    public final static String TRUE = "TRUE";
    
    public final static String FALSE = "FALSE";
    
    /**
     * Short table tags, except OFFSET_RECORD_TABLE_HEAD, which holds the full array name
     * StbM_GaaOffsetRecordTableHead while SYNC_RECORD_TABLE_HEAD holds only SyncRecordTableHead.
     */
    public final static String OS_TIME_CLOCK_CONFIG = "OsTimeClockConfig";
    
    public final static String ETHERNET_TIME_CLOCK_CONFIG = "EthernetTimeClockConfig";
    
    public final static String SYNC_RECORD_TABLE_HEAD = "SyncRecordTableHead";
    
    public final static String OFFSET_RECORD_TABLE_HEAD = "StbM_GaaOffsetRecordTableHead";
    
    public final static String NOTIFICATION_CONFIG = "NotificationConfig";
    
    public final static String TIME_CORRECTION_CONFIG = "TimeCorrectionConfig";
    
    public final static String TRIGGERED_CONFIG = "TriggeredConfig";
    
    /**
     * Same string as StbmStructure.STBM_GAA_CONFIG.
     */
    public final static String GAA_CONFIG = "StbM_GaaConfig";
    
    public final static String SYN_TIME_RECORDING_CONFIG = "SynTimeRecordingConfig";
    
    public final static String TIME_BASE_CONFIG = "TimeBaseConfig";
    
    /**
     * Three of these labels share the _FREERUNNING_SOURCE end and differ only in their ETH, GPT or
     * OS start; NONE_CONFIGURATION lacks that end, so a suffix test separates it from the other
     * three.
     */
    public final static String ETH_FREERUNNING_SOURCE = "ETH_FREERUNNING_SOURCE";
    
    public final static String GPT_FREERUNNING_SOURCE = "GPT_FREERUNNING_SOURCE";
    
    public final static String OS_FREERUNNING_SOURCE = "OS_FREERUNNING_SOURCE";
    
    public final static String NONE_CONFIGURATION = "NONE_CONFIGURATION";
  }
  
  /**
   * Names of description elements and callback parameters; three of the parameter names appear in
   * the StringGenerate callback prototypes.
   */
  public static class Bswmd {
    public final static String BSW_STBM = "Bsw_StbM";
    
    public final static String IMPLEMENTEDENTRIES = "ImplementedEntries";
    
    public final static String STBM_CALLBACKS = "StbMCallbacks";
    
    public final static String SYNC_RECORD_TABLE_BLOCK = "syncRecordTableBlock";
    
    public final static String DEVIATIONTIME = "deviationTime";
    
    public final static String OFFSET_RECORD_TABLE_BLOCK = "offsetRecordTableBlock";
    
    public final static String EVENT_NOTIFICATION = "event_Notification";
    
    /**
     * The value BswCE_ ends in an underscore, so it serves as a prefix for a following name.
     */
    public final static String Bsw_SE = "BswCE_";
    
    public final static String BSW_INTERNAL_BEHAVIOR_STBM = "BswInternalBehavior_StbM";
  }
  
  /**
   * Component, interface, operation, argument and data-type names. Values ending in an underscore,
   * such as OIE_, GlobalTime_Slave_ and MeasurementNotification_, are prefixes for a following
   * name.
   */
  public static class Swcd {
    public final static String SVC_STBM = "Svc_StbM";
    
    public final static String OIE = "OIE_";
    
    public final static String EVENT_NOTIFICATION = "eventNotification";
    
    public final static String STBM_SYNCHRONIZED_TIMEBASE_TYPE = "StbM_SynchronizedTimeBaseType";
    
    public final static String STBM_CUSTOMERIDTYPE = "StbM_CustomerIdType";
    
    public final static String STBM_INTERNAL_BEHAVIOR = "StbMInternalBehavior";
    
    public final static String SW_COMPONENT_TYPES = "SwComponentTypes";
    
    public final static String STATUS_NOTIFICATION = "StatusNotification";
    
    public final static String TIME_NOTIFICATION = "TimeNotification";
    
    public final static String MEASUREMENT_NOTIFICATION_OFFSET_TIMEBASE = "MeasurementNotificationOffSetTimeBase";
    
    public final static String SENDER_RECEIVER_INTERFACES = "SenderReceiverInterfaces";
    
    public final static String STBM = "StbM";
    
    public final static String SWC_BSW_MAPPING_STBM = "SwcBswMapping_StbM";
    
    public final static String CLIENT_SERVER_INTERFACES = "ClientServerInterfaces";
    
    /**
     * GLOBAL_TIME_MASTER has no trailing underscore, while GLOBALTIME_MASTER below adds one to
     * serve as a prefix.
     */
    public final static String GLOBAL_TIME_MASTER = "GlobalTime_Master";
    
    public final static String GLOBALTIME_SLAVE = "GlobalTime_Slave_";
    
    public final static String GLOBALTIME_MASTER = "GlobalTime_Master_";
    
    public final static String MEASUREMENT_NOTIFICATION = "MeasurementNotification_";
    
    public final static String GET_CURRENT_TIME = "GetCurrentTime";
    
    public final static String GET_MASTER_CONFIG = "GetMasterConfig";
    
    public final static String SET_GLOBAL_TIME = "SetGlobalTime";
    
    public final static String SET_OFFSET = "SetOffset";
    
    public final static String UPDATE_GLOBAL_TIME = "UpdateGlobalTime";
    
    public final static String SET_RATE_CORRECTION = "SetRateCorrection";
    
    public final static String GET_RATE_DEVIATION = "GetRateDeviation";
    
    public final static String GET_TIME_LEAP = "GetTimeLeap";
    
    public final static String STBM_TIME_DIFF_TYPE = "StbM_TimeDiffType";
    
    /**
     * GET_TIME_BASE_STATUS and GET_TIMEBASE_STATUS hold the same string.
     */
    public final static String GET_TIME_BASE_STATUS = "GetTimeBaseStatus";
    
    public final static String GET_TIMEBASE_STATUS = "GetTimeBaseStatus";
    
    public final static String SET_USER_DATA = "SetUserData";
    
    public final static String TRIGGER_TIME_TRANSMISSION = "TriggerTimeTransmission";
    
    public final static String TIME_STAMP = "timeStamp";
    
    public final static String RATE_DEVIATION = "rateDeviation";
    
    public final static String MASTER_CONFIG = "masterConfig";
    
    public final static String USER_DATA = "userData";
    
    public final static String IMPLEMENTATION_DATA_TYPES = "ImplementationDataTypes";
    
    public final static String STBM_MASTER_CONFIG_TYPE = "StbM_MasterConfigType";
    
    public final static String STBM_TIME_STAMP_TYPE = "StbM_TimeStampType";
    
    public final static String STBM_TIME_BASE_STATUS_TYPE = "StbM_TimeBaseStatusType";
    
    public final static String SYNC_TIME_BASE_STATUS = "syncTimeBaseStatus";
    
    public final static String OFFSET_TIME_BASE_STATUS = "offsetTimeBaseStatus";
    
    public final static String TIME_JUMP = "timeJump";
    
    public final static String STBM_RATE_DEVIATION_TYPE = "StbM_RateDeviationType";
    
    public final static String STBM_USER_DATA_TYPE = "StbM_UserDataType";
    
    public final static String STBM_TIME_STAMP_EXTENDED_TYPE = "StbM_TimeStampExtendedType";
    
    public final static String STBM_OFFSET_RECORD_TABLE_HEAD_TYPE = "StbM_OffsetRecordTableHeadType";
    
    public final static String GET_OFFSET_TIME_RECORD_HEAD = "GetOffsetTimeRecordHead";
    
    public final static String GET_SYNC_TIME_RECORD_HEAD = "GetSyncTimeRecordHead";
    
    public final static String STBM_SYNC_RECORD_TABLE_HEAD_TYPE = "StbM_SyncRecordTableHeadType";
    
    public final static String SYNC_RECORD_TABLE_HEAD = "syncRecordTableHead";
    
    public final static String OFFSET_RECORDTABLE_HEAD = "offsetRecordTableHead";
    
    /**
     * Standard return-code names written as text.
     */
    public final static String E_NOT_OK = "E_NOT_OK";
    
    public final static String E_OK = "E_OK";
    
    public final static String GET_CURRENT_TIME_EXTENDED = "GetCurrentTimeExtended";
    
    public final static String STBM_OFFSET_RECORD_TABLE_BLOCK_TYPE = "StbM_OffsetRecordTableBlockType";
    
    public final static String OFFSET_RECORD_TABLE_BLOCK = "offsetRecordTableBlock";
    
    public final static String SET_OFFSET_TIME_RECORD_TABLE = "SetOffsetTimeRecordTable";
    
    public final static String STBM_SYNC_RECORD_TABLE_BLOCK_TYPE = "StbM_SyncRecordTableBlockType";
    
    public final static String SET_SYNC_TIME_RECORD_TABLE = "SetSyncTimeRecordTable";
    
    public final static String SYNC_RECORD_TABLE_BLOCK = "syncRecordTableBlock";
    
    /**
     * Like GLOBALTIME_TIMEEVENT below, this ends in an underscore so an identifier can follow.
     */
    public final static String GLOBALTIME_STATUSEVENT = "GlobalTime_StatusEvent_";
    
    public final static String START_TIMER = "StartTimer";
    
    public final static String NOTIFY_TIME = "NotifyTime";
    
    public final static String GLOBALTIME_TIMEEVENT = "GlobalTime_TimeEvent_";
  }
  
  /**
   * StbM Error Struct
   */
  public static class StbmError {
    /**
     * Each message is a [ERROR - code] tag followed by text split over lines by newLine, with a
     * delimiter at the end of the last line too. ERR1600005 to ERR1600007 contain no {n} slot and
     * no apostrophe, so MessageFormat returns them unchanged.
     */
    public final static String ERR1600005 = new Functions.Function0<String>() {
      public String apply() {
        StringConcatenation builder = new StringConcatenation();
        builder.append("[ERROR - ERR1600005]StbMSynchronizedTimeBaseIdentifier parameter of StbMSynchronizedTimeBase containers that are configured as ");
        builder.newLine();
        builder.append("Synchronized Time Base shall be unique and sequential.");
        builder.newLine();
        return builder.toString();
      }
    }.apply();
    
    public final static String ERR1600006 = new Functions.Function0<String>() {
      public String apply() {
        StringConcatenation builder = new StringConcatenation();
        builder.append("[ERROR - ERR1600006]StbMSynchronizedTimeBaseIdentifier parameter of  StbMSynchronizedTimeBase containers that are configured as");
        builder.newLine();
        builder.append("Offset Time Base shall be unique and sequential.");
        builder.newLine();
        return builder.toString();
      }
    }.apply();
    
    /**
     * {0} fills the container name and {1} the ID: arguments TbA and 3 give Container <TbA> is
     * configured as a Offset Time Base with ID <3> on the first line.
     */
    public final static String ERR1600007 = new Functions.Function0<String>() {
      public String apply() {
        StringConcatenation builder = new StringConcatenation();
        builder.append("[ERROR - ERR1600007]StbMSynchronizedTimeBaseIdentifier parameter of StbMSynchronizedTimeBase containers that are configured as ");
        builder.newLine();
        builder.append("Pure Time Base shall be unique and sequential.");
        builder.newLine();
        return builder.toString();
      }
    }.apply();
    
    public final static String ERR1600008 = new Functions.Function0<String>() {
      public String apply() {
        StringConcatenation builder = new StringConcatenation();
        // MessageFormat takes a single quote as the start of quoted text, so an apostrophe is
        // written twice.
        builder.append("[ERROR - ERR1600008]Container <{0}> is configured as a Offset Time Base with ID <{1}>, but StbMOffsetTimeBase parameter isn''t");
        builder.newLine();
        builder.append("refer to a Synchronized Time Base.");
        builder.newLine();
        return builder.toString();
      }
    }.apply();
    
    /**
     * Same two-slot layout as ERR1600008; ERR1600010 repeats it for a pure local time base.
     */
    public final static String ERR1600009 = new Functions.Function0<String>() {
      public String apply() {
        StringConcatenation builder = new StringConcatenation();
        builder.append("[ERROR - ERR1600009]Container <{0}> is configured as a Synchronized Time Bases with ID <{1}>, but StbMLocalTimeClock container");
        builder.newLine();
        builder.append("isn''t  configured.");
        builder.newLine();
        return builder.toString();
      }
    }.apply();
    
    public final static String ERR1600010 = new Functions.Function0<String>() {
      public String apply() {
        StringConcatenation builder = new StringConcatenation();
        builder.append("[ERROR - ERR1600010]Container <{0}> is configured as a Pure Local Time Bases with ID <{1}>, but StbMLocalTimeClock container");
        builder.newLine();
        builder.append("isn''t  configured.");
        builder.newLine();
        return builder.toString();
      }
    }.apply();
    
    /**
     * {1} appears twice, and MessageFormat puts the same argument at both places.
     */
    public final static String ERR1600011 = new Functions.Function0<String>() {
      public String apply() {
        StringConcatenation builder = new StringConcatenation();
        builder.append("[ERROR - ERR1600011]Parameter StbMLocalTimeHardware of container <{0}> is referring to OsCounter that is configured at");
        builder.newLine();
        builder.append("<{1}> container. So, OsCounterType parameter of <{1}> container shall be configured as SOFTWARE.");
        builder.newLine();
        return builder.toString();
      }
    }.apply();
    
    /**
     * {1} is used on both the second and third lines, so one argument names the container twice.
     */
    public final static String ERR1600012 = new Functions.Function0<String>() {
      public String apply() {
        StringConcatenation builder = new StringConcatenation();
        builder.append("[ERROR - ERR1600012]Parameter StbMLocalTimeHardware of container <{0}> is referring to GptChannel that is configured at");
        builder.newLine();
        builder.append("<{1}> container. But there doesn''t exist an OsCounter container refer to this ");
        builder.newLine();
        builder.append("<{1}> container.");
        builder.newLine();
        return builder.toString();
      }
    }.apply();
    
    /**
     * {0} opens and closes the message and {1} names the GptChannel container in between; two
     * arguments suffice.
     */
    public final static String ERR1600013 = new Functions.Function0<String>() {
      public String apply() {
        StringConcatenation builder = new StringConcatenation();
        builder.append("[ERROR - ERR1600013]Parameter StbMLocalTimeHardware of container <{0}> is referring to GptChannel that is configured at");
        builder.newLine();
        builder.append("<{1}> container. So, StbMClockFrequency and  StbMClockPrescale parameters of container");
        builder.newLine();
        builder.append("<{0}> shall be configured.");
        builder.newLine();
        return builder.toString();
      }
    }.apply();
    
    /**
     * Needs five arguments, {0} to {4}, with {1} used twice. Passing fewer leaves the missing
     * slots in the output as literal text, so with four arguments {4} stays {4}.
     */
    public final static String ERR1600014 = new Functions.Function0<String>() {
      public String apply() {
        StringConcatenation builder = new StringConcatenation();
        builder.append("[ERROR - ERR1600014]Parameter StbMLocalTimeHardware of container <{0}> is referring to GptChannel that is configured at ");
        builder.newLine();
        builder.append("<{1}> container. But StbMClockFrequency and  StbMClockPrescale parameters are configured as ");
        builder.newLine();
        builder.append("<{2}> and <{3}> have a conflict with <{4}> parameter in <{1}> container.");
        builder.newLine();
        return builder.toString();
      }
    }.apply();
    
    /**
     * Same five-slot layout as ERR1600014, with <OsCounter> written literally in place of
     * GptChannel.
     */
    public final static String ERR1600016 = new Functions.Function0<String>() {
      public String apply() {
        StringConcatenation builder = new StringConcatenation();
        builder.append("[ERROR - ERR1600016]Parameter StbMLocalTimeHardware of container <{0}> is referring to <OsCounter> that is configured at ");
        builder.newLine();
        builder.append("<{1}> container. But StbMClockFrequency and  StbMClockPrescale parameters are configured as ");
        builder.newLine();
        builder.append("<{2}> and <{3}> have a conflict with <{4}> parameter in <{1}> container.");
        builder.newLine();
        return builder.toString();
      }
    }.apply();
    
    /**
     * Uses {0} and {1}, with {1} twice; the parameter path in the text is built from
     * Parameter.ETH_TSYN_PORT_CONFIG and ETH_TSYN_GLOBAL_TIME_ETH_IFREF.
     */
    public final static String ERR1600017 = new Functions.Function0<String>() {
      public String apply() {
        StringConcatenation builder = new StringConcatenation();
        builder.append("[ERROR - ERR1600017]Parameter StbMLocalTimeHardware of container <{0}> is referring to EthTsync that is configured at");
        builder.newLine();
        builder.append("<{1}> container. But there doesn''t exist an EthIfController container is refered by this ");
        builder.newLine();
        builder.append("EthTSynPortConfig/EthTSynGlobalTimeEthIfRef parameter in <{1}> container.");
        builder.newLine();
        return builder.toString();
      }
    }.apply();
    
    /**
     * Only {1} appears, so a caller still passes an argument at index 0, which is ignored.
     * MessageFormat.format(ERR1600018, "x", "Tb") shows <Tb>, while a single argument leaves {1}
     * in the text.
     */
    public final static String ERR1600018 = new Functions.Function0<String>() {
      public String apply() {
        StringConcatenation builder = new StringConcatenation();
        builder.append("[ERROR - ERR1600018]Parameter StbMTimeNotificationCallback in <{1}> container shall be configured differently than NULL_PTR.");
        builder.newLine();
        return builder.toString();
      }
    }.apply();
    
    /**
     * Like ERR1600018, only {1} is used, so the container name goes in the second argument
     * position.
     */
    public final static String ERR1600019 = new Functions.Function0<String>() {
      public String apply() {
        StringConcatenation builder = new StringConcatenation();
        builder.append("[ERROR - ERR1600019]Notification Customers feature is configured at<{1}> container.");
        builder.newLine();
        builder.append("So, StbMGptTimerRef in StbMGeneral container shall be configured.");
        builder.newLine();
        return builder.toString();
      }
    }.apply();
    
    /**
     * Only {0} appears. The escaped double quotes print around StbM_TimerCallback, and
     * MessageFormat leaves double quotes unchanged.
     */
    public final static String ERR1600020 = new Functions.Function0<String>() {
      public String apply() {
        StringConcatenation builder = new StringConcatenation();
        builder.append("[ERROR - ERR1600020]GptNotification parameter in <{0}> container that is refered by StbMGptTimerRef parameter shall be configured as \"StbM_TimerCallback\".");
        builder.newLine();
        return builder.toString();
      }
    }.apply();
    
    /**
     * ERR1600021 and ERR1600022 each take only {0}, the container name, and name the block-count
     * and callback parameters from Parameter for the sync and offset kinds.
     */
    public final static String ERR1600021 = new Functions.Function0<String>() {
      public String apply() {
        StringConcatenation builder = new StringConcatenation();
        builder.append("[ERROR - ERR1600021]TimeRecording feature of StbMSynchronizedTimeBase containers that are configured as");
        builder.newLine();
        builder.append("Synchronized Time Base is configured at<{0}> container . So, ");
        builder.newLine();
        builder.append("StbMSyncTimeRecordTableBlockCount and StbMSyncTimeRecordBlockCallback shall be configured.");
        builder.newLine();
        return builder.toString();
      }
    }.apply();
    
    public final static String ERR1600022 = new Functions.Function0<String>() {
      public String apply() {
        StringConcatenation builder = new StringConcatenation();
        builder.append("[ERROR - ERR1600022]TimeRecording feature of StbMSynchronizedTimeBase containers that are configured as Offset Time Base ");
        builder.newLine();
        builder.append("is configured at <{0}> container . So, ");
        builder.newLine();
        builder.append("StbMOffsetTimeRecordTableBlockCount and StbMOffsetTimeRecordBlockCallback shall be configured.");
        builder.newLine();
        return builder.toString();
      }
    }.apply();
    
    /**
     * {0} is the only slot; can''t prints as a single apostrophe, as in the messages above.
     */
    public final static String ERR1600023 = new Functions.Function0<String>() {
      public String apply() {
        StringConcatenation builder = new StringConcatenation();
        builder.append("[ERROR - ERR1600023]StbMSynchronizedTimeBase containers that are configured as Pure Time Base.");
        builder.newLine();
        builder.append("So, can''t enable TimeRecording feature that  is configured at <{0}> container .");
        builder.newLine();
        return builder.toString();
      }
    }.apply();
    
    /**
     * No {n} slot; StbMTimeRecordingSupport in the text equals Parameter.TIMERECORDINGSUPPORT.
     */
    public final static String ERR1600024 = new Functions.Function0<String>() {
      public String apply() {
        StringConcatenation builder = new StringConcatenation();
        builder.append("[ERROR - ERR1600024]TimeRecording feature is enabled by StbMTimeRecordingSupport parameter that is configured as True.");
        builder.newLine();
        builder.append("But, these don\'t have any StbMTimeRecording container is configured.");
        builder.newLine();
        return builder.toString();
      }
    }.apply();
  }
}
