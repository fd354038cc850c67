package com.vp.instantgenerator.ada95;

/**
 * The resolver used for calculating return names, parameter names, etc.
 * 
 */
public interface Ada95VariableResolver {

	/**
	 * Resolve the template with the actual reference to the declared method/attribute/class.
	 * @param template   the template name
	 * @param bindingObject   the declared method/attribute/class
	 */
	public String resolve(final String template, final Ada95BindingObject bindingObject);
}
