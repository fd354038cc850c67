package com.vp.instantgenerator.templatecodemodel;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import v.akvi;
import v.cfrk;

/**
 * An operation of a class: visibility, scope ("instance" or "classifier"), return type with its
 * modifier and documentation, and its parameters (the "Parameter" elements it owns).
 */
public class TemplateOperation extends TemplateObject {

	private String _visibility;
	private String _scope;
	private boolean _abstract;
	private boolean _leaf;
	private boolean _query;
	private ITemplateClass_TemplateDataType _returnType;
	private String _returnTypeModifier;
	private String _returnTypeDocumentation;
	private final List _parameterList = new ArrayList();

	public TemplateOperation(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
		// Registered before the return type and parameters are built, so any of them that refers
		// back to this operation gets this object.
		factory.setConstructed(modelElement, this);
		_visibility = modelElement.getModelPropertyAsString("visibility");
		_scope = readScope(modelElement);
		_abstract = modelElement.getModelPropertyAsBoolean("abstract");
		_leaf = modelElement.getModelPropertyAsBoolean("leaf");
		_query = modelElement.getModelPropertyAsBoolean("query");
		ITemplateObject returnType = factory.constructReference(modelElement, "returnType");
		// A return type that is neither a class nor a data type becomes null.
		_returnType = returnType instanceof ITemplateClass_TemplateDataType ? (ITemplateClass_TemplateDataType) returnType : null;
		_returnTypeModifier = modelElement.getModelPropertyAsString("typeModifier");
		_returnTypeDocumentation = modelElement.getModelPropertyAsString("returnTypeDocumentation");
		// Every child is built and cached in the factory, but only parameters are kept here.
		akvi[] children = modelElement.toChildrenArray();
		for (int i = 0; i < children.length; i++) {
			ITemplateObject child = factory.construct(children[i]);
			if (child instanceof TemplateParameter) {
				addParameter((TemplateParameter) child);
			}
		}
	}

	/**
	 * "classifier" when the element is static (its "static" property, or its "scope" property
	 * read as "classifier"), else "instance".
	 */
	static String readScope(akvi modelElement) {
		// A true "static" wins over the scope property. Scope is compared ignoring case, so
		// "Classifier" also gives "classifier". A missing scope gives "instance".
		return modelElement.getModelPropertyAsBoolean("static")
			|| "classifier".equalsIgnoreCase(modelElement.getModelPropertyAsString("scope")) ? "classifier" : "instance";
	}

	/**
	 * A value of an element: the element the property refers to gives its object, else a
	 * non-empty text a TemplateText.
	 */
	static ITemplateObject readValue(TemplateModelFactory factory, akvi modelElement, String key) {
		akvi reference = modelElement.getModelPropertyAsMetaModelElement(key);
		if (reference != null) {
			return factory.construct(reference);
		}
		String text = modelElement.getModelPropertyAsString(key);
		// Unlike constructReference, the text is not trimmed and whitespace-only text is kept.
		// Because the id is null, each call builds a new TemplateText.
		if (text != null && text.length() > 0) {
			return factory.construct(null, text, TemplateText.class);
		}
		return null;
	}

	/**
	 * Copies what every template object holds into its clone; the tagged values, stereotypes and
	 * comments are shared, not copied.
	 */
	static void copyTemplateObject(TemplateObject source, TemplateObject clone) {
		clone.setClone(true);
		clone.setId(source.getId());
		clone.setName(source.getName());
		clone.setFromLinkedProject(source.isFromLinkedProject());
		clone.setDocumentation(source.getDocumentation());
		clone.setPmIteration(source.getPmIteration());
		clone.setPmPhase(source.getPmPhase());
		clone.setPmDiscipline(source.getPmDiscipline());
		clone.setPmVersion(source.getPmVersion());
		clone.setPmPriority(source.getPmPriority());
		clone.setPmStatus(source.getPmStatus());
		clone.setPmDifficulty(source.getPmDifficulty());
		clone.setPmAuthor(source.getPmAuthor());
		Date created = source.getPmCreateDateTime();
		// The dates are copied, so changing one on the clone leaves the source's unchanged.
		clone.setPmCreateDateTime(created == null ? null : new Date(created.getTime()));
		Date modified = source.getPmLastModified();
		clone.setPmLastModified(modified == null ? null : new Date(modified.getTime()));
		for (Iterator iterator = source.taggedValueIterator(); iterator.hasNext();) {
			clone.addTaggedValue((TemplateTaggedValue) iterator.next());
		}
		for (Iterator iterator = source.stereotypeIterator(); iterator.hasNext();) {
			clone.addStereotype((TemplateStereotype) iterator.next());
		}
		for (Iterator iterator = source.commentIterator(); iterator.hasNext();) {
			clone.addComment((TemplateComment) iterator.next());
		}
	}

