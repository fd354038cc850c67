/*
 * Computes, once per object, the name and type text an Ada95 parameter uses in generated code.
 */
package com.vp.instantgenerator.ada95;

import com.vp.instantgenerator.templatecodemodel.ITemplateClass_TemplateDataType;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.code.CodeParameter;

import v.akvi;
import v.jht;

public class Ada95Parameter extends CodeParameter implements Ada95BindingObject {

	private String _parameterName;
	private String _parameterType;
	private boolean _bindingInitialized;

	public String getParameterName() {
		return _parameterName;
	}

	public String getParameterType() {
		return _parameterType;
	}

	public Ada95Parameter(final TemplateModelFactory templateFactory,
			final akvi model) {

		super(templateFactory, model);
	}

	/**
	 * Initialize the parameter name and type.
	 * @param option
	 * @param variableResolver
	 */
	public synchronized void initBindings(final jht option, final Ada95VariableResolver variableResolver) {
			if (_bindingInitialized) {
				return;
			}
            _bindingInitialized = true;
			// The option's prefix is prepended as is; with prefix "p_", a parameter named "count"
			// becomes "p_count".
			_parameterName = option.getParameterPrefix() + this.getName();
			ITemplateClass_TemplateDataType parameterType = getType();
			// Untyped parameters fall back to the option's default type.
			if (parameterType == null) {
				_parameterType = option.getDefaultType();
			} else {
				_parameterType = parameterType.getName();
				if (parameterType instanceof Ada95Class) {
					Ada95Class ada95Class = (Ada95Class) parameterType;
					// The class's bindings are initialized first, and then the type becomes its
					// package name, a dot and its internal type name.
					ada95Class.initBindings(option, variableResolver);
					_parameterType = ada95Class.getPackageName() +
							 "." + ada95Class.getInternalType().getName();
				}
			}
	}

	/**
	 *  Setter for a read-only property,
	 *     used when initializing bindings.
	 */
	public void setName(String name) {
		// Ada95Operation calls this and setType on the instance parameter it builds.
		super.setName(name);
	}

	/**
	 *  Setter for a read-only property,
	 *     used when initializing bindings.
	 */
	public void setType(ITemplateClass_TemplateDataType dataType) {
		super.setType(dataType);
	}

}
