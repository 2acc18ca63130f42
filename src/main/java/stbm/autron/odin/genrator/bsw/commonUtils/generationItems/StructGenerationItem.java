/*
 * Renders a brace-enclosed initializer tree for a named struct variable from a list of child
 * items. generateItem filters out null children and marks the first and last child. It sets each
 * child's nesting level, then concatenates each child's generateItem output between braces. With
 * no usable children it writes either a bare global declaration (after setArrGenerate(true)) or
 * only comment lines naming the type and name. A non-empty memory section wraps the output in
 * start/stop define lines with the mem-map include. Children are changed during generation, so
 * generateItem should run after every addChild call.
 */
package stbm.autron.odin.genrator.bsw.commonUtils.generationItems;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

import stbm.autron.odin.genrator.bsw.commonUtils.CommonMapName;
import stbm.autron.odin.genrator.bsw.commonUtils.CrossCutting;

public class StructGenerationItem extends BaseGenerationItem {
	private CrossCutting crossCutting = new CrossCutting();
	
	protected Boolean arrGlobal = false;
	/**
	 * Null entries are allowed here; generateItem skips them when picking the first and last child
	 * and when rendering.
	 */
	public List<BaseGenerationItem> childs = new ArrayList<>();
	private String memmorySection;
	
	public String templateName;

	/**
	 * Only this constructor sets memmorySection. Items built with the other two leave it null, so
	 * they never emit memory-section lines.
	 */
	public StructGenerationItem(String templateName, String preComment, String postComment, String name, String type, Integer level, String memmorySection) {
		super(preComment, postComment, name, type, "", level);
		this.templateName = templateName;
		this.memmorySection = memmorySection;
	}
	
	public StructGenerationItem(String preComment) {
		super(preComment, "", "", "","", 0);
	}
	
	/**
	 * The index argument is stored as the base value field.
	 */
	public StructGenerationItem(String preComment,String nameStructure, String index) {
		super(preComment, "", nameStructure, "",index, 0);
	}
	
    public boolean addChild(BaseGenerationItem child) {
        return childs.add(child);
    }
    
    /**
     * Returns null, not false, when the condition is false, so the result must not be unboxed into
     * a primitive boolean.
     */
    public Boolean addChild(BaseGenerationItem child, Boolean generationCondition) {
        if (generationCondition) {
            return childs.add(child);
        }
        return null;
    }
	
	public Boolean setArrGenerate(Boolean generationCondition) {
		return arrGlobal = generationCondition;
	}

	@Override
	public String generateItem() {
		StringBuilder stringBuilder = new StringBuilder();
		
		// Indent is built from the two-space unit and this.level, which the parent may have
		// overwritten before this call.
		final String indentStr = new StringBuilder().insert(0, crossCutting.createStr("  ", this.level)).toString();
		// filter null item
		Iterable<BaseGenerationItem> notNullChilds = IterableExtensions.filter(this.childs, it -> it != null);
		// check empty arr
		if (notNullChilds == null || IterableExtensions.isEmpty(notNullChilds)) 
		{
			// handle arr global
			this.noChildGenerate (stringBuilder, indentStr);
		} else
		{
			// get first and last item of arr
			final BaseGenerationItem firstItem = IterableExtensions.head(notNullChilds);
			// head and last are compared by identity below. A single child is both first and last,
			// so it gets both flags.
			final BaseGenerationItem lastItem = IterableExtensions.last(notNullChilds);
			
        	// Writes nothing unless memmorySection is non-empty.
        	this.genMemorySection(stringBuilder, indentStr, MemorySection.START_SECTION);
			
            this.crossCutting.appendLine(stringBuilder, indentStr, crossCutting.addCommentFormat(this.preComment, indentStr), this.isFirstElement);

            // Check if name and type is not empty
            if (!StringExtensions.isNullOrEmpty(this.name) && !StringExtensions.isNullOrEmpty(this.type)) {
				// write first line of struct
                final String nameOfStruc = crossCutting.wrapText(indentStr + type + " " + name + " =", "", "");

                // The "type name =" header appears only when both type and name are non-empty.
                // Otherwise the braces stand alone, as for a nested initializer.
                this.crossCutting.appendLine(stringBuilder, nameOfStruc);
            }
            
            // write second line of struct
            this.crossCutting.appendLine(stringBuilder, indentStr + "{");
            
            // write child of struct
            for (BaseGenerationItem childItem : notNullChilds) {
                // set first element
                if (childItem == firstItem) {
                    // The flags are only ever set to true here and never cleared, so an item keeps
                    // its flag across later generations.
                    childItem.setFirstElement(true);
                }
                if (childItem == lastItem) {
					childItem.setLastItem(true);
				}
                // set level for item
                childItem.setLevel(this.level + this.childLevel);
                
                // Each child was moved one childLevel deeper before rendering. For example, a
                // struct at level 0 renders its members at level 1.
                this.crossCutting.appendLine(stringBuilder, childItem.generateItem());
            }
            // write last line of struct
			String charAfterBraces = null; 
            // Closing-brace suffix: a last item gets none, a root item (level equals parentLevel
            // 0) gets ";", and a nested non-last item gets ",". For example, the top struct ends
            // "};", an inner sibling "}," and the final inner one "}".
            if(this.isLast) {
            	charAfterBraces = "";
            } else {
            	/*
				 * check parent or children
				 */
            	String separator = null;
				boolean isRootLevel = this.level.equals(this.parentLevel);
				if (isRootLevel) {
					separator = ";";
				} else {
					separator = ",";
				}
				charAfterBraces = separator;
            }
            this.crossCutting.appendLine(stringBuilder, indentStr + "}" + charAfterBraces);
            this.crossCutting.appendLine(stringBuilder, indentStr,
					this.crossCutting.addCommentFormat(this.postComment, indentStr));
            // The stop section comes after the post-comment, so comments stay inside the section.
            this.genMemorySection(stringBuilder, indentStr, MemorySection.STOP_SECTION);
		}
        return stringBuilder.toString();
	}
	
