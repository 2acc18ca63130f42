/*
 * Base type for one generated code item. It holds comments, name, type, value and nesting level,
 * plus first/last flags that a parent item sets before calling generateItem.
 */
package stbm.autron.odin.genrator.bsw.commonUtils.generationItems;

public abstract class BaseGenerationItem {
	protected String preComment;
	public String postComment;
	public String name;
	protected String type;
	public String value;
	protected Integer level;
	
	protected Boolean isLast = false;
	protected boolean isFirstElement = false;
	
	protected Integer childLevel = 1;
	protected Integer parentLevel = 0; 

	public BaseGenerationItem(String preComment, String postComment, String name, String type, String value,
			Integer level) {
		super();
		this.preComment = preComment;
		this.postComment = postComment;
		this.name = name;
		this.type = type;
		this.value = value;
		this.level = level;
	}
	
	/**
	 * These setters return the value they just assigned. The shown callers ignore it and use them
	 * only for the side effect.
	 */
	public Integer setLevel(Integer newLevel) {
		return this.level = newLevel;
	}
	
	public Boolean setLastItem(Boolean value) {
		return this.isLast = value;
	}
	
	public boolean setFirstElement(Boolean value) {
		return this.isFirstElement = value;
	}
	
	public abstract String generateItem();
}
