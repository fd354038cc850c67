package com.vp.instantgenerator.templatecodemodel.code;

import java.util.Map;

import com.vp.instantgenerator.templatecodemodel.ITemplateObject;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.TemplateParameter;

import v.akvi;

/**
 * A parameter with what code languages add: a parameter array ("params" / "paramArray"), an
 * optional parameter and a declarative attribute, each read from the model property of that
 * name.
 */
public class CodeParameter extends TemplateParameter {

	private boolean _params;
	private boolean _optional;
	private String _declarativeAttribute;

	public CodeParameter(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
		// Either property marks a parameter array, so isParams and isParamArray always report the
		// same flag.
		_params = modelElement.getModelPropertyAsBoolean("params")
			|| modelElement.getModelPropertyAsBoolean("paramArray");
		_optional = modelElement.getModelPropertyAsBoolean("optional");
		_declarativeAttribute = modelElement.getModelPropertyAsString("declarativeAttribute");
	}

	public boolean isParams() {
		return _params;
	}

	public boolean isParamArray() {
		return _params;
	}

	public boolean isOptional() {
		return _optional;
	}

	protected void setOptional(boolean value) {
		_optional = value;
	}

	public String getDeclarativeAttribute() {
		return _declarativeAttribute;
	}

	protected void setDeclarativeAttribute(String declarativeAttribute) {
		_declarativeAttribute = declarativeAttribute;
	}

	public ITemplateObject cloneObject(boolean addParent, Map clonedObjectMap) {
		// Every field read in the constructor must also be copied here, or the clone keeps the
		// default value.
		CodeParameter clone = (CodeParameter) super.cloneObject(addParent, clonedObjectMap);
		clone._params = _params;
		clone._optional = _optional;
		clone._declarativeAttribute = _declarativeAttribute;
		return clone;
	}
}
