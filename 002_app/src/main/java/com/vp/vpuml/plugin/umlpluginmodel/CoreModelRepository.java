package com.vp.vpuml.plugin.umlpluginmodel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.ui.ActorNode;
import app.ui.ModelElement2;
import app.ui.Project2;
import app.ui.RelationshipEnd2;
import app.ui.RelationshipEndLinker;
import app.ui.StateInternalTransitionLinker;
import app.ui.StateWrapper;
import app.ui.WrappedModelElement;

/**
 * The plug-in model of an open project: one plug-in element for each element of the project's
 * model, with its children, made when the project is handed to a plug-in. An element added later
 * (r_addModel) gets its children the first time a plug-in reads them (prepareModel), from the
 * project element it stands for.
 */
public class CoreModelRepository extends ModelRepository
{
	private final ModelCollection _models = new ModelCollection();
	private final List _modelList = new ArrayList();
	private final Vector _dataTypes = new Vector();
	private final List _topLevel = new ArrayList();
	/**
	 * Plug-in element to project element. This map and _elements are keyed by identity, so two
	 * elements that are equal but distinct stay apart.
	 */
	private final Map _sources = new IdentityHashMap();
	/**
	 * Project element (or association end) to plug-in element; find reads it.
	 */
	private final Map _elements = new IdentityHashMap();
	private final RootElement _rootElement = new TopLevelElements();
	private final List _associations = new ArrayList();
	/**
	 * Holds the plug-in states (CoreState), while _associations holds the project's ActorNodes.
	 */
	private final List _states = new ArrayList();
	/**
	 * Used as an identity set, so a model is registered only once.
	 */
	private final Map _added = new IdentityHashMap();
	/**
	 * Maps an id to the first model added with it. Null ids are never stored, so findModel(null)
	 * returns null.
	 */
	private final Map _byId = new HashMap();

	private CoreModelRepository()
	{
		r_setModelCollection(_models);
	}

	/**
	 * The plug-in project of an open project: its name, its model repository and its author and
	 * description where the project says none (null).
	 */
	public static Project createProject(Project2 source)
	{
		CoreModelRepository repository = new CoreModelRepository();
		ModelElement2 root = source.getRoot();
		if (root != null)
		{
			ModelElement2[] children = root.toChildrenArray();
			for (int i = 0; i < children.length; i++)
			{
				// Only the root's children are top level. Their descendants go into the model list
				// but not into _topLevel.
				repository._topLevel.add(repository.add(children[i]));
			}
		}
		// The ends of the associations are no children of an element: they are linked in once every
		// element is there, each to its association and to the element at its side.
		for (int i = 0; i < repository._associations.size(); i++)
		{
			ActorNode association = (ActorNode) repository._associations.get(i);
			repository.linkEnd(association.getFrom());
			repository.linkEnd(association.getTo());
		}
		// A state's internal transitions are linked to it once they are all there
		// (StateInternalTransitionLinker).
		for (int i = 0; i < repository._states.size(); i++)
		{
			new StateInternalTransitionLinker().linkInternalTransitions((ModelElement) repository._states.get(i), repository);
		}
		Project project = new Project();
		project.r_setProjectName(source.getName());
		project.r_setModelRepository(repository);
		return project;
	}

	private ModelElement add(ModelElement2 source)
	{
		// The element is put into both maps before its children are added, so a child's lookups
		// can already find its parent. Because _sources already holds it, the WrappedModelElement
		// branch of r_addModel is skipped.
		ModelElementImpl element = newElement(source);
		element.r_setID(source.getId());
		element.r_setType(source.getModelType());
		_sources.put(element, source);
		_elements.put(source, element);
		// This gives pre-order: a parent is added before its children. For example, top-level A
		// with child B gives the model list A, B.
		r_addModel(element);
		if (element instanceof DataType)
		{
			r_addType((DataType) element);
		}
		ModelElement2[] children = source.toChildrenArray();
		for (int i = 0; i < children.length; i++)
		{
			element.r_addChild(add(children[i]));
		}
		// The flag marks the children as attached. prepareModel sets the same flag for elements
		// added later.
		element.setIsPrepared(true);
		return element;
	}

