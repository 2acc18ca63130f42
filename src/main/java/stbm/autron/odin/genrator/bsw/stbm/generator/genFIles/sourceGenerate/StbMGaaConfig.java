/*
 * Builds the StbM_GaaConfig structure, a CONST array of StbM_ConfigType declared as
 * StbM_GaaConfig[] that holds exactly one element. That element, labelled StbM_GaaConfig - 0,
 * carries a single member named dummy with value 0. The finished tree is returned so the caller
 * can render it.
 */
package stbm.autron.odin.genrator.bsw.stbm.generator.genFIles.sourceGenerate;

import org.eclipse.xtend2.lib.StringConcatenation;

import stbm.autron.odin.genrator.bsw.commonUtils.Comment;
import stbm.autron.odin.genrator.bsw.commonUtils.CrossCutting;
import stbm.autron.odin.genrator.bsw.commonUtils.generationItems.StructGenerationItem;
import stbm.autron.odin.genrator.bsw.commonUtils.generationItems.StructMemberGenerationItem;

public class StbMGaaConfig {

  /**
   * Supplies the header comment text, which is looked up by the name StbM_GaaConfig.
   */
  private Comment commentMacro = new Comment();

  private CrossCutting crossCutting = new CrossCutting();

  public StructGenerationItem generateStbMGaaConfig() {
    String structureType = this.crossCutting.getTypeStruct("StbM_ConfigType", "CONST");
    String comment = this.commentMacro.getComment("StbM_GaaConfig");
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("StbM_GaaConfig");
    _builder.append("[]");
    StructGenerationItem structure = new StructGenerationItem("StbM_GaaConfig", comment, "", _builder.toString(), structureType, Integer.valueOf(0), "CONST_UNSPECIFIED");
    StringConcatenation _builder_1 = new StringConcatenation();
    _builder_1.append("StbM_GaaConfig");
    _builder_1.append(" - ");
    _builder_1.append(Integer.valueOf(0));
    // The element label joins the array name and 0 with a dash, giving StbM_GaaConfig - 0.
    StructGenerationItem child = new StructGenerationItem(_builder_1.toString());
    String _string = Integer.valueOf(0).toString();
    // Single placeholder member so the generated structure is not empty
    StructMemberGenerationItem dummyMember = new StructMemberGenerationItem("dummy", _string);
    child.addChild(dummyMember);
    structure.addChild(child);
    return structure;
  }
}
