/*
 * Replaces every literal ${name} in the template with the object's name; quoteReplacement keeps
 * any $ or backslash in the name literal.
 */
package com.vp.instantgenerator.ada95;

import java.util.regex.Matcher;

public class DefaultVariableResolver implements Ada95VariableResolver {

	public String resolve(final String template, final Ada95BindingObject ada95Model) {
		return template.replaceAll("\\$\\{name\\}", Matcher.quoteReplacement(ada95Model.getName()));
	}
}
