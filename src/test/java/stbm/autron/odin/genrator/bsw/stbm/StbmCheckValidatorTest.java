/*
 * Checks the generator's validation rules, one test per rule or group of rules. Each variant
 * breaks the example configuration with regex replacements through Generation. diagnostics then
 * splits standard error into one string per check diagnostic and also requires that no header was
 * generated. Tests compare constraint names, error codes and messages verbatim, spacing included.
 * The order of several diagnostics within one run is asserted too.
 */
package stbm.autron.odin.genrator.bsw.stbm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The check rules, each on a variant of the example configuration, which passes them all. */
class StbmCheckValidatorTest {
  @TempDir
  Path folder;

  /**
   * Numbers the subfolders run0, run1 and so on. A test calls diagnostics several times, and each
   * Generation writes fixed file names.
   */
  private int run;

  /** The diagnostics the variant gets, one per element, each as "constraint: message". */
  private List<String> diagnostics(String... replacements) throws Exception {
    Generation generation = new Generation(Files.createDirectory(folder.resolve("run" + run++)), replacements);
    assertFalse(Files.exists(generation.output.resolve("StbM_Cfg.h")));
    // The split happens just before each line that starts "check" or "error: ". The lookahead
    // keeps that prefix, so a diagnostic spanning several lines stays in one piece, with its inner
    // line breaks turned into spaces. For example, "checkA: x\ny\ncheckB: z" gives "checkA: x y"
    // and "checkB: z". Pieces starting "error: " are dropped.
    return Arrays.stream(generation.errors.replace("\r", "").split("\n(?=check|error: )"))
        .filter(line -> line.startsWith("check")).map(line -> line.replace("\n", " ")).collect(Collectors.toList());
  }

  /** The pattern of a parameter's value in the named container, for a replacement "$1value". */
  private static String parameterOf(String container, String parameter) {
    // The lazy match runs from the container's short name to the first following parameter of that
    // name. It stays inside the container only if the container has that parameter. With "$10",
    // the value of TB_Sync1's StbMSynchronizedTimeBaseIdentifier becomes 0.
    return "(<SHORT-NAME>" + container + "</SHORT-NAME>[\\s\\S]*?/" + parameter + "</DEFINITION-REF>\\s*<VALUE>)[^<]*";
  }

  @Test
  void identifiersOfEachClassAreUniqueAndSequential() throws Exception {
    List<String> duplicate = diagnostics(parameterOf("TB_Sync1", "StbMSynchronizedTimeBaseIdentifier"), "$10");
    assertEquals(1, duplicate.size(), duplicate.toString());
    assertTrue(duplicate.get(0).startsWith("checkError1600005: [ERROR - ERR1600005]"));
    // "$12" writes 2, not group 12, because the pattern has one group.
    List<String> gap = diagnostics(parameterOf("TB_Sync1", "StbMSynchronizedTimeBaseIdentifier"), "$12");
    assertEquals(1, gap.size(), gap.toString());
    assertTrue(gap.get(0).startsWith("checkError1600005: "));
    // "$131" writes 31 as TB_Pure32's identifier. That must give ERR1600006 and neither ERR1600005
    // nor ERR1600007.
    List<String> offsetGap = diagnostics(parameterOf("TB_Pure32", "StbMSynchronizedTimeBaseIdentifier"), "$131");
    assertTrue(offsetGap.stream().anyMatch(d -> d.startsWith("checkError1600006: ")), offsetGap.toString());
    assertFalse(offsetGap.stream().anyMatch(d -> d.startsWith("checkError1600005") || d.startsWith("checkError1600007")));
  }

  @Test
  void offsetTimeBaseRefersToASynchronizedTimeBase() throws Exception {
    assertEquals(List.of("checkError1600008: [ERROR - ERR1600008]Container <TB_Offset16> is configured as a Offset Time Base"
        + " with ID <16>, but StbMOffsetTimeBase parameter isn't refer to a Synchronized Time Base."),
        diagnostics("(StbMOffsetTimeBase</DEFINITION-REF>\\s*<VALUE-REF DEST=\"ECUC-CONTAINER-VALUE\">)[^<]*", "$1/EcucValues/StbM/TB_Pure32"));
  }

