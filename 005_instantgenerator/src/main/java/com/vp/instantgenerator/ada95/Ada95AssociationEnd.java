package com.vp.instantgenerator.ada95;

import com.vp.instantgenerator.ada95.code.Ada95Record;
import com.vp.instantgenerator.templatecodemodel.ITemplateObject;
import com.vp.instantgenerator.templatecodemodel.TemplateAssociationEnd;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;

import v.akvi;

/**
 * An association end as a component of the record of the class at the other side: named after
 * the role (or the class at this end), it points to that class through its access type.
 */
public class Ada95AssociationEnd extends TemplateAssociationEnd implements Ada95Record {

	public Ada95AssociationEnd(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
	}

	public String getVariableName() {
		// An empty role name counts as none, so the name of the class at this end is used.
		if (getName() != null && getName().length() > 0) {
			return getName();
		}
		ITemplateObject element = getElement();
		return element == null ? "" : element.getName();
	}

	public String getVariableType() {
		ITemplateObject element = getElement();
		if (element instanceof Ada95Class) {
			Ada95Class ada95Class = (Ada95Class) element;
			Ada95CodeModelFactory factory = (Ada95CodeModelFactory) getFactory();
			// The other class's types are built first so its access type exists; initBindings runs
			// only once per class.
			ada95Class.initBindings(factory.getOption(), factory.getVariableResolver());
			// Example: class Order in package shop gives "shop.Order.Object_Access".
			return ada95Class.getPackageName() + "." + ada95Class.getAccessType().getName();
		}
		return element == null ? "" : element.getName();
	}

	public String[] getComments() {
		return Ada95Util.getComments(this);
	}
}