	/**
	 * Makes the plug-in end of the association end and links it in (RelationshipEndLinker).
	 */
	private void linkEnd(RelationshipEnd2 source)
	{
		// A missing end is skipped. An end already linked keeps its one plug-in end.
		if (source == null || _elements.containsKey(source))
		{
			return;
		}
		CoreAssociationEnd end = new CoreAssociationEnd(source, this);
		end.r_setID(source.getId());
		end.r_setType(source.getModelType());
		end.setIsPrepared(true);
		_sources.put(end, source);
		// The end is registered before linking, so find(source) already returns it while
		// RelationshipEndLinker runs.
		_elements.put(source, end);
		new RelationshipEndLinker().linkEnds(end, this);
	}

	private ModelElementImpl newElement(ModelElement2 source)
	{
		String type = source.getModelType();
		// An ActorNode becomes an association whatever its type string says. It is recorded for
		// the end-linking pass in createProject.
		if (source instanceof ActorNode)
		{
			_associations.add(source);
			return new CoreAssociation(source, this);
		}
		// Type names match exactly, case included. Any other type becomes a CoreElement.
		if ("Class".equals(type))
		{
			return new CoreClass(source, this);
		}
		if ("Actor".equals(type))
		{
			return new CoreActor(source, this);
		}
		if ("UseCase".equals(type))
		{
			return new CoreUseCase(source, this);
		}
		if ("Attribute".equals(type))
		{
			return new CoreAttribute(source, this);
		}
		if ("Operation".equals(type))
		{
			return new CoreOperation(source, this);
		}
		if ("Parameter".equals(type))
		{
			return new CoreParameter(source, this);
		}
		if ("State".equals(type))
		{
			CoreState state = new CoreState(source, this);
			// Recorded so createProject can link its internal transitions after every element
			// exists.
			_states.add(state);
			return state;
		}
		if ("InternalTransition".equals(type))
		{
			return new CoreInternalTransition(source, this);
		}
		if ("Stereotype".equals(type))
		{
			return new CoreStereotype(source, this);
		}
		if ("DataType".equals(type))
		{
			return new CoreDataType(source, this);
		}
		return new CoreElement(source, this);
	}

	/**
	 * The plug-in element that stands for the project element, or null where there is none.
	 */
	ModelElement find(ModelElement2 source)
	{
		return source == null ? null : (ModelElement) _elements.get(source);
	}

	/**
	 * Attaches the children of the element's project element, once.
	 */
	public void prepareModel(ModelElement modelElement)
	{
		// An element with no project element gets no children, but it is still marked prepared.
		ModelElement2 source = (ModelElement2) _sources.get(modelElement);
		if (source != null)
		{
			ModelElement2[] children = source.toChildrenArray();
			for (int i = 0; i < children.length; i++)
			{
				ModelElement child = find(children[i]);
				// A project child with no plug-in element in this repository is skipped.
				if (child != null)
				{
					modelElement.r_addChild(child);
				}
			}
		}
		((ModelElementImpl) modelElement).setIsPrepared(true);
	}

	public RootElement getRootElement()
	{
		return _rootElement;
	}

	public int modelCount()
	{
		return _models.size();
	}

	public int modelCount(String modelType)
	{
		return _models.size(modelType);
	}

	/**
	 * The element at the index in the order the project's model was read, or null.
	 */
	public ModelElement getModelAt(int index)
	{
		// An index outside the list gives null rather than an exception.
		return index >= 0 && index < _modelList.size() ? (ModelElement) _modelList.get(index) : null;
	}

	public ModelElement getModelAt(String modelType, int index)
	{
		return _models.getModelAt(modelType, index);
	}

	public Iterator modelIterator()
	{
		// This iterates a copy, so models added during iteration do not disturb it.
		return new ArrayList(_modelList).iterator();
	}

	public Iterator modelIterator(String modelType)
	{
		return _models.iterator(modelType);
	}

	public ModelElement[] toModelArray()
	{
		// The array is in the order the models were added.
		return (ModelElement[]) _modelList.toArray(new ModelElement[_modelList.size()]);
	}

	public ModelElement[] toModelArray(String modelType)
	{
		return _models.toArray(modelType);
	}

