package com.vp.instantgenerator.templatecodemodel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import v.akvi;

/**
 * A class: its attributes, operations, inner classes and template parameters (the elements it
 * owns, in model order), the classes it generalizes or realizes, and the dependencies and
 * associations it takes part in (its "fromRelationships" and "toRelationships").
 */
public class TemplateClass extends TemplateObject implements ITemplateClass_TemplateDataType {

	private String _visibility;
	private boolean _abstract;
	private boolean _leaf;
	private boolean _root;
	private boolean _active;
	/**
	 * These are raw lists, and the *At accessors cast on read, so each list must hold only its
	 * matching type.
	 */
	private final List _attributeList = new ArrayList();
	private final List _operationList = new ArrayList();
	private final List _innerClassList = new ArrayList();
	private final List _templateParameterList = new ArrayList();
	private final List _generalizationList = new ArrayList();
	private final List _dependencyList = new ArrayList();
	private final List _associationList = new ArrayList();

	public TemplateClass(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
		// The class is registered before its children and references are constructed, so a lookup
		// of this model element during that work finds this object.
		factory.setConstructed(modelElement, this);
		_visibility = modelElement.getModelPropertyAsString("visibility");
		_abstract = modelElement.getModelPropertyAsBoolean("abstract");
		_leaf = modelElement.getModelPropertyAsBoolean("leaf");
		_root = modelElement.getModelPropertyAsBoolean("root");
		_active = modelElement.getModelPropertyAsBoolean("active");

		// Children are sorted by runtime type. Any other kind is constructed, but it is neither
		// kept nor added as a child.
		akvi[] children = modelElement.toChildrenArray();
		for (int i = 0; i < children.length; i++) {
			ITemplateObject child = factory.construct(children[i]);
			if (child instanceof TemplateAttribute) {
				addAttribute((TemplateAttribute) child);
			}
			else if (child instanceof TemplateOperation) {
				addOperation((TemplateOperation) child);
			}
			else if (child instanceof TemplateClass) {
				// Inner classes and template parameters are added directly, not through a
				// protected add method as attributes and operations are.
				_innerClassList.add(child);
				addChild(child);
			}
			else if (child instanceof TemplateTemplateParameter) {
				_templateParameterList.add(child);
				addChild(child);
			}
		}

		// Only fromRelationships are read, so these are the generalizations and realizations in
		// which this class is the specific end. The target is recorded rather than the
		// relationship.
		akvi[] relationships = TemplateModelFactory.getReferences(modelElement, "fromRelationships");
		for (int i = 0; i < relationships.length; i++) {
			String modelType = relationships[i].getModelType();
			if ("Generalization".equals(modelType) || "Realization".equals(modelType)) {
				ITemplateObject general = factory.constructReference(relationships[i], "to");
				// A null target is skipped, and a target reached through both a generalization and
				// a realization is listed once.
				if (general != null && !_generalizationList.contains(general)) {
					_generalizationList.add(general);
				}
			}
		}
		addDependencies(factory, modelElement, _dependencyList);
		addRelationships(factory, modelElement, "Association", TemplateAssociation.class, _associationList);
	}

	/**
	 * Adds the dependencies an element takes part in, from either side.
	 */
	static void addDependencies(TemplateModelFactory factory, akvi modelElement, List dependencyList) {
		addRelationships(factory, modelElement, "Dependency", TemplateDependency.class, dependencyList);
	}

	/**
	 * Both sides are read, so a relationship found under both properties, for example a
	 * self-association, is added only once because of the contains check.
	 */
	private static void addRelationships(TemplateModelFactory factory, akvi modelElement, String modelType, Class type, List list) {
		String[] properties = {"fromRelationships", "toRelationships"};
		for (int p = 0; p < properties.length; p++) {
			akvi[] relationships = TemplateModelFactory.getReferences(modelElement, properties[p]);
			for (int i = 0; i < relationships.length; i++) {
				if (modelType.equals(relationships[i].getModelType())) {
					// construct runs for every model element whose type matches. isInstance then
					// rejects a null result or one of another class.
					ITemplateObject relationship = factory.construct(relationships[i]);
					if (type.isInstance(relationship) && !list.contains(relationship)) {
						list.add(relationship);
					}
				}
			}
		}
	}

