package com.vp.instantgenerator.ada95;

import com.vp.instantgenerator.ada95.code.Ada95Record;
import com.vp.instantgenerator.templatecodemodel.ITemplateClass_TemplateDataType;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.TemplateText;
import com.vp.instantgenerator.templatecodemodel.code.CodeAttribute;

import v.akvi;

/**
 * An attribute of an Ada 95 class: a component of the class's record, or a variable of the
 * class's package when it is static.
 */
public class Ada95Attribute extends CodeAttribute implements Ada95Record, Ada95BindingObject {

	public Ada95Attribute(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
	}

	public String getVariableName() {
		return getName();
	}

	/**
	 * A class type is written as the record type in the class's package, any other type by its
	 * name, and no type as the option's default type.
	 */
	public String getVariableType() {
		Ada95CodeModelFactory factory = (Ada95CodeModelFactory) getFactory();
		ITemplateClass_TemplateDataType type = getType();
		if (type == null) {
			// An attribute without a type takes the default type of the option.
			return factory.getOption().getDefaultType();
		}
		if (type instanceof Ada95Class) {
			Ada95Class ada95Class = (Ada95Class) type;
			// Builds the class's types if it has not done so yet, so the record type exists.
			ada95Class.initBindings(factory.getOption(), factory.getVariableResolver());
			// Example: type Order in package shop gives "shop.Order.Object".
			return ada95Class.getPackageName() + "." + ada95Class.getInternalType().getName();
		}
		return type.getName();
	}

	public String getInitialValueText() {
		// Only a text initial value is written; any other kind of initial value gives null.
		return getInitialValue() instanceof TemplateText ? getInitialValue().getName() : null;
	}

	public boolean isStatic() {
		// An attribute of scope "classifier" becomes a package variable, not a record component.
		return "classifier".equals(getScope());
	}

	public String[] getComments() {
		return Ada95Util.getComments(this);
	}
}