	public void r_addModel(ModelElement modelElement)
	{
		// A model already there (an association its second end links in again) is not added twice.
		if (_added.put(modelElement, modelElement) != null)
		{
			return;
		}
		modelElement.r_setModelRepository(this);
		// Registers a wrapped element added from outside, so that find and prepareModel can reach
		// its project element.
		if (modelElement instanceof WrappedModelElement && !_sources.containsKey(modelElement))
		{
			ModelElement2 source = ((WrappedModelElement) modelElement).getSource();
			if (source != null)
			{
				_sources.put(modelElement, source);
				// If the project element already has a plug-in element, that first one is kept.
				_elements.putIfAbsent(source, modelElement);
			}
		}
		_models.add(modelElement);
		_modelList.add(modelElement);
		// Ids are compared with equals, and the first model with an id wins.
		if (modelElement.getID() != null && !_byId.containsKey(modelElement.getID()))
		{
			_byId.put(modelElement.getID(), modelElement);
		}
	}

	/**
	 * The model with the id (the first added with it), or null.
	 */
	public ModelElement findModel(String id)
	{
		return (ModelElement) _byId.get(id);
	}

	public void r_addType(DataType predefinedType)
	{
		// Duplicates are detected with equals, and the first-added order is kept.
		if (!_dataTypes.contains(predefinedType))
		{
			_dataTypes.add(predefinedType);
		}
	}

	public Iterator dataTypeIterator()
	{
		return new ArrayList(_dataTypes).iterator();
	}

	public DataType[] toDataTypeArray()
	{
		return (DataType[]) _dataTypes.toArray(new DataType[_dataTypes.size()]);
	}

	/**
	 * The project's top-level elements (the children of its root).
	 */
	private class TopLevelElements extends RootElement
	{
		public Iterator modelIterator()
		{
			// This iterates a copy, so later additions do not disturb it.
			return new ArrayList(_topLevel).iterator();
		}

		public Iterator modelIterator(String searchByName)
		{
			List found = new ArrayList();
			for (Iterator i = _topLevel.iterator(); i.hasNext();)
			{
				ModelElement element = (ModelElement) i.next();
				// A null name matches only unnamed elements. Otherwise the match is exact and
				// case-sensitive, and only top-level elements are searched, not their descendants.
				if (searchByName == null ? element.getName() == null : searchByName.equals(element.getName()))
				{
					found.add(element);
				}
			}
			return found.iterator();
		}
	}
	/**
	 * A Class of the project as the plug-in model shows it: its name and properties are read from
	 * the project element each time.
	 */
	private static final class CoreClass extends ClassImpl
	{
		private final ModelElement2 source;
		private final CoreModelRepository repository;

		CoreClass(ModelElement2 source, CoreModelRepository repository)
		{
			this.source = source;
			this.repository = repository;
		}

		public String getName()
		{
			return source.getName();
		}

		public boolean getPropertyAsBoolean(String propertyName)
		{
			return source.getModelPropertyAsBoolean(propertyName);
		}

		public String getPropertyAsString(String propertyName)
		{
			return source.getModelPropertyAsString(propertyName);
		}

		public int getPropertyAsInt(String propertyName)
		{
			return source.getModelPropertyAsInt(propertyName);
		}

		public ModelElement getPropertyAsModelElement(String propertyName)
		{
			// Returns null when the referenced project element has no plug-in element in this
			// repository, or when there is no referenced element.
			return repository.find(source.getModelPropertyAsMetaModelElement(propertyName));
		}

		/**
		 * The plug-in elements of the class's template parameters, in the project's order.
		 */
		public Iterator getTemplateParameter()
		{
			// Only children of type "TemplateParameter" are considered. Those without a plug-in
			// element are left out.
			ModelElement2[] parameters = source.toChildrenArray("TemplateParameter");
			List found = new ArrayList();
			for (int i = 0; i < parameters.length; i++)
			{
				ModelElement parameter = repository.find(parameters[i]);
				if (parameter != null)
				{
					found.add(parameter);
				}
			}
			return found.iterator();
		}
	}

	/**
	 * An Actor of the project as the plug-in model shows it: its name and properties are read from
	 * the project element each time.
	 */
	private static final class CoreActor extends ActorImpl
	{
		private final ModelElement2 source;
		private final CoreModelRepository repository;

		CoreActor(ModelElement2 source, CoreModelRepository repository)
		{
			this.source = source;
			this.repository = repository;
		}

		public String getName()
		{
			return source.getName();
		}

		public boolean getPropertyAsBoolean(String propertyName)
		{
			return source.getModelPropertyAsBoolean(propertyName);
		}

