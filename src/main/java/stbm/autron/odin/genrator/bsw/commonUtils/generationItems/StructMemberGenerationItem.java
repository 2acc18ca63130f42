/*
 * Renders a single initializer member: the pre-comment, a blank line after a non-empty
 * pre-comment, the name formatted as a comment, and the value, followed by the post-comment. The
 * value gets a trailing comma unless the parent marked this item as last. The parent struct sets
 * the level and flags before calling generateItem.
 */
package stbm.autron.odin.genrator.bsw.commonUtils.generationItems;

import org.eclipse.xtext.xbase.lib.StringExtensions;

import stbm.autron.odin.genrator.bsw.commonUtils.CrossCutting;

public class StructMemberGenerationItem extends BaseGenerationItem {
	
	private CrossCutting crossCutting = new CrossCutting();
	
	/*
	 * name maybe just value as <value_member>
	 * exp: 0xFFFFFF,
	 */
    public StructMemberGenerationItem(String preComment, String postComment, String name, String value) {
        super(preComment, postComment, name, "", value, 0);
    }
    
    
    public StructMemberGenerationItem(String name, String value) {
        super("", "", name, "", value, 0);
    }
    
    
	@Override
	public String generateItem() {
        StringBuilder memberBuilder = new StringBuilder();

        // Clamps the level up to parentLevel (0), so a negative level such as -1 renders with no
        // indent.
        if (this.level.compareTo(this.parentLevel) < 0) {
        	this.level = this.parentLevel;
        }
        
        final String indentStr = new StringBuilder().insert(0, crossCutting.createStr("  ", this.level)).toString();

        final String[] nameMember = this.crossCutting.addCommentFormat(name, indentStr);
        
        // add comment for member 
        this.crossCutting.appendLine(memberBuilder, indentStr, crossCutting.addCommentFormat(this.preComment, indentStr), this.isFirstElement);

        // A non-empty pre-comment is followed by an extra line separator.
        if (!StringExtensions.isNullOrEmpty(this.preComment)) {
        	memberBuilder.append(System.getProperty("line.separator"));
        }
        
        // handle member with 1 line of name and value what called: <value_member>
        // exp: 0xFFFFFF,
        this.crossCutting.appendLine(memberBuilder, indentStr, nameMember, this.isFirstElement);
        
        // An empty or null value writes no value line at all, leaving only the comment lines.
        if (!StringExtensions.isNullOrEmpty(this.value)) {
        	String genValue = null;
        	// The last member drops the separator: "0x10" instead of "0x10,".
        	if (this.isLast) {
				genValue = indentStr + this.value;
			} else {
				genValue = indentStr + this.value + ",";
			}
            this.crossCutting.appendLine(memberBuilder, genValue);
        }

        this.crossCutting.appendLine(memberBuilder, indentStr, crossCutting.addCommentFormat(this.postComment, indentStr));
        return memberBuilder.toString();
    }

}
