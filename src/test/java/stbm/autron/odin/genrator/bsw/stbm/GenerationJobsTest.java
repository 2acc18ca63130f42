/*
 * Runs the generator end to end on the example StbM configuration and checks what it writes. Most
 * tests build a Generation, which writes a regex-edited copy of the example into the test's
 * folder, runs GeneratorRunner with output under "out", and captures standard error. The tests
 * then search the generated C header and source as text, or read back a generated ARXML file and
 * walk it by XML tag with the all and names helpers. The runner-failure tests call GeneratorRunner
 * directly and require exit code 1, exact error text and no output folder.
 */
package stbm.autron.odin.genrator.bsw.stbm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import autosar40.ARObject;

import com.autron.odin.generator.core.GeneratorRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.emf.ecore.resource.Resource;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GenerationJobsTest {
  /**
   * JUnit gives each test method its own empty directory. A test that generates twice must
   * therefore split it into subfolders, because Generation always writes config.arxml and out at
   * fixed names.
   */
  @TempDir
  Path folder;

  /**
   * getAllContents walks the containment tree in document order. With ARObject that means only the
   * non-reference feature lists, so referenced objects are not visited twice. Order is kept, which
   * lets tests compare whole ordered name lists. Every object is cast to ARObject, so a resource
   * holding any other EObject would throw ClassCastException.
   */
  private static List<ARObject> all(Resource resource, String tag) {
    List<ARObject> found = new ArrayList<>();
    resource.getAllContents().forEachRemaining(o -> {
      if (((ARObject) o).tag.equals(tag)) {
        found.add((ARObject) o);
      }
    });
    return found;
  }

  private static List<String> names(List<ARObject> objects) {
    return objects.stream().map(ARObject::getShortName).collect(Collectors.toList());
  }

  @Test
  void headerTakesSwitchesCountsAndVersionsFromTheConfiguration() throws Exception {
    String header = new Generation(folder).file("StbM_Cfg.h");
    assertTrue(header.contains("#define STBM_DEV_ERROR_DETECT STD_ON"));
    // Two synchronized, one offset and one pure time base: TB_Sync0, TB_Sync1, TB_Offset16 and
    // TB_Pure32, which the later tests name.
    assertTrue(header.contains("#define STBM_NUMBER_SYNC_TIME_BASES_CONFIGURED (2)"));
    assertTrue(header.contains("#define STBM_NUMBER_OFFSET_TIME_BASES_CONFIGURED (1)"));
    assertTrue(header.contains("#define STBM_NUMBER_PURE_TIME_BASES_CONFIGURED (1)"));
    assertTrue(header.contains("#define STBM_CFG_SW_PATCH_VERSION (3U)"));
    assertTrue(header.contains("#define STBM_VENDOR_ID (76U)"));
    assertTrue(header.contains("**  MODULE VERSION    : 0.0.1"));
    assertTrue(header.contains("Rte_Call_StbM_GlobalTime_TimeEvent_TB_Sync0_Customer_B_NotifyTime"));
    assertFalse(header.contains("$"));
  }

  @Test
  void sourceDefinesTheTablesTheHeaderDeclares() throws Exception {
    Generation generation = new Generation(folder);
    String source = generation.file("StbM_Cfg.c");
    // For a declaration such as "extern CONST(T, C) StbM_GaaConfig[N];", the name is cut between
    // the first ") " and the first '['. This gives StbM_GaaConfig, which the source must then
    // define as " StbM_GaaConfig[]". A matching line without '[' would make substring throw.
    for (String line : generation.file("StbM_Cfg.h").split("\n")) {
      if (line.startsWith("extern CONST(")) {
        String array = line.substring(line.indexOf(") ") + 2, line.indexOf('['));
        assertTrue(source.contains(" " + array + "[]"), array);
      }
    }
    // TB_Sync0's clock: 2000 Hz divided by 2 ticks every 1000000 ns; TB_Sync1's GPT clock at 1 MHz.
    assertTrue(source.matches("(?s).*OsCounter_Sw,\\s*/\\* ulNanoSecondsPerTick \\*/\\s*1000000UL.*"));
    assertTrue(source.matches("(?s).*OsCounter_Hw,\\s*/\\* ulNanoSecondsPerTick \\*/\\s*1000UL.*"));
    assertTrue(source.contains("/* TimeBaseConfig - 2 - TB_Offset16 */"));
    assertTrue(source.contains("#define STBM_CFG_C_SW_PATCH_VERSION (3U)"));
    assertTrue(source.contains("#if (STBM_CFG_SW_PATCH_VERSION != STBM_CFG_C_SW_PATCH_VERSION)"));
    // The test requires the StbM_GaaConfig definition to come after the StbM_GaaTimeBaseConfig
    // definition in the source.
    assertTrue(source.indexOf("StbM_GaaConfig[] =") > source.indexOf("StbM_GaaTimeBaseConfig[] ="));
    assertFalse(source.contains("$"));
  }

  @Test
  void osCounterWithoutSecondsPerTickGivesZeroMicroSecondsPerTick() throws Exception {
    // Deletes the whole numerical parameter element whose OsSecondsPerTick value is 0.001. With no
    // seconds per tick, the run must still report nothing and write the microseconds per tick as
    // 0.0. The trailing \s in the check keeps 0.001 from matching.
    Generation generation = new Generation(folder, "<ECUC-NUMERICAL-PARAM-VALUE>\\s*<DEFINITION-REF[^>]*>[^<]*/OsSecondsPerTick"
        + "</DEFINITION-REF>\\s*<VALUE>0.001</VALUE>\\s*</ECUC-NUMERICAL-PARAM-VALUE>", "");
    assertEquals("", generation.errors);
    assertTrue(generation.file("StbM_Cfg.c").matches("(?s).*ulOsMicroSecondsPerTick \\*/\\s*0\\.0\\s.*"));
  }

  @Test
  void eachGenerationInOneJvmSeesItsOwnConfiguration() throws Exception {
    // Each run gets its own subfolder. "$10" is group 1 followed by a literal 0, since the pattern
    // has only one group. VALUE:StbMDevErrorDetect becomes
    // "(/StbMDevErrorDetect</DEFINITION-REF>\s*<VALUE>)[^<]*", so the value is replaced by 0. The
    // first run must still show STD_ON, so settings from one run may not carry into the next.
    String first = new Generation(Files.createDirectory(folder.resolve("a"))).file("StbM_Cfg.h");
    String second = new Generation(Files.createDirectory(folder.resolve("b")), "VALUE:StbMDevErrorDetect", "$10",
        "VALUE:StbMGetCurrentTimeExtendedAvailable", "$10").file("StbM_Cfg.h");
    assertTrue(first.contains("#define STBM_DEV_ERROR_DETECT STD_ON"));
    assertTrue(second.contains("#define STBM_DEV_ERROR_DETECT STD_OFF"));
    assertTrue(second.contains("#define STBM_GET_CURRENT_TIME_EXTENDED STD_OFF"));
  }

  @Test
  void runnerRefusesMissingAndNonArxmlInput() throws Exception {
    // One error stream collects both failing runs in order. Carriage returns are stripped before
    // the exact comparison, so the test does not depend on the platform line separator.
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    PrintStream errors = new PrintStream(err, true, StandardCharsets.UTF_8);
    PrintStream out = new PrintStream(new ByteArrayOutputStream());
    Path output = folder.resolve("out");
    assertEquals(1, GeneratorRunner.run(new String[] {"-o", output.toString(), "missing.arxml"}, out, errors));
    // The file has the .arxml extension but its root element is NOTES, so the runner must reject
    // it by content, not by name.
    Path text = Files.writeString(folder.resolve("notes.arxml"), "<NOTES/>");
    assertEquals(1, GeneratorRunner.run(new String[] {"-o", output.toString(), text.toString()}, out, errors));
    assertEquals("error: no such file: missing.arxml\nerror: " + text + " is not an ARXML file: its root element is NOTES\n",
        err.toString(StandardCharsets.UTF_8).replace("\r", ""));
    // Neither failing run may create the output folder.
    assertFalse(Files.exists(output));
  }

  @Test
  void faultyConfigurationIsReportedAndNothingIsGenerated() throws Exception {
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    Path output = folder.resolve("out");
    assertEquals(1, GeneratorRunner.run(new String[] {"-o", output.toString(), "examples/StbM_EcucValues_errors.arxml"},
        new PrintStream(new ByteArrayOutputStream()), new PrintStream(err, true, StandardCharsets.UTF_8)));
    String errors = err.toString(StandardCharsets.UTF_8);
    // The diagnostics from the faulty example must begin with the duplicate-identifier check and
    // must name both TB_A and TB_B.
    assertTrue(errors.startsWith("checkError1600005: [ERROR - ERR1600005]"), errors);
    assertTrue(errors.contains("checkError1600009: [ERROR - ERR1600009]Container <TB_A> is configured as a Synchronized Time Bases"));
    assertTrue(errors.contains("Container <TB_B>"));
    assertFalse(Files.exists(output));
  }

  @Test
  void bswmdGetsAnEntryAndACalledEntityPerCallbackAndOnePolicyPerArea() throws Exception {
    // readBack parses the generated file and resolves its references. Without that, the -REF
    // features read below would not give the referenced objects.
    Resource bswmd = new Generation(folder).readBack("Bswmd_StbM.arxml");
    List<String> entries = names(all(bswmd, "BSW-MODULE-ENTRY"));
    assertEquals(List.of("App_SyncTimeRecordBlock", "App_OffsetTimeRecordBlock", "App_StatusNotification",
        "App_OffsetStatus", "App_TimeNotification"), entries);
    for (ARObject entity : all(bswmd, "BSW-CALLED-ENTITY")) {
      // Each called entity must be named "BswCE_" plus the short name of the entry it implements,
      // for example BswCE_App_TimeNotification.
      assertEquals("BswCE_" + ((ARObject) entity.get("IMPLEMENTED-ENTRY-REF")).getShortName(), entity.getShortName());
    }
    // The test requires five called entities, as many as the five entries above, and a single
    // exclusive-area policy.
    assertEquals(5, all(bswmd, "BSW-CALLED-ENTITY").size());
    List<ARObject> policies = all(bswmd, "BSW-EXCLUSIVE-AREA-POLICY");
    assertEquals(1, policies.size());
    assertEquals("COMMON", policies.get(0).text("API-PRINCIPLE"));
    assertEquals("STBM_EXCLUSIVE_AREA_0", ((ARObject) policies.get(0).get("EXCLUSIVE-AREA-REF")).getShortName());
  }

  @Test
  void swcdGetsThePortsAndOperationsEachTimeBaseAsksFor() throws Exception {
    Resource swcd = new Generation(folder).readBack("Swcd_Bsw_StbM.arxml");
    assertEquals(List.of("GlobalTime_Master_TB_Sync1", "GlobalTime_Slave_TB_Sync0", "GlobalTime_Slave_TB_Sync1",
        "GlobalTime_Slave_TB_Offset16", "GlobalTime_Slave_TB_Pure32", "GlobalTime_StatusEvent_TB_Sync1",
        "GlobalTime_StatusEvent_TB_Offset16", "StartTimer_TB_Sync0_Customer_A", "StartTimer_TB_Sync0_Customer_B"),
        names(all(swcd, "P-PORT-PROTOTYPE")));
    assertEquals(List.of("MeasurementNotification_TB_Sync0", "MeasurementNotification_TB_Offset16",
        "GlobalTime_TimeEvent_TB_Sync0_Customer_B"), names(all(swcd, "R-PORT-PROTOTYPE")));
    // findFirst().get() throws NoSuchElementException if no interface has this name, which fails
    // the test.
    ARObject slave = all(swcd, "CLIENT-SERVER-INTERFACE").stream()
        .filter(i -> i.getShortName().equals("GlobalTime_Slave_TB_Offset16")).findFirst().get();
    assertEquals(List.of("GetCurrentTime", "GetCurrentTimeExtended", "GetOffsetTimeRecordHead", "GetRateDeviation",
        "GetTimeBaseStatus", "GetTimeLeap"), names(slave.list("OPERATIONS")));
    // Index 2 is GetOffsetTimeRecordHead in the order asserted just above. Its first argument must
    // be an OUT argument.
    ARObject recordHead = (ARObject) slave.<ARObject>list("OPERATIONS").get(2).list("ARGUMENTS").get(0);
    assertEquals("OUT", recordHead.text("DIRECTION"));
    assertTrue(names(all(swcd, "RUNNABLE-ENTITY")).contains("StbM_Required_Port"));
    assertEquals(List.of("GlobalTime_StatusEvent_TB_Sync1", "GlobalTime_StatusEvent_TB_Offset16"),
        names(all(swcd, "VARIABLE-ACCESS")));
  }

  @Test
  void everyStartTimerAndTimeEventPortHasItsOwnComSpec() throws Exception {
    // Removes every StbMTimeNotificationCallback value, whatever it holds. With no callback left,
    // the test expects two GlobalTime_TimeEvent_ R-ports and two StartTimer_ P-ports, each with
    // exactly one com spec. list creates an empty list for a missing feature, so a port without
    // com specs gives size 0, not null.
    Resource swcd = new Generation(folder, "<ECUC-TEXTUAL-PARAM-VALUE>\\s*<DEFINITION-REF[^>]*>[^<]*/StbMTimeNotificationCallback"
        + "</DEFINITION-REF>\\s*<VALUE>[^<]*</VALUE>\\s*</ECUC-TEXTUAL-PARAM-VALUE>", "").readBack("Swcd_Bsw_StbM.arxml");
    List<ARObject> timeEventPorts = all(swcd, "R-PORT-PROTOTYPE").stream()
        .filter(p -> p.getShortName().startsWith("GlobalTime_TimeEvent_")).collect(Collectors.toList());
    assertEquals(2, timeEventPorts.size());
    for (ARObject port : timeEventPorts) {
      assertEquals(1, port.list("REQUIRED-COM-SPECS").size(), port.getShortName());
    }
    List<ARObject> startTimerPorts = all(swcd, "P-PORT-PROTOTYPE").stream()
        .filter(p -> p.getShortName().startsWith("StartTimer_")).collect(Collectors.toList());
    assertEquals(2, startTimerPorts.size());
    for (ARObject port : startTimerPorts) {
      assertEquals(1, port.list("PROVIDED-COM-SPECS").size(), port.getShortName());
    }
  }

  @Test
  void customersSharingOneCallbackNeedNoRteCallAndNoRequiredPort() throws Exception {
    // Sets StbMTimeRecordingSupport to 0 and StbMNotificationInterface to CALLBACK. It then
    // inserts a StbMTimeNotificationCallback of App_TimeNotification into Customer_B. The lazy
    // [\s\S]*? stops at the first </PARAMETER-VALUES> after Customer_B's short name, so the value
    // lands in that container's own parameter list.
    Generation generation = new Generation(folder, "VALUE:StbMTimeRecordingSupport", "$10",
        "VALUE:StbMNotificationInterface", "$1CALLBACK", "(<SHORT-NAME>Customer_B</SHORT-NAME>[\\s\\S]*?)</PARAMETER-VALUES>",
        "$1<ECUC-TEXTUAL-PARAM-VALUE><DEFINITION-REF DEST=\"ECUC-FUNCTION-NAME-DEF\">/x/StbMTimeNotificationCallback"
            + "</DEFINITION-REF><VALUE>App_TimeNotification</VALUE></ECUC-TEXTUAL-PARAM-VALUE></PARAMETER-VALUES>");
    assertEquals("", generation.errors);
    Resource swcd = generation.readBack("Swcd_Bsw_StbM.arxml");
    assertTrue(all(swcd, "R-PORT-PROTOTYPE").isEmpty());
    assertFalse(names(all(swcd, "RUNNABLE-ENTITY")).contains("StbM_Required_Port"));
    assertFalse(generation.file("StbM_Cfg.h").contains("Rte_Call_StbM_GlobalTime_TimeEvent"));
  }
}
