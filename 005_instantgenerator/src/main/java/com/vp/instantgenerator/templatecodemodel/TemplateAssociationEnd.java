package com.vp.instantgenerator.templatecodemodel;

import java.util.Map;

import v.akvi;

/**
 * One end of an association: the role the element at this end plays, seen from the element at
 * the other end. Navigable is 0 when unspecified, 1 when navigable and 2 when not.
 */
public class TemplateAssociationEnd extends TemplateObject {

	private String _visibility;
	private String _multiplicity;
	private String _typeModifier;
	private String _aggregationKind;
	private String _scope;
	private int _navigable;
	private boolean _provideGetterMethod;
	private boolean _provideSetterMethod;

	public TemplateAssociationEnd(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
		factory.setConstructed(modelElement, this);
		_visibility = modelElement.getModelPropertyAsString("visibility");
		_multiplicity = modelElement.getModelPropertyAsString("multiplicity");
		_typeModifier = modelElement.getModelPropertyAsString("typeModifier");
		_aggregationKind = modelElement.getModelPropertyAsString("aggregationKind");
		// The "static" flag becomes the scope "classifier". Without it the scope is "instance".
		_scope = modelElement.getModelPropertyAsBoolean("static") ? "classifier" : "instance";
		_navigable = modelElement.getModelPropertyAsInt("navigable");
		_provideGetterMethod = modelElement.getModelPropertyAsBoolean("providePropertyGetterMethod");
		_provideSetterMethod = modelElement.getModelPropertyAsBoolean("providePropertySetterMethod");
	}

	/**
	 * The association this end belongs to.
	 */
	public TemplateAssociation getAssociation() {
		// Null when the parent is missing or is not a TemplateAssociation. getElement and
		// getOppositeElement then return null too.
		ITemplateObject parent = getParent();
		return parent instanceof TemplateAssociation ? (TemplateAssociation) parent : null;
	}

	/**
	 * The element at this end.
	 */
	public ITemplateObject getElement() {
		TemplateAssociation association = getAssociation();
		if (association == null) {
			return null;
		}
		// The comparison is by identity. Any end that is not the association's toEnd is treated as
		// the from end.
		return association.getToEnd() == this ? association.getToElement() : association.getFromElement();
	}

	/**
	 * The element at the other end, which holds this end as a field.
	 */
	public ITemplateObject getOppositeElement() {
		TemplateAssociation association = getAssociation();
		if (association == null) {
			return null;
		}
		return association.getToEnd() == this ? association.getFromElement() : association.getToElement();
	}

	public String getVisibility() {
		return _visibility;
	}

	protected void setVisibility(String visibility) {
		_visibility = visibility;
	}

	public String getMultiplicity() {
		// A null multiplicity reads as "Unspecified", and perform hands that text, not null, to
		// the converter.
		return _multiplicity == null ? "Unspecified" : _multiplicity;
	}

	public String getTypeModifier() {
		return _typeModifier == null ? "" : _typeModifier;
	}

	public String getAggregationKind() {
		return _aggregationKind;
	}

	public String getScope() {
		return _scope;
	}

	public int getNavigable() {
		return _navigable;
	}

	public boolean isNavigable() {
		// Unspecified (0) counts as navigable. Only 2, or any value other than 0 and 1, does not.
		return _navigable == 0 || _navigable == 1;
	}

	public boolean isProvideGetterMethod() {
		return _provideGetterMethod;
	}

	public boolean isProvideSetterMethod() {
		return _provideSetterMethod;
	}

	public Map perform(Map argumentMap) {
		if (getFactory().hasPerformed(this)) {
			return argumentMap;
		}
		super.perform(argumentMap);
		Map propertyMap = (Map) argumentMap.get("property");
		ITemplateModelConverter converter = getModelConverter();
		// All eight revisions share one try block. The first one to throw stops the rest: the
		// earlier properties stay revised and the later ones keep their current values.
		try {
			_visibility = converter.convertVisibility(this, _visibility, propertyMap);
			_multiplicity = converter.convertMultiplicity(this, getMultiplicity(), propertyMap);
			// getTypeModifier passes "" rather than null to the converter.
			_typeModifier = converter.convertTypeModifier(this, getTypeModifier(), propertyMap);
			_aggregationKind = converter.convertAggregationKind(this, _aggregationKind, propertyMap);
			_scope = converter.convertScope(this, _scope, propertyMap);
			_navigable = converter.convertNavigable(this, _navigable, propertyMap);
			_provideGetterMethod = converter.convertProvideGetterMethod(this, _provideGetterMethod, propertyMap);
			_provideSetterMethod = converter.convertProvideSetterMethod(this, _provideSetterMethod, propertyMap);
		}
		catch (Throwable throwable) {
			getFactory().notifySignificantErrorOccurred(app.ui.Localizer.getInstance().getString("Error occurred while revising association end") + " \"" + getName() + "\"", this, throwable);
		}
		return argumentMap;
	}
}