		public String getPropertyAsString(String propertyName)
		{
			return source.getModelPropertyAsString(propertyName);
		}

		public int getPropertyAsInt(String propertyName)
		{
			return source.getModelPropertyAsInt(propertyName);
		}

		public ModelElement getPropertyAsModelElement(String propertyName)
		{
			return repository.find(source.getModelPropertyAsMetaModelElement(propertyName));
		}
	}

	/**
	 * A UseCase of the project as the plug-in model shows it: its name and properties are read from
	 * the project element each time.
	 */
	private static final class CoreUseCase extends UseCaseImpl
	{
		private final ModelElement2 source;
		private final CoreModelRepository repository;

		CoreUseCase(ModelElement2 source, CoreModelRepository repository)
		{
			this.source = source;
			this.repository = repository;
		}

		public String getName()
		{
			return source.getName();
		}

		public boolean getPropertyAsBoolean(String propertyName)
		{
			return source.getModelPropertyAsBoolean(propertyName);
		}

		public String getPropertyAsString(String propertyName)
		{
			return source.getModelPropertyAsString(propertyName);
		}

		public int getPropertyAsInt(String propertyName)
		{
			return source.getModelPropertyAsInt(propertyName);
		}

		public ModelElement getPropertyAsModelElement(String propertyName)
		{
			return repository.find(source.getModelPropertyAsMetaModelElement(propertyName));
		}
	}

	/**
	 * An Attribute of the project as the plug-in model shows it: its name and properties are read from
	 * the project element each time.
	 */
	private static final class CoreAttribute extends AttributeImpl
	{
		private final ModelElement2 source;
		private final CoreModelRepository repository;

		CoreAttribute(ModelElement2 source, CoreModelRepository repository)
		{
			this.source = source;
			this.repository = repository;
		}

		public String getName()
		{
			return source.getName();
		}

		public boolean getPropertyAsBoolean(String propertyName)
		{
			return source.getModelPropertyAsBoolean(propertyName);
		}

		public String getPropertyAsString(String propertyName)
		{
			return source.getModelPropertyAsString(propertyName);
		}

		public int getPropertyAsInt(String propertyName)
		{
			return source.getModelPropertyAsInt(propertyName);
		}

		public ModelElement getPropertyAsModelElement(String propertyName)
		{
			return repository.find(source.getModelPropertyAsMetaModelElement(propertyName));
		}
	}

	/**
	 * An Operation of the project as the plug-in model shows it: its name and properties are read from
	 * the project element each time.
	 */
	private static final class CoreOperation extends OperationImpl
	{
		private final ModelElement2 source;
		private final CoreModelRepository repository;

		CoreOperation(ModelElement2 source, CoreModelRepository repository)
		{
			this.source = source;
			this.repository = repository;
		}

		public String getName()
		{
			return source.getName();
		}

		public boolean getPropertyAsBoolean(String propertyName)
		{
			return source.getModelPropertyAsBoolean(propertyName);
		}

		public String getPropertyAsString(String propertyName)
		{
			return source.getModelPropertyAsString(propertyName);
		}

		public int getPropertyAsInt(String propertyName)
		{
			return source.getModelPropertyAsInt(propertyName);
		}

		public ModelElement getPropertyAsModelElement(String propertyName)
		{
			return repository.find(source.getModelPropertyAsMetaModelElement(propertyName));
		}
	}

	/**
	 * A Parameter of the project as the plug-in model shows it: its name and properties are read from
	 * the project element each time.
	 */
	private static final class CoreParameter extends ParameterImpl
	{
		private final ModelElement2 source;
		private final CoreModelRepository repository;

		CoreParameter(ModelElement2 source, CoreModelRepository repository)
		{
			this.source = source;
			this.repository = repository;
		}

		public String getName()
		{
			return source.getName();
		}

		public boolean getPropertyAsBoolean(String propertyName)
		{
			return source.getModelPropertyAsBoolean(propertyName);
		}

		public String getPropertyAsString(String propertyName)
		{
			return source.getModelPropertyAsString(propertyName);
		}

		public int getPropertyAsInt(String propertyName)
		{
			return source.getModelPropertyAsInt(propertyName);
		}

		public ModelElement getPropertyAsModelElement(String propertyName)
		{
			return repository.find(source.getModelPropertyAsMetaModelElement(propertyName));
		}
	}

