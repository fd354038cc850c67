/*
 * Prepares the Ada95 view of an operation once: its implementation code split into lines, its
 * method name, whether it returns a value, and the return type text. When the option asks for it,
 * a parameter for the owning class instance is inserted first. Each parameter's own bindings are
 * then initialized. Any class used as the return or owner type has its bindings initialized before
 * its names are read.
 */
package com.vp.instantgenerator.ada95;

import com.vp.instantgenerator.templatecodemodel.EmptyMetaModelElement;
import com.vp.instantgenerator.templatecodemodel.ITemplateClass_TemplateDataType;
import com.vp.instantgenerator.templatecodemodel.ITemplateObject;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.TemplateTextType;
import com.vp.instantgenerator.templatecodemodel.code.CodeOperation;

import v.akvi;
import v.jht;
import app.ui.IdGenerator;

public class Ada95Operation extends CodeOperation implements Ada95BindingObject {
	private String _methodName, _return;
	private boolean _function;
	private boolean _bindingInitialized;

	private String[] _implementations;
	
	/**
	 *  the return type name of this method, if it has a return value
	 */
	public String getReturn() {
		return this._return;
	}

	public Ada95Operation(final TemplateModelFactory templateFactory, final akvi model) {
		super(templateFactory, model);
	}

	/**
	 *  an array of source code lines of this method's implementation
	 */
	public String[] getImplementations() {
		return _implementations;
	}

	/**
	 *  whether this method has a return value
	 */
	public boolean isFunction() {
		return _function;
	}

	/**
	 *  the method name
	 */
	public String getMethodName() {
		return _methodName;
	}

	/**
	 * The flag is set before any work, so repeat calls return at once and the instance parameter
	 * is never inserted twice.
	 */
	public synchronized void initBindings(final jht option, final Ada95VariableResolver variableResolver) {
		if (_bindingInitialized) {
			return;
		}
		_bindingInitialized = true;
		// Blank or missing code leaves the implementations array null rather than empty.
		if (this.getImplModel() != null && this.getImplModel().getCode() != null && this.getImplModel().getCode().trim().length() > 0) {
			_implementations = this.getImplModel().getCode().split("\n");
		}
		_methodName = this.getName();
		_function = (this.getReturnType() != null);
		if (_function) {
			final ITemplateClass_TemplateDataType returnObject = this.getReturnType();
			if (returnObject instanceof Ada95Class) {
				final Ada95Class ada95Class = (Ada95Class) returnObject;
				ada95Class.initBindings(option, variableResolver);
				// The class name is followed by the return name template resolved against that
				// class; with the default resolver, a template without ${name} is appended as is.
				_return = ada95Class.getClassName() + variableResolver.resolve(option.getReturnNameTemplate(), ada95Class);
			} else {
				_return = this.getReturnType().getName();
			}
		}
		/*
		 * If enabled by the option, add a parameter for the
		 * owning instance.
		 */
		if (option.isGenerateInstanceParameter()) {
			// Requires the parent to be an Ada95Class, since both the name binding and getOwner
			// rely on it. The parameter's type is a text type named after the owner's internal
			// type.
			final Ada95Parameter instanceParameter = new Ada95Parameter(getFactory(), new EmptyMetaModelElement("Parameter"));
			instanceParameter.setName(variableResolver.resolve(option.getInstanceParameterNameTemplate(), (Ada95BindingObject) this.getParent()));
			getOwner().initBindings(option, variableResolver);
			instanceParameter.setType(new TemplateTextType(getFactory(), IdGenerator.next(),
					getOwner().getInternalType().getName()));
			/*
			 * set instance method parameter as the first
			 * parameter.
			 */
			insertParameter(instanceParameter, 0);
		}
		// Runs after the insertion, so the instance parameter also gets its prefixed name and type
		// text.
		for (int i = parameterCount() - 1; i >= 0; i--) {
			((Ada95Parameter) parameterAt(i)).initBindings(option, variableResolver);
		}

	}

	public Ada95Class getOwner() {
		final ITemplateObject parent = this.getParent();
		if (parent instanceof Ada95Class) {
			return (Ada95Class) parent;
		}
		return null;
	}

	public String[] getComments() {
		return Ada95Util.getComments(this);
	}
}
