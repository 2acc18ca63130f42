package stbm.autron.odin.genrator.bsw.commonUtils;

import java.util.ArrayList;
import java.util.List;

public class MacroIndex {
  /** Member for holding of the index macro strings */
  public List<String> counterMacroIndex = countIndex();

  /** Member for holding of the On-Off index macro strings */
  public List<String> onOffMacroIndex = onOffIndex();

  /**
   * @brief Definition data store for the database of the counter index macro strings
   */
  private ArrayList<String> countIndex() {
    ArrayList<String> counterMacrosList = new ArrayList<String>();
    return counterMacrosList;
  }

  /**
   * @brief Definition data store for the database of the On-Off index macro strings
   */
  private ArrayList<String> onOffIndex() {
    ArrayList<String> onOffMacrosList = new ArrayList<String>();
    return onOffMacrosList;
  }
}
