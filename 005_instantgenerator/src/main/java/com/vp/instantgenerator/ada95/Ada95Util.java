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
	 * @param templateObject
	 *            The Ada95 object from which the comments are going to be
	 *            read.
	 * @return The comments.
	 */
	public static String[] getComments(TemplateObject templateObject) {
		List commentList = new ArrayList();
		if (templateObject instanceof Ada95Class) {
			commentList.add("@visibility "
					+ ((Ada95Class) templateObject).getVisibility());
		} else if (templateObject instanceof Ada95Attribute) {
			commentList.add("@visibility "
					+ ((Ada95Attribute) templateObject).getVisibility());
		} else if (templateObject instanceof Ada95Operation) {
			commentList.add("@visibility "
					+ ((Ada95Operation) templateObject).getVisibility());
		}
		String doc = templateObject.getDocumentation();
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
