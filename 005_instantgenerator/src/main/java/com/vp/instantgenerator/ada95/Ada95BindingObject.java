package com.vp.instantgenerator.ada95;

/**
 * A declared class, operation or parameter whose name the variable resolver puts into a name
 * template.
 */
public interface Ada95BindingObject {

	/**
	 * The only member the binding needs from a class, an operation or a parameter.
	 */
	String getName();
}
