package stbm.autron.odin.genrator.bsw.stbm;

import com.autron.odin.generator.core.ArxmlSerializer;
import com.autron.odin.generator.core.GeneratorRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.emf.ecore.resource.Resource;

/** One run of the generator, as the tool runs it, on a variant of examples/StbM_EcucValues.arxml. */
final class Generation {
  final int exitCode;
  final String errors;
  final Path output;

  /**
   * Each pair is a regular expression and its replacement in the example; "VALUE:name" stands for
   * the value element that follows the definition reference of the parameter named so.
   */
  Generation(Path folder, String... replacements) throws IOException {
    String configuration = Files.readString(Path.of("examples/StbM_EcucValues.arxml"));
    // Arguments come in pairs; a pattern with no replacement after it throws
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i < replacements.length; i += 2) {
      // The doubled backslash comes through this replaceAll as "\s". Group 1 ends at "<VALUE>", so
      // a "$1..." replacement keeps the reference and changes only the value text.
      String pattern = replacements[i].replaceAll("VALUE:(\\w+)", "(/$1</DEFINITION-REF>\\\\s*<VALUE>)[^<]*");
      // Every match is replaced, not only the first.
      configuration = configuration.replaceAll(pattern, replacements[i + 1]);
    }
    Path input = Files.writeString(folder.resolve("config.arxml"), configuration);
    output = folder.resolve("out");
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    // Standard output is discarded; only the error stream is kept, as UTF-8.
    exitCode = GeneratorRunner.run(new String[] {"-o", output.toString(), input.toString()},
        new PrintStream(new ByteArrayOutputStream()), new PrintStream(err, true, StandardCharsets.UTF_8));
    errors = err.toString(StandardCharsets.UTF_8);
  }

  String file(String name) throws IOException {
    return Files.readString(output.resolve(name));
  }

  Resource readBack(String name) throws IOException {
    ArxmlSerializer serializer = new ArxmlSerializer();
    Resource resource = serializer.read(name, Files.newInputStream(output.resolve(name)));
    serializer.resolve();
    return resource;
  }
}
