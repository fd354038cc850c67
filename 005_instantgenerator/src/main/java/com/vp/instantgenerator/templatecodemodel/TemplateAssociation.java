package com.vp.instantgenerator.templatecodemodel;

import java.util.Map;

import v.akvi;

/**
 * An association between two elements ("from" and "to"), with an end at each of them
 * ("fromEnd" at the from element, "toEnd" at the to element). The ends are its children.
 */
public class TemplateAssociation extends TemplateObject {

	private final ITemplateObject _fromElement;
	private final ITemplateObject _toElement;
	private TemplateAssociationEnd _fromEnd;
	private TemplateAssociationEnd _toEnd;

	public TemplateAssociation(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
		// The association is registered before constructReference runs, so a lookup of this model
		// element during those calls can find this object.
		factory.setConstructed(modelElement, this);
		_fromElement = factory.constructReference(modelElement, "from");
		_toElement = factory.constructReference(modelElement, "to");
		ITemplateObject fromEnd = factory.constructReference(modelElement, "fromEnd");
		ITemplateObject toEnd = factory.constructReference(modelElement, "toEnd");
		// An end that is missing or of another type stays null and is not added as a child.
		if (fromEnd instanceof TemplateAssociationEnd) {
			_fromEnd = (TemplateAssociationEnd) fromEnd;
			addChild(_fromEnd);
		}
		if (toEnd instanceof TemplateAssociationEnd) {
			_toEnd = (TemplateAssociationEnd) toEnd;
			addChild(_toEnd);
		}
	}

	public ITemplateObject getFromElement() {
		return _fromElement;
	}

	public ITemplateObject getToElement() {
		return _toElement;
	}

	public TemplateAssociationEnd getFromEnd() {
		return _fromEnd;
	}

	public TemplateAssociationEnd getToEnd() {
		return _toEnd;
	}

	public Map perform(Map argumentMap) {
		// Each object is performed at most once, so references that are shared or cyclic stop
		// here.
		if (getFactory().hasPerformed(this)) {
			return argumentMap;
		}
		super.perform(argumentMap);
		// Only the ends are performed here. The from and to elements are not.
		if (_fromEnd != null) {
			_fromEnd.perform(argumentMap);
		}
		if (_toEnd != null) {
			_toEnd.perform(argumentMap);
		}
		return argumentMap;
	}
}
