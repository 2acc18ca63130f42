/* Stand-in for the host tool's shared text parts: each key holds lines, each put appends one. */
package com.autron.odin.generator.core.genfiles;

import java.util.LinkedHashMap;
import java.util.Map;

public class SharedParts {
  private final Map<String, StringBuilder> parts = new LinkedHashMap<>();

  public void clear() {
    parts.clear();
  }

  public Map<String, StringBuilder> put(String key, String text) {
    parts.computeIfAbsent(key, k -> new StringBuilder()).append(text).append(System.lineSeparator());
    return parts;
  }

  /** Appends the columns as one line, e.g. "#define NAME VALUE". */
  public Map<String, StringBuilder> put(String key, String[] columns) {
    return put(key, String.join(" ", columns));
  }

  public String get(String key) {
    StringBuilder part = parts.get(key);
    return part == null ? null : part.toString();
  }
}
