/*
 * A serializable tree node linked by parent, child and sibling references, carrying a type code, a
 * label and counters that this class only stores. The createNode factories return SpecialTreeNode
 * for two type codes and a plain TreeNode2 for all others.
 */
package app.ui;

import java.io.Serializable;

public class TreeNode2 implements Serializable {
	private static final long serialVersionUID = 1L;
	public TreeNode2 parent;
	public TreeNode2 sibling;
	public TreeNode2 child;
	public int type;
	public String label;
	public int leftCount;
	public int rightCount;
	public int depth;
	public int weight;
	/**
	 * Returns null here; subclasses can supply their own data.
	 */
	public Object getData() {
		return null;
	}
	
	public TreeNode2() {
	}
	
	public TreeNode2(int type) {
		this(type,null);
	}
	
	public TreeNode2(int type, String label) {
		this.type = type;
		this.label = label;
	}
	
	/**
	 * Returns the label, which may be null.
	 */
	public String toString() {		
		return label;
	}
	
	public static TreeNode2 createNode(int type, String label) {
		switch (type) {
			case 41:
			case 45: {
				return new SpecialTreeNode(type,label);
			}
			default:
				return new TreeNode2(type,label);
		}
	}
	
	public static TreeNode2 createNode(int type) {
		return createNode(type, null);
	}	
	
	public TreeNode2 getParent() {
		return parent;
	}
	
	public void setParent(TreeNode2 parent) {
		this.parent = parent;
	}
	
	public TreeNode2 getSibling() {
		return sibling;
	}
	
	public void setSibling(TreeNode2 sibling) {
		this.sibling = sibling;
	}
}
