package stbm.autron.odin.genrator.bsw.commonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Pair;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public class CrossCutting {
  /**
   * @brief Make string for generate comment file
   * @param inputString Input string
   * @param prefix Prefix will add to the start of each line of text block
   * @param suffix Suffix will add to the end of each line of text block
   * @returns Return generated string with specific format
   */
  public String wrapText(final String inputString, final String prefix, final String suffix) {
    final int MAX_LINE_LENGTH = 79;
    String outStr = "";
    ArrayList<String> outlines = new ArrayList<String>();
    int spaceSuffix = 0;
    final boolean isSuffixEmpty = (suffix.length() == 0);
    if (isSuffixEmpty) {
      spaceSuffix = 0;
    } else {
      spaceSuffix = 1;
    }
    int targetLength = MAX_LINE_LENGTH - suffix.length() - spaceSuffix;
    // The prefix is split into words like the text, so runs of whitespace inside the prefix or
    // input collapse to single spaces.
    final Iterable<String> words = IterableExtensions.<String>filter(((Iterable<String>)Conversions.doWrapArray((prefix + " " + inputString.trim()).split("\\s+"))), (String it) -> {
      return (!StringExtensions.isNullOrEmpty(it));
    });
    for (final String wrap : words) {
      // Strict less-than keeps one column spare, because every word is followed by a space.
      final boolean fitsOnLine = (outStr.length() + wrap.length() < targetLength);
      if (fitsOnLine) {
        outStr = ((outStr + wrap) + " ");
      } else {
        // A word longer than the remaining room can leave outStr already past the limit; then no
        // padding is added and only a space and the suffix are appended.
        final boolean hasRoom = (targetLength - outStr.length() > 0);
        if (hasRoom) {
          // Pads the line with spaces up to targetLength so the suffix of every wrapped line
          // lines up in one column.
          outStr = outStr + this.createStr(" ", Integer.valueOf(targetLength - outStr.length())) + " " + suffix;
        } else {
          outStr = ((outStr + " ") + suffix);
        }
        outlines.add(outStr);
        outStr = System.lineSeparator() + prefix + " " + wrap + " ";
        // Later lines start with the line separator, so the budget grows by its length. With an
        // empty suffix and a two-character separator, the limit is 79 - 0 - 0 + 2 = 81.
        targetLength = MAX_LINE_LENGTH - suffix.length() - spaceSuffix + System.lineSeparator().length();
      }
    }
    // Only multi-line output pads its last line, so its suffix lines up with the lines above. A
    // single line keeps its natural width.
    if (outlines.size() > 0) {
      if (targetLength - outStr.length() > 0) {
        outStr = outStr + this.createStr(" ", Integer.valueOf(targetLength - outStr.length())) + " ";
      }
    }
    // Each line after the first already begins with a separator, so joining with a space only adds
    // a trailing space to the previous line.
    outStr = String.join(" ", outlines) + outStr + suffix;
    // Trimming removes the leading separator, if any, and outer spaces. The prefix's own leading
    // indent is lost here too.
    outStr = outStr.trim();
    return outStr;
  }

  /**
   * @brief Make text with specific format for generate comment
   * @param inputComment Input string
   * @param indent Indent string will add to the start line of text block
   * @returns Return generated string with specific handled formated
   */
  public String[] addCommentFormat(final String inputComment, final String indent) {
    ArrayList<String> lstComment = new ArrayList<String>();
    String comment = null;
    final boolean isEmptyInput = StringExtensions.isNullOrEmpty(inputComment);
    if (isEmptyInput) {
      comment = "";
    } else {
      comment = inputComment;
    }
    // Splits only on the platform separator. Text with other line endings stays as one line and is
    // wrapped as a whole.
    final String[] comments = comment.split(System.lineSeparator());
    for (final String s : comments) {
      String str = null;
      // Empty lines are kept as empty entries so blank lines in the input survive in the output.
      if (!StringExtensions.isNullOrEmpty(s)) {
        str = this.wrapText(s, (indent + "/*"), "*/");
      } else {
        str = s;
      }
      lstComment.add(str);
    }
    return lstComment.toArray(new String[0]);
  }

  /**
   * @brief Update macro value with new value. Only macro keys already present in the map are updated,
   *        and only when the value differs and the macro has not been updated before
   * @param macros The map hash table of the macro will be updated
   * @param macro Mapping key of specific macro in the hash table map
   * @param value New value of the macro match with mapping key
   */
  public Pair<String, Boolean> updateMacroValue(final HashMap<String, Pair<String, Boolean>> macros, final String macro, final String value) {
    Pair<String, Boolean> result = null;
    final boolean hasMacro = macros.containsKey(macro);
    if (hasMacro) {
      final Pair<String, Boolean> pairMacroValue = macros.get(macro);
      Pair<String, Boolean> updated = null;
      // A macro is replaced only once: after the first change its flag is true and later values
      // are ignored. An equal value leaves the flag false.
      if ((!pairMacroValue.getKey().equals(value)) && (!pairMacroValue.getValue().booleanValue())) {
        final Pair<String, Boolean> newPair = new Pair<String, Boolean>(value, Boolean.valueOf(true));
        // Returns the previous pair when a replacement happened, and null when the key is absent
        // or nothing changed.
        updated = macros.replace(macro, newPair);
      }
      result = updated;
    } else {
      result = null;
    }
    return result;
  }

  /**
   * @brief Update macro value with new value of Boolean type. Only macro keys already present in the map are updated.
   *        This function will call 
   *        {@link #updateMacroValue(HashMap, String, String) updateMacroValue} 
   *        with the Boolean converted to String
   * @param macros The map hash table of the macro will be updated
   * @param macro Mapping key of specific macro in the hash table map
   * @param value New value of the macro match with mapping key
   */
  public Pair<String, Boolean> updateMacroValue(final HashMap<String, Pair<String, Boolean>> macros, final String macro, final Boolean value) {
    // A null Boolean becomes "STD_OFF", the same as false.
    final String strVal = this.convertOnOff(value);
    return this.updateMacroValue(macros, macro, strVal);
  }

  /**
   * @brief Update all pair of macro and value. Only macro keys already present in the map are updated.
   *        This function will call {@link #updateMacroValue(HashMap, String, String) updateMacroValue}
   *        for each element in temp hash table
   * @param dbs The map hash table of the macro will be updated
   * @param temp The temporal hash table contains new values that will be updated to macros hash table
   */
  public void updateMacroValueToHash(final HashMap<String, Pair<String, Boolean>> dbs, final HashMap<String, String> temp) {
    for (final Map.Entry<String, String> entryObj : temp.entrySet()) {
      // Keys in temp that are not in dbs are skipped; the return values are discarded.
      this.updateMacroValue(dbs, entryObj.getKey(), entryObj.getValue());
    }
  }

  /**
   * @brief Convert boolean STD_ON or STD_OFF
   * @param status The on-off status
   * @returns STD_ON instead of true, STD_OFF instead of false
   */
  public String convertOnOff(final Boolean status) {
    // Null counts as off.
    if (((status != null) && status.booleanValue())) {
      return "STD_ON";
    }
    return "STD_OFF";
  }

  /**
   * @brief Convert value of type numeric to corresponding format of U, UL, 0x with digits for unsigned <br>
   *        e.g type 2  -&gt; 0x01U <br>
   *        e.g type 4  -&gt; 0x0100U <br>
   *        e.g type 8  -&gt; 0x00000100UL <br>
   * @param ucValue The numeric long value
   * @param type The type of input numeric value
   * @returns Long hexa values and mapped following with bit size
   */
  public String convertHex(final Long ucValue, final int type) {
    String theValue = "";
    // Any type other than 2, 4 or 8, or a null value, yields the empty string.
    if (((ucValue != null) && (type == 2))) {
      // The width is a minimum, so larger values print with more digits. For example, 256 with
      // type 2 gives 0x100U.
      theValue = String.format("0x%02X", ucValue) + "U";
    } else {
      if (((ucValue != null) && (type == 4))) {
        theValue = String.format("0x%04X", ucValue) + "U";
      } else {
        if (((ucValue != null) && (type == 8))) {
          theValue = String.format("0x%08X", ucValue) + "UL";
        }
      }
    }
    return theValue;
  }

  /**
   * @brief Convert value of type numeric to corresponding format of U, 0x with digits for unsigned <br>
   *        e.g type 2  -&gt; 0x01U <br>
   *        e.g type 4  -&gt; 0x0100U <br>
   * @param ucValue The numeric integer value
   * @param type The type of input numeric value
   * @returns Integer hexa values and mapped following with bit size
   */
  public String convertHex(final Integer ucValue, final int type) {
    String theValue = "";
    // Only types 2 and 4 are handled for Integer; type 8 yields the empty string.
    if (((ucValue != null) && (type == 2))) {
      theValue = String.format("0x%02X", ucValue) + "U";
    } else {
      if (((ucValue != null) && (type == 4))) {
        theValue = String.format("0x%04X", ucValue) + "U";
      }
    }
    return theValue;
  }

  /**
   * @brief Convert value of type numeric to corresponding format of U, UL, 0x with digits for unsigned <br>
   *        e.g type 2  -&gt; 0x01U <br>
   *        e.g type 4  -&gt; 0x0100U <br>
   *        e.g type 8  -&gt; 0x00000100UL <br>
   * @param dbValue The numeric decimal value
   * @param type The type of input numeric value
   * @returns Long hexa values and mapped following with bit size
   */
  public String convertHex(final Double dbValue, final int type) {
    // Drops the fraction toward zero, so 2.9 becomes 2. A null dbValue fails here, before any null
    // check.
    final Long ucValue = dbValue.longValue();
    String theValue = "";
    if (((ucValue != null) && (type == 2))) {
      theValue = String.format("0x%02X", ucValue) + "U";
    } else {
      if (((ucValue != null) && (type == 4))) {
        theValue = String.format("0x%04X", ucValue) + "U";
      } else {
        if (((ucValue != null) && (type == 8))) {
          theValue = String.format("0x%08X", ucValue) + "UL";
        }
      }
    }
    return theValue;
  }

  /**
   * @brief Convert Integer numeric value to decimal value follow by U characters
   * @param value The integer value
   * @returns The U string value of the input values ish: 255U
   */
  public String toUnsigned(final Integer value) {
    // A null value throws here.
    return value.toString() + "U";
  }

  /**
   * @brief Convert Long numeric value to decimal value follow by UL characters
   * @param value The long value
   * @returns The UL string value of the input values ish: 255UL
   */
  public String toUnsigned(final Long value) {
    return value.toString() + "UL";
  }

  /**
   * @brief Convert value to decimal numeric
   * @param strValue Input decimal/Binary/Octal/Hexadecimal value will be converted
   * @returns Return Decimal value without U/UL following
   */
  public Long covertToLong(final String strValue) {
    Long result = null;
    // Only lowercase prefixes are recognised. "0X10" falls through to the decimal parse and throws
    // NumberFormatException.
    if ((!StringExtensions.isNullOrEmpty(strValue) && strValue.startsWith("0x"))) {
      final String subStr = strValue.substring(2);
      result = Long.parseLong(subStr, 16);
    } else {
      if ((!StringExtensions.isNullOrEmpty(strValue) && strValue.startsWith("0b"))) {
        final String subStr = strValue.substring(2);
        result = Long.parseLong(subStr, 2);
      } else {
        // Octal is assumed only for a leading zero followed by one to six octal digits, so "010"
        // gives 8. "0" and "08" are parsed as decimal.
        if ((!StringExtensions.isNullOrEmpty(strValue) && strValue.matches("^0[1-7][0-7]{0,5}$"))) {
          result = Long.parseLong(strValue, 8);
        } else {
          if (!StringExtensions.isNullOrEmpty(strValue)) {
            // Empty or null input returns null. Any other non-numeric text throws
            // NumberFormatException.
            result = Long.parseLong(strValue);
          }
        }
      }
    }
    return result;
  }

  /**
   * @brief Generate string line from input parameters
   * @param fill Fill character
   * @param number Integer number of tab
   * @returns string with specific tab number
   */
  public String createStr(final String fill, final Integer number) {
    // A null number throws; a negative one makes nCopies throw IllegalArgumentException.
    return String.join("", Collections.<String>nCopies(number.intValue(), fill));
  }

  /**
   * @brief Update the string generation following indentation and new line Tab and new line will applied for each element in
   *        input string array
   *        This function will call 
   *        {@link #appendLine(StringBuilder,String, String[], Boolean) appendLine(StringBuilder,String, String[], Boolean)} 
   *        with isNotNewLine is default by value false
   * @param builder The StringBuilder instance should be update string
   * @param indent The indentation need to update to dest string input
   * @param lines The string content need to add following with input indentation
   */
  public void appendLine(final StringBuilder builder, final String indent, final String[] lines) {
    this.appendLine(builder, indent, lines, Boolean.valueOf(false));
  }

  /**
   * @brief Update the string generation following indentation and new line conditions Tab and new line will applied for each
   *        element in input string array
   * @param builder The StringBuilder instance should be update string
   * @param indent The indentation need to update to dest string input
   * @param lines The string content need to add following with input indentation
   * @param isNotNewLine Flag to indicate wether the new line for fist element in string array be omitted or not
   */
  public void appendLine(final StringBuilder builder, final String indent, final String[] lines, final Boolean isNotNewLine) {
    // Null and empty entries are skipped and do not count as the first line.
    final Iterable<String> noNullLines = IterableExtensions.<String>filter(((Iterable<String>)Conversions.doWrapArray(lines)), (String it) -> {
      return (!StringExtensions.isNullOrEmpty(it));
    });
    boolean isFirstLine = true;
    for (final String line : noNullLines) {
      // With isNotNewLine true, the first kept line continues the current line; every other line
      // starts on a new line.
      if (!isFirstLine || !isNotNewLine.booleanValue()) {
        builder.append(System.getProperty("line.separator"));
      }
      builder.append(indent.concat(line));
      isFirstLine = false;
    }
  }

  /**
   * @brief Update the string generation following indentation and new line Tab and new line will applied for each element in
   *        input string array
   * @param builder The StringBuilder instance should be update string
   * @param lines The string content need to add following with input indentation
   */
  public void appendLine(final StringBuilder builder, final String[] lines) {
    final Iterable<String> filtered = IterableExtensions.<String>filter(((Iterable<String>)Conversions.doWrapArray(lines)), (String it) -> {
      return (!StringExtensions.isNullOrEmpty(it));
    });
    for (final String line : filtered) {
      this.appendLine(builder, line);
    }
  }

  /**
   * @brief Update the string generation with a new line followed by the given line.
   * @param builder The StringBuilder instance should be update string
   * @param line The string content need to add after the new line
   */
  public StringBuilder appendLine(final StringBuilder builder, final String line) {
    // The separator goes before the line, so the builder never ends with a trailing newline.
    builder.append(System.getProperty("line.separator"));
    return builder.append(line);
  }

  /**
   * @brief Extract value follow with square bracket []
   * @param value The input data with square bracket []
   * @returns The data follow with square bracket [] e.g input string &gt; 1_Can[2] -&gt; return 2 (2UL)
   */
  public Long getValueFromSquareBrackets(final String value) {
    final boolean isEmpty = StringExtensions.isNullOrEmpty(value);
    if (isEmpty) {
      // Empty input and input without a bracketed number both give 0, so the two cases cannot be
      // told apart.
      return Long.valueOf(0L);
    }
    // The greedy prefix makes this take the last bracket group. For example, "a[1][7]" gives 7.
    final Pattern pattern = Pattern.compile(".*\\[(\\d+)\\]");
    final Matcher matcher = pattern.matcher(value);
    final boolean found = matcher.find();
    if (found) {
      final String valueParser = matcher.group(1);
      return this.covertToLong(valueParser);
    }
    return Long.valueOf(0L);
  }

  /**
   * @brief Generate struct code from structure name and memory type string. <br>
   *        e.g 1_Ain_Amp_CH[9] , CONST &gt; CONST(1_Ain_Amp_CH[9], STBM_CONST)
   * @param constType The constant string need to get struct
   * @param memoryType the memory type string need to attach to the constant string
   * @returns The string follow format memoryType(constType, STBM_memoryType) e.g CONST(1_Ain_Amp_CH[9], STBM_CONST)
   */
  public String getTypeStruct(final String constType, final String memoryType) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(memoryType);
    _builder.append("(");
    _builder.append(constType);
    _builder.append(", STBM_");
    _builder.append(memoryType);
    _builder.append(")");
    return _builder.toString();
  }

  /**
   * @brief Extract Long from Integer/Long string datas
   * @param hexValue Input data will be converted from integer/ long string values
   * @returns Integer/Long data follow with input integer string data e.g input string &gt; 255, 255U , 255UL &gt; return 255 (255L)
   */
  public Long converLong(final String hexValue) {
    // A null hexValue throws here, before the emptiness check below.
    if ((hexValue.endsWith("U") || hexValue.endsWith("UL"))) {
      // The character class removes every 'U', 'L' and comma anywhere in the string, not only a
      // trailing suffix. For example, "0x10UL" becomes "0x10", which gives 16.
      return this.covertToLong(hexValue.replaceAll("[U,UL]", ""));
    } else {
      if (!StringExtensions.isNullOrEmpty(hexValue)) {
        return this.covertToLong(hexValue);
      }
    }
    return Long.valueOf(0L);
  }
}