	public String getVisibility() {
		return _visibility;
	}

	protected void setVisibility(String visibility) {
		_visibility = visibility;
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

	public boolean isRoot() {
		return _root;
	}

	public boolean isActive() {
		return _active;
	}

	protected void addAttribute(TemplateAttribute attribute) {
		_attributeList.add(attribute);
		addChild(attribute);
	}

	public int attributeCount() {
		return _attributeList.size();
	}

	public TemplateAttribute attributeAt(int index) {
		return (TemplateAttribute) _attributeList.get(index);
	}

	public Iterator attributeIterator() {
		return _attributeList.iterator();
	}

	protected void addOperation(TemplateOperation operation) {
		_operationList.add(operation);
		addChild(operation);
	}

	public int operationCount() {
		return _operationList.size();
	}

	public TemplateOperation operationAt(int index) {
		return (TemplateOperation) _operationList.get(index);
	}

	public Iterator operationIterator() {
		return _operationList.iterator();
	}

	public int innerClassCount() {
		return _innerClassList.size();
	}

	public TemplateClass innerClassAt(int index) {
		return (TemplateClass) _innerClassList.get(index);
	}

	protected void removeInnerClasses() {
		// The loop walks backwards, so removing index i never shifts an index still to be visited.
		// Each inner class is also detached as a child.
		for (int i = _innerClassList.size() - 1; i >= 0; i--) {
			removeChild((ITemplateObject) _innerClassList.remove(i));
		}
	}

	public int templateParameterCount() {
		return _templateParameterList.size();
	}

	public TemplateTemplateParameter templateParameterAt(int index) {
		return (TemplateTemplateParameter) _templateParameterList.get(index);
	}

	/**
	 * The classes this class generalizes or realizes, in model order.
	 */
	public int generalizationCount() {
		return _generalizationList.size();
	}

	public ITemplateObject generalizationAt(int index) {
		return (ITemplateObject) _generalizationList.get(index);
	}

	public int dependencyCount() {
		return _dependencyList.size();
	}

	public TemplateDependency dependencyAt(int index) {
		return (TemplateDependency) _dependencyList.get(index);
	}

	public int associationCount() {
		return _associationList.size();
	}

	public TemplateAssociation associationAt(int index) {
		return (TemplateAssociation) _associationList.get(index);
	}

	public Map perform(Map argumentMap) {
		// Each class is performed at most once, which also stops cycles between classes that refer
		// to each other.
		if (getFactory().hasPerformed(this)) {
			return argumentMap;
		}
		super.perform(argumentMap);
		Map propertyMap = (Map) argumentMap.get("property");
		ITemplateModelConverter converter = getModelConverter();
		// Visibility and modifiers are revised in separate try blocks, so a failure in one still
		// lets the other run, and each failure is reported with its own message.
		try {
			setVisibility(converter.convertVisibility(this, getVisibility(), propertyMap));
		}
		catch (Throwable throwable) {
			getFactory().notifySignificantErrorOccurred(app.ui.Localizer.getInstance().getString("Error occurred while revising visibility of") + " \"" + getName() + "\"", this, throwable);
		}
		// Within this block, the first modifier that fails leaves the later ones unrevised.
		try {
			setAbstract(converter.convertAbstract(this, isAbstract(), propertyMap));
			_leaf = converter.convertLeaf(this, _leaf, propertyMap);
			_root = converter.convertRoot(this, _root, propertyMap);
			_active = converter.convertActive(this, _active, propertyMap);
		}
		catch (Throwable throwable) {
			getFactory().notifySignificantErrorOccurred(app.ui.Localizer.getInstance().getString("Error occurred while revising modifiers of") + " \"" + getName() + "\"", this, throwable);
		}
		// Generalizations are performed first, then the owned elements, then dependencies and
		// associations.
		List[] lists = {_generalizationList, _attributeList, _operationList, _innerClassList, _templateParameterList, _dependencyList, _associationList};
		for (int i = 0; i < lists.length; i++) {
			// Each list is copied before it is iterated, so a perform that changes one of these
			// lists does not throw ConcurrentModificationException.
			Object[] objects = lists[i].toArray();
			for (int j = 0; j < objects.length; j++) {
				((ITemplateObject) objects[j]).perform(argumentMap);
			}
		}
		return argumentMap;
	}
}
