package stbm.autron.odin.genrator.bsw.commonUtils;

import java.util.HashMap;

public class Comment {
  /** Member for holding of the comment data */
  private HashMap<String, String> commentResources = initialCommentData();

  /**
   * @brief Definition data store for the database of the comments
   */
  public HashMap<String, String> initialCommentData() {
    // The map starts empty; nothing in this class adds entries, so every lookup returns the empty
    // string until something fills it.
    HashMap<String, String> resources = new HashMap<String, String>();
    return resources;
  }

  /**
   * @brief  Getter method for the stored comment
   * @param macro The unique macro key of each macro
   * @returns The value of the macro key stored in the class member variable.
   */
  public String getComment(String macro) {
    // An unknown macro yields the empty string rather than null, so callers can concatenate the
    // result directly.
    String comment = "";
    final boolean hasComment = commentResources.containsKey(macro);
    if (hasComment) {
      comment = commentResources.get(macro).toString();
    }
    return comment;
  }
}