  @Test
  void clockFrequencyAndPrescalerMatchTheirGptChannelOrOsCounter() throws Exception {
    // Sets the TB_Sync0 prescaler to 4 and the TB_Sync1 prescaler to 0. The TB_Sync0 diagnostic
    // comes first even though it reports ERR1600016 under the 1600013 check.
    List<String> missingAndOsConflict = diagnostics(parameterOf("TB_Sync0_Clock", "StbMClockPrescaler"), "$14",
        parameterOf("TB_Sync1_Clock", "StbMClockPrescaler"), "$10");
    assertEquals(2, missingAndOsConflict.size(), missingAndOsConflict.toString());
    assertTrue(missingAndOsConflict.get(1).startsWith("checkError1600013: [ERROR - ERR1600013]Parameter StbMLocalTimeHardware"
        + " of container <TB_Sync1_Clock> is referring to GptChannel that is configured at <GptChannel_0> container."));
    assertTrue(missingAndOsConflict.get(0).startsWith("checkError1600013: [ERROR - ERR1600016]Parameter StbMLocalTimeHardware"
        + " of container <TB_Sync0_Clock> is referring to <OsCounter> that is configured at  <OsCounter_Sw> container."));
    // With the 2000 Hz clock, a prescaler of 4 gives 500 Hz, or 0.002 s per tick, against the
    // counter's 0.001.
    assertTrue(missingAndOsConflict.get(0).contains("and <4> have a conflict with <0.001> parameter in <OsCounter_Sw> container."));
    // "$12000000" writes 2000000 as the GPT clock frequency, which must differ from the 1 MHz of
    // its channel and give ERR1600014.
    List<String> gptConflict = diagnostics(parameterOf("TB_Sync1_Clock", "StbMClockFrequency"), "$12000000");
    assertEquals(1, gptConflict.size(), gptConflict.toString());
    assertTrue(gptConflict.get(0).startsWith("checkError1600013: [ERROR - ERR1600014]"));
  }

  @Test
  void gptClockNeedsAHardwareOsCounterOnItsChannel() throws Exception {
    // Replaces every occurrence of HARDWARE in the configuration with SOFTWARE, not one parameter
    // value. What must result is exactly ERR1600012 for the GPT clock.
    assertEquals(List.of("checkError1600012: [ERROR - ERR1600012]Parameter StbMLocalTimeHardware of container <TB_Sync1_Clock>"
        + " is referring to GptChannel that is configured at <GptChannel_0> container. But there doesn't exist an OsCounter"
        + " container refer to this  <GptChannel_0> container."), diagnostics("HARDWARE", "SOFTWARE"));
  }

  @Test
  void ethernetClockNeedsAnEthIfController() throws Exception {
    // Points the reference at an EthIf controller named Missing, so the path no longer leads to a
    // configured controller.
    assertEquals(List.of("checkError1600017: [ERROR - ERR1600017]Parameter StbMLocalTimeHardware of container <TB_Pure32_Clock>"
        + " is referring to EthTsync that is configured at <EthTSynDomain_0> container. But there doesn't exist an"
        + " EthIfController container is refered by this  EthTSynPortConfig/EthTSynGlobalTimeEthIfRef parameter in"
        + " <EthTSynDomain_0> container."), diagnostics("EthIfConfigSet/EthIfController_0<", "EthIfConfigSet/Missing<"));
  }

  @Test
  void timeRecordingBlockCountsFollowTheIdentifierClass() throws Exception {
    // Both block counts become 0. The sync time base's recording gives ERR1600021 and the offset
    // time base's gives ERR1600022, in that order.
    List<String> zeroCounts = diagnostics("VALUE:StbMSyncTimeRecordTableBlockCount", "$10",
        "VALUE:StbMOffsetTimeRecordTableBlockCount", "$10");
    assertEquals(2, zeroCounts.size(), zeroCounts.toString());
    assertTrue(zeroCounts.get(0).startsWith("checkError1600021: [ERROR - ERR1600021]"));
    assertTrue(zeroCounts.get(0).contains("configured at<TB_Sync0_Recording> container"));
    assertTrue(zeroCounts.get(1).contains("[ERROR - ERR1600022]"));
    assertTrue(zeroCounts.get(1).contains("<TB_Offset16_Recording>"));
    // Identifier 33 makes TB_Offset16 count as a pure time base, and its recording container must
    // then be refused with ERR1600023.
    List<String> pure = diagnostics(parameterOf("TB_Offset16", "StbMSynchronizedTimeBaseIdentifier"), "$133");
    assertTrue(pure.contains("checkError1600021: [ERROR - ERR1600023]StbMSynchronizedTimeBase containers that are configured as"
        + " Pure Time Base. So, can't enable TimeRecording feature that  is configured at <TB_Offset16_Recording> container ."),
        pure.toString());
  }

  @Test
  void timeRecordingSupportNeedsATimeRecording() throws Exception {
    // Deletes each TB_<name>_Recording container. The lazy match ends at the first closing
    // container tag, so this relies on those containers holding no nested containers.
    assertEquals(List.of("checkError1600024: [ERROR - ERR1600024]TimeRecording feature is enabled by StbMTimeRecordingSupport"
        + " parameter that is configured as True. But, these don't have any StbMTimeRecording container is configured."),
        diagnostics("<ECUC-CONTAINER-VALUE>\\s*<SHORT-NAME>TB_\\w+_Recording</SHORT-NAME>[\\s\\S]*?</ECUC-CONTAINER-VALUE>", ""));
  }

  @Test
  void moduleNeedsItsModuleDescription() throws Exception {
    // Removing the module description reference must give this single diagnostic, text compared
    // verbatim.
    assertEquals(List.of("checkStbmModuleDescription: param_1 param_2"),
        diagnostics("<MODULE-DESCRIPTION-REF[^>]*>[^<]*</MODULE-DESCRIPTION-REF>", ""));
  }
}