	/**
	 * A Stereotype of the project as the plug-in model shows it: its name and properties are read from
	 * the project element each time.
	 */
	private static final class CoreStereotype extends StereotypeImpl
	{
		private final ModelElement2 source;
		private final CoreModelRepository repository;

		CoreStereotype(ModelElement2 source, CoreModelRepository repository)
		{
			this.source = source;
			this.repository = repository;
		}

		public String getName()
		{
			return source.getName();
		}

		public boolean getPropertyAsBoolean(String propertyName)
		{
			return source.getModelPropertyAsBoolean(propertyName);
		}

		public String getPropertyAsString(String propertyName)
		{
			return source.getModelPropertyAsString(propertyName);
		}

		public int getPropertyAsInt(String propertyName)
		{
			return source.getModelPropertyAsInt(propertyName);
		}

		public ModelElement getPropertyAsModelElement(String propertyName)
		{
			return repository.find(source.getModelPropertyAsMetaModelElement(propertyName));
		}
	}

	/**
	 * A DataType of the project as the plug-in model shows it: its name and properties are read from
	 * the project element each time.
	 */
	private static final class CoreDataType extends DataTypeImpl
	{
		private final ModelElement2 source;
		private final CoreModelRepository repository;
		/**
		 * This stays null until r_setTypeString is called. Setting it back to null restores the
		 * data type's name.
		 */
		private String typeString;

		CoreDataType(ModelElement2 source, CoreModelRepository repository)
		{
			this.source = source;
			this.repository = repository;
		}

		public String getName()
		{
			return source.getName();
		}

		public boolean getPropertyAsBoolean(String propertyName)
		{
			return source.getModelPropertyAsBoolean(propertyName);
		}

		public String getPropertyAsString(String propertyName)
		{
			return source.getModelPropertyAsString(propertyName);
		}

		public int getPropertyAsInt(String propertyName)
		{
			return source.getModelPropertyAsInt(propertyName);
		}

		public ModelElement getPropertyAsModelElement(String propertyName)
		{
			return repository.find(source.getModelPropertyAsMetaModelElement(propertyName));
		}

		/**
		 * The type as text: the one set through r_setTypeString, else the data type's name.
		 */
		public String getTypeAsString()
		{
			return typeString != null ? typeString : source.getName();
		}

		public void r_setTypeString(String typeString)
		{
			this.typeString = typeString;
		}

		/**
		 * The data type's qualified name, its owners' names first, joined by "::".
		 */
		public String getFullPath()
		{
			return source.getFullyQualify();
		}

		/**
		 * The qualified name relative to the namespace: without the namespace's own path where the
		 * data type lies in it, else the whole qualified name.
		 */
		public String getFullPath(String nspace)
		{
			String path = getFullPath();
			// The namespace must be followed by "::", so "pk" does not cut "pkg::sub::Type". A
			// null namespace or null path returns the path unchanged.
			if (nspace != null && path != null && path.startsWith(nspace + "::"))
			{
				// The 2 skips the "::". For example, "pkg::sub::Type" in namespace "pkg" gives
				// "sub::Type".
				return path.substring(nspace.length() + 2);
			}
			return path;
		}
	}

	/**
	 * An association of the project as the plug-in model shows it: an end relationship whose from
	 * and to ends RelationshipEndLinker sets; its name and properties are read from the project
	 * element each time.
	 */
	private static final class CoreAssociation extends EndRelationshipImpl
	{
		private final ModelElement2 source;
		private final CoreModelRepository repository;

		CoreAssociation(ModelElement2 source, CoreModelRepository repository)
		{
			this.source = source;
			this.repository = repository;
		}

		public String getName()
		{
			return source.getName();
		}

		public boolean getPropertyAsBoolean(String propertyName)
		{
			return source.getModelPropertyAsBoolean(propertyName);
		}

		public String getPropertyAsString(String propertyName)
		{
			return source.getModelPropertyAsString(propertyName);
		}

		public int getPropertyAsInt(String propertyName)
		{
			return source.getModelPropertyAsInt(propertyName);
		}

		public ModelElement getPropertyAsModelElement(String propertyName)
		{
			return repository.find(source.getModelPropertyAsMetaModelElement(propertyName));
		}
	}

