package com.vp.instantgenerator.ada95;

import com.vp.instantgenerator.templatecodemodel.TemplateObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class for getting the common comments of Ada95 classes, attributes,
 * operations etc.
 * 
 */
public class Ada95Util {
	/**
	 * Return the common comments of Ada95 classes, attributes, operations.
	 * 
	 * <ul>
	 * <li>Visibility
	 * <li>Documentation
	 * </ul>
	 * 
	 * @param obj
	 *            The Ada95 object from which the comments are going to be
	 *            read.
	 * @return The comments.
	 */
	public static String[] getComments(TemplateObject obj) {
		List commentList = new ArrayList();
		if (obj instanceof Ada95Class) {
			commentList.add("@visibility "
					+ ((Ada95Class) obj).getVisibility());
		} else if (obj instanceof Ada95Attribute) {
			commentList.add("@visibility "
					+ ((Ada95Attribute) obj).getVisibility());
		} else if (obj instanceof Ada95Operation) {
			commentList.add("@visibility "
					+ ((Ada95Operation) obj).getVisibility());
		}
		String doc = obj.getDocumentation();
		if (doc != null) {
			if (doc.trim().length() > 0) {
				// Splits on "\n" only, so a "\r" before a line break stays on the line.
				String[] splitDoc = doc.split("\\n");
				if (splitDoc != null) {
					for (int i = 0; i < splitDoc.length; i++) {
						commentList.add(splitDoc[i]);
					}
				}
			}
		}
		return (String[]) commentList.toArray(new String[commentList.size()]);
	}
}