	 public enum MemorySection {
	        START_SECTION,
	        STOP_SECTION
	    }

	/**
	 * Builds define lines such as "#define STBM_START_SEC_VAR" for section "VAR", each followed by
	 * the mem-map include. Nothing is appended when the section is null or empty, and the return
	 * value is always null.
	 */
	private Object genMemorySection(StringBuilder stringBuilder, String indentStr, MemorySection sectionType) {
	    String startSection = "#define" + " " + "STBM" + "_START_SEC_" + memmorySection;
	    String stopSection = "#define" + " " + "STBM" + "_STOP_SEC_" + memmorySection;
	    if (!StringExtensions.isNullOrEmpty(memmorySection)) {
	        if (sectionType == MemorySection.START_SECTION) {
	            this.crossCutting.appendLine(stringBuilder, indentStr, new String[]{startSection, CommonMapName.StringGenerate.INCLUDE_MEM_MAP});
	        } else {
	            if (sectionType == MemorySection.STOP_SECTION) {
	                this.crossCutting.appendLine(stringBuilder, indentStr, new String[]{stopSection, CommonMapName.StringGenerate.INCLUDE_MEM_MAP});
	            }
	        }
	    }
	    return null;
	}
	
	/**
	 * Called when there are no non-null children. The global form emits a real declaration; the
	 * other form emits only comments, with no braces.
	 */
	private Object noChildGenerate(StringBuilder stringBuilder, String indentStr) {
		if (arrGlobal)
		{
			genMemorySection(stringBuilder, indentStr, MemorySection.START_SECTION);
			
			// write global arr
			this.crossCutting.appendLine(stringBuilder, indentStr, crossCutting.addCommentFormat(this.preComment, indentStr));
			
			// write line to declare global variable
			StringConcatenation declaration = new StringConcatenation();
			declaration.append(this.type);
			declaration.append(" ");
			declaration.append(this.name);
			// Produces "type name;", for example "Foo x;" for type "Foo" and name "x".
			declaration.append(";");
			final String nameOfGlobalArr = crossCutting.wrapText(indentStr + declaration ,
								"", "");
			
			this.crossCutting.appendLine(stringBuilder, nameOfGlobalArr);
			
			this.crossCutting.appendLine(stringBuilder, indentStr, crossCutting.addCommentFormat(this.postComment, indentStr));
			
			genMemorySection(stringBuilder, indentStr, MemorySection.STOP_SECTION);	
		} else {
			// write comment for struct
	        this.crossCutting.appendLine(stringBuilder, indentStr, crossCutting.addCommentFormat(this.preComment, indentStr));
	        // The type and name are passed through addCommentFormat, so they appear as a comment
	        // rather than as code.
	        StringConcatenation structName = new StringConcatenation();
	        structName.append(this.type);
	        structName.append(" ");
	        structName.append(this.name);
	        String[] commentStuc = this.crossCutting.addCommentFormat(structName.toString(), indentStr);
	        
	        this.crossCutting.appendLine(stringBuilder, indentStr, commentStuc);
		}
		return null;
	}
	
}
