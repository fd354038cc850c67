/*
 * Turns a subclass's name arrays into yes/no lookups. Subclasses override getPredefinedConstants
 * and getFunctions, and both is-methods hand those arrays to contains, which ignores case unless
 * isCaseSensitive is overridden.
 */
package com.vp.instantgenerator.php.extensions;

public abstract class PhpExtension implements IPhpExtension {
	public PhpExtension() {
		super();
		init();
	}
	
	protected void init() {
	}
	
	public boolean isPredefinedConstant(String word) {
		return contains(getPredefinedConstants(), word);
	}
	
	public boolean isFunction(String word) {
		return contains(getFunctions(), word);
	}
	
	protected String[] getPredefinedConstants() {
		return null;
	}
	
	protected String[] getFunctions() {
		return null;
	}
	
	protected boolean isCaseSensitive() {
		return false;
	}
	
	protected boolean contains(String[] array, String str) {
		return contains(array, str, isCaseSensitive());
	}
	
	/**
	 * A null array or a null word yields false, so a subclass without a list never matches.
	 */
	protected boolean contains(String[] array, String str, boolean caseSensitive) {
		if (array == null || str == null) {
			return false;
		}
		
		for (int i = 0; i < array.length; i++) {
			if (caseSensitive) {
				if (array[i].equals(str)) {
					return true;
				}
			}
			else {
				if (array[i].equalsIgnoreCase(str)) {
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Extensions are equal when getName matches, even across classes; PhpExtensionUtilities relies
	 * on this to drop duplicates.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof PhpExtension) {
			PhpExtension ext = (PhpExtension) obj;
			return this.getName().equals(ext.getName());
		}
		
		return super.equals(obj);
	}
}