	public String getVisibility() {
		return _visibility;
	}

	protected void setVisibility(String visibility) {
		_visibility = visibility;
	}

	public String getScope() {
		return _scope;
	}

	protected void setScope(String scope) {
		_scope = scope;
	}

	public boolean isAbstract() {
		return _abstract;
	}

	protected void setAbstract(boolean value) {
		_abstract = value;
	}

	public boolean isLeaf() {
		return _leaf;
	}

	public boolean isQuery() {
		return _query;
	}

	public ITemplateClass_TemplateDataType getReturnType() {
		return _returnType;
	}

	protected void setReturnType(ITemplateClass_TemplateDataType returnType) {
		_returnType = returnType;
	}

	public String getReturnTypeModifier() {
		return _returnTypeModifier;
	}

	protected void setReturnTypeModifier(String returnTypeModifier) {
		_returnTypeModifier = returnTypeModifier;
	}

	public String getReturnTypeDocumentation() {
		return _returnTypeDocumentation;
	}

	public int parameterCount() {
		return _parameterList.size();
	}

	public TemplateParameter parameterAt(int index) {
		return (TemplateParameter) _parameterList.get(index);
	}

	public Iterator parameterIterator() {
		return _parameterList.iterator();
	}

	protected void addParameter(TemplateParameter parameter) {
		_parameterList.add(parameter);
		addChild(parameter);
	}

	protected void insertParameter(TemplateParameter parameter, int index) {
		_parameterList.add(index, parameter);
		addChild(parameter);
	}

	public Map perform(Map argumentMap) {
		// An object already marked performed is not done again.
		if (getFactory().hasPerformed(this)) {
			return argumentMap;
		}
		super.perform(argumentMap);
		Map propertyMap = (Map) argumentMap.get("property");
		ITemplateModelConverter converter = getModelConverter();
		// If a conversion fails, it is reported and the remaining conversions in this block are
		// skipped. The return type and parameters are still performed below.
		try {
			setVisibility(converter.convertVisibility(this, getVisibility(), propertyMap));
			setScope(converter.convertScope(this, getScope(), propertyMap));
			setAbstract(converter.convertAbstract(this, isAbstract(), propertyMap));
			_leaf = converter.convertLeaf(this, _leaf, propertyMap);
			_query = converter.convertQuery(this, _query, propertyMap);
			setReturnTypeModifier(converter.convertReturnTypeModifier(this, getReturnTypeModifier(), propertyMap));
			_returnTypeDocumentation = converter.convertReturnTypeDocumentation(this, _returnTypeDocumentation, propertyMap);
		}
		catch (Throwable throwable) {
			getFactory().notifySignificantErrorOccurred(app.ui.Localizer.getInstance().getString("Error occurred while revising operation") + " \"" + getName() + "\"", this, throwable);
		}
		if (_returnType != null) {
			_returnType.perform(argumentMap);
		}
		// Iterates a copy, so a parameter whose perform adds or inserts parameters does not
		// disturb the loop.
		Object[] parameters = _parameterList.toArray();
		for (int i = 0; i < parameters.length; i++) {
			((TemplateParameter) parameters[i]).perform(argumentMap);
		}
		return argumentMap;
	}

	/**
	 * A copy built through the factory from a blank operation, with copies of the parameters.
	 */
	public ITemplateObject cloneObject(boolean addParent, Map clonedObjectMap) {
		// A new empty element is never in the factory's cache, so this always builds a new object.
		// The cast holds only while "Operation" maps to a TemplateOperation.
		TemplateOperation clone = (TemplateOperation) getFactory().construct(new EmptyMetaModelElement("Operation"));
		copyTemplateObject(this, clone);
		clone._visibility = _visibility;
		clone._scope = _scope;
		clone._abstract = _abstract;
		clone._leaf = _leaf;
		clone._query = _query;
		// The return type is shared with the source. The parameters below are cloned instead.
		clone._returnType = _returnType;
		clone._returnTypeModifier = _returnTypeModifier;
		clone._returnTypeDocumentation = _returnTypeDocumentation;
		for (int i = 0; i < parameterCount(); i++) {
			clone.addParameter((TemplateParameter) cfrk.cloneOnce(parameterAt(i), addParent, clonedObjectMap));
		}
		return clone;
	}
}