	/**
	 * An end of an association of the project as the plug-in model shows it, made from the project's
	 * end (getSource), which RelationshipEndLinker links to its association and its element.
	 */
	private static final class CoreAssociationEnd extends RelationshipEndImpl implements WrappedModelElement
	{
		private final RelationshipEnd2 source;
		private final CoreModelRepository repository;

		CoreAssociationEnd(RelationshipEnd2 source, CoreModelRepository repository)
		{
			this.source = source;
			this.repository = repository;
		}

		/**
		 * r_addModel reads this to register an end that was added without going through linkEnd.
		 */
		public ModelElement2 getSource()
		{
			return source;
		}

		public String getName()
		{
			return source.getName();
		}

		public boolean getPropertyAsBoolean(String propertyName)
		{
			return source.getModelPropertyAsBoolean(propertyName);
		}

		public String getPropertyAsString(String propertyName)
		{
			return source.getModelPropertyAsString(propertyName);
		}

		public int getPropertyAsInt(String propertyName)
		{
			return source.getModelPropertyAsInt(propertyName);
		}

		public ModelElement getPropertyAsModelElement(String propertyName)
		{
			return repository.find(source.getModelPropertyAsMetaModelElement(propertyName));
		}
	}

	/**
	 * An element of the project as the plug-in model shows it: its name and properties are read from
	 * the project element each time.
	 */
	private static final class CoreElement extends ModelElementImpl
	{
		private final ModelElement2 source;
		private final CoreModelRepository repository;

		CoreElement(ModelElement2 source, CoreModelRepository repository)
		{
			this.source = source;
			this.repository = repository;
		}

		public String getName()
		{
			return source.getName();
		}

		public boolean getPropertyAsBoolean(String propertyName)
		{
			return source.getModelPropertyAsBoolean(propertyName);
		}

		public String getPropertyAsString(String propertyName)
		{
			return source.getModelPropertyAsString(propertyName);
		}

		public int getPropertyAsInt(String propertyName)
		{
			return source.getModelPropertyAsInt(propertyName);
		}

		public ModelElement getPropertyAsModelElement(String propertyName)
		{
			return repository.find(source.getModelPropertyAsMetaModelElement(propertyName));
		}
	}

	/**
	 * A State of the project as the plug-in model shows it, which gives the project state it stands
	 * for (its internal transitions are linked in from that state's "internalTransitions").
	 */
	private static final class CoreState extends StateImpl implements StateWrapper, WrappedModelElement
	{
		private final ModelElement2 source;
		private final CoreModelRepository repository;

		CoreState(ModelElement2 source, CoreModelRepository repository)
		{
			this.source = source;
			this.repository = repository;
		}

		/**
		 * The same project state as getSource. StateInternalTransitionLinker reads its internal
		 * transitions through this.
		 */
		public ModelElement2 getMetaModelElement()
		{
			return source;
		}

		public ModelElement2 getSource()
		{
			return source;
		}

		public String getName()
		{
			return source.getName();
		}

		public boolean getPropertyAsBoolean(String propertyName)
		{
			return source.getModelPropertyAsBoolean(propertyName);
		}

		public String getPropertyAsString(String propertyName)
		{
			return source.getModelPropertyAsString(propertyName);
		}

		public int getPropertyAsInt(String propertyName)
		{
			return source.getModelPropertyAsInt(propertyName);
		}

		public ModelElement getPropertyAsModelElement(String propertyName)
		{
			return repository.find(source.getModelPropertyAsMetaModelElement(propertyName));
		}
	}

	/**
	 * An internal transition of a state of the project as the plug-in model shows it.
	 */
	private static final class CoreInternalTransition extends InternalTransitionImpl
	{
		private final ModelElement2 source;
		private final CoreModelRepository repository;

		CoreInternalTransition(ModelElement2 source, CoreModelRepository repository)
		{
			this.source = source;
			this.repository = repository;
		}

		public String getName()
		{
			return source.getName();
		}

		public boolean getPropertyAsBoolean(String propertyName)
		{
			return source.getModelPropertyAsBoolean(propertyName);
		}

		public String getPropertyAsString(String propertyName)
		{
			return source.getModelPropertyAsString(propertyName);
		}

		public int getPropertyAsInt(String propertyName)
		{
			return source.getModelPropertyAsInt(propertyName);
		}

		public ModelElement getPropertyAsModelElement(String propertyName)
		{
			return repository.find(source.getModelPropertyAsMetaModelElement(propertyName));
		}
	}
}
