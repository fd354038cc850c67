/*
 * Plain holder for code, title, category, summary and a flag, linked to a left and a right
 * ReferenceEnd. Setting an end stores it and, if it is non-null, calls attachLeft or attachRight
 * on it with this holder.
 */
package app.ui;

public class ReferenceHolder2 {

	private String code;
	private String title;
	private String category;
	private String summary;

	private ReferenceEnd leftRef;
	private ReferenceEnd rightRef;
	private boolean flag = false;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public ReferenceEnd getLeftRef() {
		return leftRef;
	}

	/**
	 * Replacing an end does not detach the previous one; only the new end is told. Passing null
	 * just clears the field.
	 */
	public void setLeftRef(ReferenceEnd leftRef) {
		this.leftRef = leftRef;

		if (leftRef != null)
			this.leftRef.attachLeft(this);
	}

	public ReferenceEnd getRightRef() {
		return rightRef;
	}

	/**
	 * Same rule as setLeftRef, calling attachRight instead.
	 */
	public void setRightRef(ReferenceEnd rightRef) {
		this.rightRef = rightRef;

		if (rightRef != null)
			this.rightRef.attachRight(this);
	}

	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

}
