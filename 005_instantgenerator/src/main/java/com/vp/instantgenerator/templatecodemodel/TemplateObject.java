/*
 * Base of the template code model. Each object copies an element's id, name, documentation,
 * project-management properties and timestamps, and holds its tagged values, stereotypes and
 * comments as nested objects built through the shared factory. The factory also drives two later
 * passes. perform rewrites the name, documentation and each pm property through the factory's
 * model converter and reports each failure without stopping. generate only forwards to the nested
 * objects. Each pass first calls checkCanceled and skips an object the factory has already marked.
 * Parent and child links are two-way, adding or removing on one side calling the mirror method on
 * the other.
 */
package com.vp.instantgenerator.templatecodemodel;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The list fields start null and are only assigned from the list returned by the TemplateUtilities
 * helpers. clearParent is the one exception, setting the parent list back to null, so every read
 * and change goes through those helpers rather than the fields directly.
 */
public abstract class TemplateObject
	implements ITemplateObject
{
	/**
	 * Factory that built this object. It constructs the nested objects, supplies the model
	 * converter, keeps the performed and generated bookkeeping, and receives the error reports
	 * from perform.
	 */
	private TemplateModelFactory _factory;
	/**
	 * Never null or empty once set, because setId substitutes a generated id for a missing one.
	 */
	private String _id;
	private String _name;
	/**
	 * Stays false when the element has no model repository, because the constructor only sets it
	 * inside that check.
	 */
	private boolean _fromLinkedProject;
	private String _documentation;
	private String _pmIteration;
	private String _pmPhase;
	private String _pmDiscipline;
	private String _pmVersion;
	private String _pmPriority;
	private String _pmStatus;
	private String _pmDifficulty;
	private String _pmAuthor;
	/**
	 * Timestamps parsed from the element's string properties as milliseconds. Left null when the
	 * property is missing or does not parse as a long.
	 */
	private Date _pmCreateDateTime;
	private Date _pmLastModified;
	/**
	 * Null until the first add assigns a list from the helper's result. Reads pass the field, null
	 * or not, straight to TemplateUtilities.
	 */
	private List _taggedValueList;
	private List _stereotypeList;
	private List _commentList;
	/**
	 * Set only through setClone; nothing shown here sets it, and it takes no part in equality.
	 */
	private boolean _clone;
	/**
	 * Kept in step with the child lists of the parents: addParent and removeParent call the
	 * parent's addChild and removeChild whenever the parent is a TemplateObject.
	 */
	private List _parentList;
	private List _childList;

	/**
	 * The delegating constructor assigns factory, id and name first; then the properties and
	 * nested objects are read from the element. Nested objects come from factory.construct and are
	 * cast, so a factory returning another type for a tagged value, stereotype or comment throws
	 * ClassCastException.
	 */
	public TemplateObject(TemplateModelFactory factory, v.akvi modelElement)
	{
		this(factory, modelElement.getId(), modelElement.getName());

		v.axcm modelRepository = modelElement.getModelRepository();
		if (modelRepository != null)
		{
			v.IProject project = modelRepository.getProject();
			// A null project counts as not linked.
			setFromLinkedProject(project != null && project.isLinked());
		}

		setDocumentation(modelElement.getModelPropertyAsString("documentation"));
		// For a mirror-mode element the source's documentation replaces the element's own, even
		// when the source returns null. The pm properties below are still read from the element
		// itself, not from the mirror source.
		if (modelElement.isMirrorModeElement())
		{
			v.akvi mirrorSource = modelElement.getMirrorSource();
			if (mirrorSource != null)
			{
				setDocumentation(mirrorSource.getModelPropertyAsString("documentation"));
			}
		}

		setPmIteration(modelElement.getModelPropertyAsString("pmIteration"));
		setPmPhase(modelElement.getModelPropertyAsString("pmPhase"));
		setPmDiscipline(modelElement.getModelPropertyAsString("pmDiscipline"));
		setPmVersion(modelElement.getModelPropertyAsString("pmVersion"));
		setPmPriority(modelElement.getModelPropertyAsString("pmPriority"));
		setPmStatus(modelElement.getModelPropertyAsString("pmStatus"));
		setPmDifficulty(modelElement.getModelPropertyAsString("pmDifficulty"));
		setPmAuthor(modelElement.getModelPropertyAsString("pmAuthor"));

		// The property holds milliseconds as a decimal string. For example "12345" becomes a Date
		// 12345 ms after the epoch, while "12.5" or "abc" makes parseLong throw and the field
		// stays null.
		String pmCreateDateTime = modelElement.getModelPropertyAsString("pmCreateDateTime");
		if (pmCreateDateTime != null && pmCreateDateTime.length() > 0)
		{
			try
			{
				setPmCreateDateTime(new Date(Long.parseLong(pmCreateDateTime)));
			}
			catch (Exception exception)
			{
				// Ignore an unparsable timestamp
			}
		}

		String pmLastModified = modelElement.getModelPropertyAsString("pmLastModified");
		// An empty or missing last-modified value falls back to the raw creation string, so both
		// dates end up equal. If that string does not parse either, both stay null.
		if (pmLastModified == null || pmLastModified.length() == 0)
		{
			pmLastModified = pmCreateDateTime;
		}
		if (pmLastModified != null && pmLastModified.length() > 0)
		{
			try
			{
				setPmLastModified(new Date(Long.parseLong(pmLastModified)));
			}
			catch (Exception exception)
			{
				// Ignore an unparsable timestamp
			}
		}

		// Items are appended in iterator order, and perform and generate later visit them in that
		// same order.
		Iterator iterator = ModelMappingUtilities.getTaggedValueIterator(modelElement);
		while (iterator.hasNext())
		{
			v.akvi taggedValue = (v.akvi)iterator.next();
			addTaggedValue((TemplateTaggedValue)factory.construct(taggedValue));
		}

		iterator = ModelMappingUtilities.getStereotypeIterator(modelElement);
		while (iterator.hasNext())
		{
			v.akvi stereotype = (v.akvi)iterator.next();
			addStereotype((TemplateStereotype)factory.construct(stereotype));
		}

		iterator = ModelMappingUtilities.getCommentIterator(modelElement);
		while (iterator.hasNext())
		{
			v.akvi comment = (v.akvi)iterator.next();
			addComment((TemplateComment)factory.construct(comment));
		}
	}

	/**
	 * Used directly by subclasses that have no element to read. setId runs after setFactory, and a
	 * null or empty id is replaced by a fresh one from IdGenerator.
	 */
	protected TemplateObject(TemplateModelFactory factory, String id, String name)
	{
		setFactory(factory);

		setId(id);
		setName(name);
	}

	protected void setFactory(TemplateModelFactory factory)
	{
		_factory = factory;
	}

	public TemplateModelFactory getFactory()
	{
		return _factory;
	}

	protected void setId(String id)
	{
		// Null and empty both count as missing, so setId("") stores a newly generated id rather
		// than the empty string.
		if (v.TemplateUtilities.isNullOrEmpty(id))
		{
			id = app.ui.IdGenerator.nextId();
		}
		_id = id;
	}

	public String getId()
	{
		return _id;
	}

	protected void setName(String name)
	{
		_name = name;
	}

	public String getName()
	{
		return _name;
	}

	protected void setFromLinkedProject(boolean fromLinkedProject)
	{
		_fromLinkedProject = fromLinkedProject;
	}

	public boolean isFromLinkedProject()
	{
		return _fromLinkedProject;
	}

	protected void setDocumentation(String documentation)
	{
		_documentation = documentation;
	}

	public String getDocumentation()
	{
		return _documentation;
	}

	protected void setPmIteration(String pmIteration)
	{
		_pmIteration = pmIteration;
	}

	public String getPmIteration()
	{
		return _pmIteration;
	}

	protected void setPmPhase(String pmPhase)
	{
		_pmPhase = pmPhase;
	}

	public String getPmPhase()
	{
		return _pmPhase;
	}

	protected void setPmDiscipline(String pmDiscipline)
	{
		_pmDiscipline = pmDiscipline;
	}

	public String getPmDiscipline()
	{
		return _pmDiscipline;
	}

	protected void setPmVersion(String pmVersion)
	{
		_pmVersion = pmVersion;
	}

	public String getPmVersion()
	{
		return _pmVersion;
	}

	protected void setPmPriority(String pmPriority)
	{
		_pmPriority = pmPriority;
	}

	public String getPmPriority()
	{
		return _pmPriority;
	}

	protected void setPmStatus(String pmStatus)
	{
		_pmStatus = pmStatus;
	}

	public String getPmStatus()
	{
		return _pmStatus;
	}

	protected void setPmDifficulty(String pmDifficulty)
	{
		_pmDifficulty = pmDifficulty;
	}

	public String getPmDifficulty()
	{
		return _pmDifficulty;
	}

	protected void setPmAuthor(String pmAuthor)
	{
		_pmAuthor = pmAuthor;
	}

	public String getPmAuthor()
	{
		return _pmAuthor;
	}

	protected void setPmCreateDateTime(Date pmCreateDateTime)
	{
		_pmCreateDateTime = pmCreateDateTime;
	}

	public Date getPmCreateDateTime()
	{
		return _pmCreateDateTime;
	}

	protected void setPmLastModified(Date pmLastModified)
	{
		_pmLastModified = pmLastModified;
	}

	public Date getPmLastModified()
	{
		return _pmLastModified;
	}

	protected boolean addTaggedValue(TemplateTaggedValue taggedValue)
	{
		// The field is reassigned from the result rather than relying on an in-place change, and
		// the result's change flag is handed back to the caller.
		v.ListChangeResult result = v.TemplateUtilities.addItem(_taggedValueList, taggedValue);
		_taggedValueList = result.getList();
		return result.isChanged();
	}

	protected boolean removeTaggedValue(TemplateTaggedValue taggedValue)
	{
		v.ListChangeResult result = v.TemplateUtilities.removeItem(_taggedValueList, taggedValue);
		_taggedValueList = result.getList();
		return result.isChanged();
	}

	public Iterator taggedValueIterator()
	{
		return v.TemplateUtilities.iterator(_taggedValueList);
	}

	public int taggedValueCount()
	{
		return v.TemplateUtilities.size(_taggedValueList);
	}

	public TemplateTaggedValue[] taggedValueArray()
	{
		// The element Class is looked up by name on the first call and cached in a static field
		// shared by all instances. A missing class surfaces as NoClassDefFoundError from
		// classForName.
		return (TemplateTaggedValue[])v.TemplateUtilities.toArray(_taggedValueList, TemplateObject.templateTaggedValueClass == null ? (TemplateObject.templateTaggedValueClass = classForName("com.vp.instantgenerator.templatecodemodel.TemplateTaggedValue")) : TemplateObject.templateTaggedValueClass);
	}

	public TemplateTaggedValue taggedValueAt(int index)
	{
		return (TemplateTaggedValue)v.TemplateUtilities.get(_taggedValueList, index);
	}

	/**
	 * Returns the first entry whose name equals the argument exactly. Each entry's getName() is
	 * dereferenced, so an entry with a null name throws NullPointerException, while a null
	 * argument matches nothing and returns null.
	 */
	public TemplateTaggedValue getTaggedValue(String name)
	{
		Iterator iterator = taggedValueIterator();
		while (iterator.hasNext())
		{
			TemplateTaggedValue taggedValue = (TemplateTaggedValue)iterator.next();
			if (taggedValue.getName().equals(name))
			{
				return taggedValue;
			}
		}
		return null;
	}

	/**
	 * Same first-match scan, but case-insensitive: looking up "Author" finds an entry named
	 * "author".
	 */
	public TemplateTaggedValue getTaggedValueIgnoreCase(String name)
	{
		Iterator iterator = taggedValueIterator();
		while (iterator.hasNext())
		{
			TemplateTaggedValue taggedValue = (TemplateTaggedValue)iterator.next();
			if (taggedValue.getName().equalsIgnoreCase(name))
			{
				return taggedValue;
			}
		}
		return null;
	}

	/**
	 * Existence test built on getTaggedValue, so it shares the exact-case rule and the null-name
	 * precondition.
	 */
	public boolean hasTaggedValue(String name)
	{
		TemplateTaggedValue taggedValue = getTaggedValue(name);
		return taggedValue != null;
	}

	public boolean hasTaggedValueIgnoreCase(String name)
	{
		TemplateTaggedValue taggedValue = getTaggedValueIgnoreCase(name);
		return taggedValue != null;
	}

	protected boolean addStereotype(TemplateStereotype stereotype)
	{
		v.ListChangeResult result = v.TemplateUtilities.addItem(_stereotypeList, stereotype);
		_stereotypeList = result.getList();
		return result.isChanged();
	}

	protected boolean removeStereotype(TemplateStereotype stereotype)
	{
		v.ListChangeResult result = v.TemplateUtilities.removeItem(_stereotypeList, stereotype);
		_stereotypeList = result.getList();
		return result.isChanged();
	}

	public Iterator stereotypeIterator()
	{
		return v.TemplateUtilities.iterator(_stereotypeList);
	}

	public int stereotypeCount()
	{
		return v.TemplateUtilities.size(_stereotypeList);
	}

	public TemplateStereotype[] stereotypeArray()
	{
		return (TemplateStereotype[])v.TemplateUtilities.toArray(_stereotypeList, TemplateObject.templateStereotypeClass == null ? (TemplateObject.templateStereotypeClass = classForName("com.vp.instantgenerator.templatecodemodel.TemplateStereotype")) : TemplateObject.templateStereotypeClass);
	}

	public TemplateStereotype stereotypeAt(int index)
	{
		return (TemplateStereotype)v.TemplateUtilities.get(_stereotypeList, index);
	}

	/**
	 * Same first-match, exact-case scan as getTaggedValue, applied to the stereotype list.
	 */
	public TemplateStereotype getStereotype(String name)
	{
		Iterator iterator = stereotypeIterator();
		while (iterator.hasNext())
		{
			TemplateStereotype stereotype = (TemplateStereotype)iterator.next();
			if (stereotype.getName().equals(name))
			{
				return stereotype;
			}
		}
		return null;
	}

	public TemplateStereotype getStereotypeIgnoreCase(String name)
	{
		Iterator iterator = stereotypeIterator();
		while (iterator.hasNext())
		{
			TemplateStereotype stereotype = (TemplateStereotype)iterator.next();
			if (stereotype.getName().equalsIgnoreCase(name))
			{
				return stereotype;
			}
		}
		return null;
	}

	public boolean hasStereotype(String name)
	{
		TemplateStereotype stereotype = getStereotype(name);
		return stereotype != null;
	}

	public boolean hasStereotypeIgnoreCase(String name)
	{
		TemplateStereotype stereotype = getStereotypeIgnoreCase(name);
		return stereotype != null;
	}

	protected boolean addComment(TemplateComment comment)
	{
		v.ListChangeResult result = v.TemplateUtilities.addItem(_commentList, comment);
		_commentList = result.getList();
		return result.isChanged();
	}

	protected boolean removeComment(TemplateComment comment)
	{
		v.ListChangeResult result = v.TemplateUtilities.removeItem(_commentList, comment);
		_commentList = result.getList();
		return result.isChanged();
	}

	public Iterator commentIterator()
	{
		return v.TemplateUtilities.iterator(_commentList);
	}

	public int commentCount()
	{
		return v.TemplateUtilities.size(_commentList);
	}

	public TemplateComment[] commentArray()
	{
		return (TemplateComment[])v.TemplateUtilities.toArray(_commentList, TemplateObject.templateCommentClass == null ? (TemplateObject.templateCommentClass = classForName("com.vp.instantgenerator.templatecodemodel.TemplateComment")) : TemplateObject.templateCommentClass);
	}

	public TemplateComment commentAt(int index)
	{
		return (TemplateComment)v.TemplateUtilities.get(_commentList, index);
	}

	protected void setClone(boolean clone)
	{
		_clone = clone;
	}

	public boolean isClone()
	{
		return _clone;
	}

	/**
	 * Adds the parent and, if the list changed, asks a TemplateObject parent to add this object as
	 * a child. addChild then calls addParent back, and the exchange ends only when addItem reports
	 * no change for an item already present. A parent that is only an ITemplateObject gets no back
	 * link.
	 */
	protected boolean addParent(ITemplateObject parent)
	{
		v.ListChangeResult result = v.TemplateUtilities.addItem(_parentList, parent);
		_parentList = result.getList();

		if (result.isChanged() && parent instanceof TemplateObject)
		{
			TemplateObject templateObject = (TemplateObject)parent;
			templateObject.addChild(this);
		}

		return result.isChanged();
	}

	/**
	 * Mirror of addParent for removal. The back call from removeChild stops once removeItem
	 * reports nothing changed.
	 */
	protected boolean removeParent(ITemplateObject parent)
	{
		v.ListChangeResult result = v.TemplateUtilities.removeItem(_parentList, parent);
		_parentList = result.getList();

		if (result.isChanged() && parent instanceof TemplateObject)
		{
			TemplateObject templateObject = (TemplateObject)parent;
			templateObject.removeChild(this);
		}

		return result.isChanged();
	}

	public Iterator parentIterator()
	{
		return v.TemplateUtilities.iterator(_parentList);
	}

	public int parentCount()
	{
		return v.TemplateUtilities.size(_parentList);
	}

	public com.vp.instantgenerator.templatecodemodel.ITemplateObject[] parentArray()
	{
		// Parents are returned as ITemplateObject[], since a parent need not be a TemplateObject.
		return (com.vp.instantgenerator.templatecodemodel.ITemplateObject[])v.TemplateUtilities.toArray(_parentList, TemplateObject.templateObjectInterfaceClass == null ? (TemplateObject.templateObjectInterfaceClass = classForName("com.vp.instantgenerator.templatecodemodel.ITemplateObject")) : TemplateObject.templateObjectInterfaceClass);
	}

	public com.vp.instantgenerator.templatecodemodel.ITemplateObject parentAt(int index)
	{
		return (ITemplateObject)v.TemplateUtilities.get(_parentList, index);
	}

	/**
	 * Drops every parent link from this side only. The former parents keep this object in their
	 * child lists, because removeChild is not called on them.
	 */
	public void clearParent()
	{
		_parentList = null;
	}

	/**
	 * With several parents, the entry at index 0 is the one returned. Returns null when there are
	 * none.
	 */
	public com.vp.instantgenerator.templatecodemodel.ITemplateObject getParent()
	{
		if (parentCount() == 0)
		{
			return null;
		}
		return parentAt(0);
	}

	/**
	 * Child-side counterpart of addParent with the same mutual calls. a.addChild(b) leads to
	 * b.addParent(a), which calls a.addChild(b) again and stops when that second add reports no
	 * change.
	 */
	protected boolean addChild(ITemplateObject child)
	{
		v.ListChangeResult result = v.TemplateUtilities.addItem(_childList, child);
		_childList = result.getList();

		if (result.isChanged() && child instanceof TemplateObject)
		{
			TemplateObject templateObject = (TemplateObject)child;
			templateObject.addParent(this);
		}

		return result.isChanged();
	}

	protected boolean removeChild(ITemplateObject child)
	{
		v.ListChangeResult result = v.TemplateUtilities.removeItem(_childList, child);
		_childList = result.getList();

		if (result.isChanged() && child instanceof TemplateObject)
		{
			TemplateObject templateObject = (TemplateObject)child;
			templateObject.removeParent(this);
		}

		return result.isChanged();
	}

	public Iterator childIterator()
	{
		return v.TemplateUtilities.iterator(_childList);
	}

	public int childCount()
	{
		return v.TemplateUtilities.size(_childList);
	}

	public com.vp.instantgenerator.templatecodemodel.ITemplateObject[] childArray()
	{
		return (com.vp.instantgenerator.templatecodemodel.ITemplateObject[])v.TemplateUtilities.toArray(_childList, TemplateObject.templateObjectInterfaceClass == null ? (TemplateObject.templateObjectInterfaceClass = classForName("com.vp.instantgenerator.templatecodemodel.ITemplateObject")) : TemplateObject.templateObjectInterfaceClass);
	}

	public com.vp.instantgenerator.templatecodemodel.ITemplateObject childAt(int index)
	{
		return (ITemplateObject)v.TemplateUtilities.get(_childList, index);
	}

	/**
	 * checkCanceled runs first. A false from setPerformed then means this object is already
	 * marked, and the map is returned untouched. When the "property" entry is absent, null is
	 * passed as the property map to every converter call.
	 */
	public Map perform(Map argumentMap)
	{
		getFactory().checkCanceled();

		if (!getFactory().setPerformed(this))
		{
			return argumentMap;
		}

		Map propertyMap = (Map)argumentMap.get("property");

		try
		{
			// The name is converted first, so the error messages below already show the converted
			// name.
			setName(getModelConverter().convertName(this, getName(), propertyMap));
		}
		catch (Throwable throwable)
		{
			// Each conversion has its own catch for any Throwable. A failure is reported to the
			// factory along with this object, the setter is skipped so the old value stays, and
			// the remaining properties are still converted.
			getFactory().notifySignificantErrorOccurred(app.ui.Localizer.getInstance().getString("Error occurred while revising name of") + " \"" + getName() + "\"", this, throwable);
		}

		try
		{
			setDocumentation(getModelConverter().convertDocumentation(this, getDocumentation(), propertyMap));
		}
		catch (Throwable throwable)
		{
			getFactory().notifySignificantErrorOccurred(app.ui.Localizer.getInstance().getString("Error occurred while revising documentation of") + " \"" + getName() + "\"", this, throwable);
		}

		try
		{
			setPmIteration(getModelConverter().convertPmIteration(this, getPmIteration(), propertyMap));
		}
		catch (Throwable throwable)
		{
			getFactory().notifySignificantErrorOccurred(app.ui.Localizer.getInstance().getString("Error occurred while revising pm iteration of") + " \"" + getName() + "\"", this, throwable);
		}

		try
		{
			setPmPhase(getModelConverter().convertPmPhase(this, getPmPhase(), propertyMap));
		}
		catch (Throwable throwable)
		{
			getFactory().notifySignificantErrorOccurred(app.ui.Localizer.getInstance().getString("Error occurred while revising pm phase of") + " \"" + getName() + "\"", this, throwable);
		}

		try
		{
			setPmDiscipline(getModelConverter().convertPmDiscipline(this, getPmDiscipline(), propertyMap));
		}
		catch (Throwable throwable)
		{
			getFactory().notifySignificantErrorOccurred(app.ui.Localizer.getInstance().getString("Error occurred while revising pm discipline of") + " \"" + getName() + "\"", this, throwable);
		}

		try
		{
			setPmVersion(getModelConverter().convertPmVersion(this, getPmVersion(), propertyMap));
		}
		catch (Throwable throwable)
		{
			getFactory().notifySignificantErrorOccurred(app.ui.Localizer.getInstance().getString("Error occurred while revising pm version of") + " \"" + getName() + "\"", this, throwable);
		}

		try
		{
			setPmPriority(getModelConverter().convertPmPriority(this, getPmPriority(), propertyMap));
		}
		catch (Throwable throwable)
		{
			getFactory().notifySignificantErrorOccurred(app.ui.Localizer.getInstance().getString("Error occurred while revising pm priority of") + " \"" + getName() + "\"", this, throwable);
		}

		try
		{
			setPmStatus(getModelConverter().convertPmStatus(this, getPmStatus(), propertyMap));
		}
		catch (Throwable throwable)
		{
			getFactory().notifySignificantErrorOccurred(app.ui.Localizer.getInstance().getString("Error occurred while revising pm status of") + " \"" + getName() + "\"", this, throwable);
		}

		try
		{
			setPmDifficulty(getModelConverter().convertPmDifficulty(this, getPmDifficulty(), propertyMap));
		}
		catch (Throwable throwable)
		{
			getFactory().notifySignificantErrorOccurred(app.ui.Localizer.getInstance().getString("Error occurred while revising pm difficulty of") + " \"" + getName() + "\"", this, throwable);
		}

		try
		{
			setPmAuthor(getModelConverter().convertPmAuthor(this, getPmAuthor(), propertyMap));
		}
		catch (Throwable throwable)
		{
			getFactory().notifySignificantErrorOccurred(app.ui.Localizer.getInstance().getString("Error occurred while revising pm author of") + " \"" + getName() + "\"", this, throwable);
		}

		try
		{
			setPmCreateDateTime(getModelConverter().convertPmCreateDateTime(this, getPmCreateDateTime(), propertyMap));
		}
		catch (Throwable throwable)
		{
			getFactory().notifySignificantErrorOccurred(app.ui.Localizer.getInstance().getString("Error occurred while revising pm create date time of") + " \"" + getName() + "\"", this, throwable);
		}

		try
		{
			setPmLastModified(getModelConverter().convertPmLastModified(this, getPmLastModified(), propertyMap));
		}
		catch (Throwable throwable)
		{
			getFactory().notifySignificantErrorOccurred(app.ui.Localizer.getInstance().getString("Error occurred while revising pm last modified of") + " \"" + getName() + "\"", this, throwable);
		}

		// Nested objects are performed only after this object's own properties, in the order
		// tagged values, stereotypes, comments, all sharing the same argument map.
		Iterator iterator = taggedValueIterator();
		while (iterator.hasNext())
		{
			TemplateTaggedValue taggedValue = (TemplateTaggedValue)iterator.next();
			taggedValue.perform(argumentMap);
		}

		iterator = stereotypeIterator();
		while (iterator.hasNext())
		{
			TemplateStereotype stereotype = (TemplateStereotype)iterator.next();
			stereotype.perform(argumentMap);
		}

		iterator = commentIterator();
		while (iterator.hasNext())
		{
			TemplateComment comment = (TemplateComment)iterator.next();
			comment.perform(argumentMap);
		}

		// Returns the map it was given; the maps returned by the nested calls are discarded.
		return argumentMap;
	}

	/**
	 * Generation pass with the same cancel check and once-only guard, here through setGenerated.
	 * At this level it adds nothing of its own and only forwards the map to the nested objects, in
	 * the same order as perform.
	 */
	public Map generate(Map argumentMap)
	{
		getFactory().checkCanceled();

		if (!getFactory().setGenerated(this))
		{
			return argumentMap;
		}

		Iterator iterator = taggedValueIterator();
		while (iterator.hasNext())
		{
			TemplateTaggedValue taggedValue = (TemplateTaggedValue)iterator.next();
			taggedValue.generate(argumentMap);
		}

		iterator = stereotypeIterator();
		while (iterator.hasNext())
		{
			TemplateStereotype stereotype = (TemplateStereotype)iterator.next();
			stereotype.generate(argumentMap);
		}

		iterator = commentIterator();
		while (iterator.hasNext())
		{
			TemplateComment comment = (TemplateComment)iterator.next();
			comment.generate(argumentMap);
		}

		return argumentMap;
	}

	/**
	 * Without a factory, a new TemplateModelConverter is made on every call, so no converter state
	 * carries over between calls in that case.
	 */
	public ITemplateModelConverter getModelConverter()
	{
		TemplateModelFactory factory = getFactory();
		if (factory != null)
		{
			return factory.getModelConverter();
		}
		else
		{
			return new TemplateModelConverter();
		}
	}

	public int hashCode()
	{
		// Same value for every instance, so it stays consistent with equals
		return 0;
	}

	/**
	 * The comparison runs between enter and exit on the shared TemplateUtilities context. Anything
	 * that is not an ITemplateObject falls back to Object.equals, which is identity.
	 */
	public boolean equals(Object object)
	{
		boolean result;
		v.TemplateUtilities.getContext().enter();
		if (object instanceof ITemplateObject)
		{
			result = equalsObject((ITemplateObject)object);
		}
		else
		{
			result = super.equals(object);
		}
		v.TemplateUtilities.getContext().exit();
		return result;
	}

	/**
	 * Value equality over id, name, documentation, each pm property and the three nested
	 * collections; parents, children and the clone and linked-project flags are not compared. The
	 * single & evaluates every term even after one fails. The && inside each collection group
	 * skips the iterator walk when counts differ, so 2 tagged values against 3 gives false without
	 * walking them.
	 */
	public boolean equalsObject(ITemplateObject templateObject)
	{
		if (templateObject == null)
		{
			return false;
		}

		if (this == templateObject)
		{
			return true;
		}

		return
			v.TemplateUtilities.equal(getId(), templateObject.getId()) &
			v.TemplateUtilities.equal(getName(), templateObject.getName()) &
			v.TemplateUtilities.equal(getDocumentation(), templateObject.getDocumentation()) &
			v.TemplateUtilities.equal(getPmIteration(), templateObject.getPmIteration()) &
			v.TemplateUtilities.equal(getPmPhase(), templateObject.getPmPhase()) &
			v.TemplateUtilities.equal(getPmDiscipline(), templateObject.getPmDiscipline()) &
			v.TemplateUtilities.equal(getPmVersion(), templateObject.getPmVersion()) &
			v.TemplateUtilities.equal(getPmPriority(), templateObject.getPmPriority()) &
			v.TemplateUtilities.equal(getPmStatus(), templateObject.getPmStatus()) &
			v.TemplateUtilities.equal(getPmDifficulty(), templateObject.getPmDifficulty()) &
			v.TemplateUtilities.equal(getPmAuthor(), templateObject.getPmAuthor()) &
			v.TemplateUtilities.equal(getPmCreateDateTime(), templateObject.getPmCreateDateTime()) &
			v.TemplateUtilities.equal(getPmLastModified(), templateObject.getPmLastModified()) &
			(
				taggedValueCount() == templateObject.taggedValueCount() &&
				v.TemplateUtilities.iteratorsEqual(taggedValueIterator(), templateObject.taggedValueIterator())
			) &
			(
				stereotypeCount() == templateObject.stereotypeCount() &&
				v.TemplateUtilities.iteratorsEqual(stereotypeIterator(), templateObject.stereotypeIterator())
			) &
			(
				commentCount() == templateObject.commentCount() &&
				v.TemplateUtilities.iteratorsEqual(commentIterator(), templateObject.commentIterator())
			);
	}

	/**
	 * Looser match that ignores id, documentation and the pm properties. Only the name and,
	 * through iteratorsEqualByName, the nested entries' names must agree, with the same count
	 * short-cut as equalsObject.
	 */
	public boolean equalsObjectNameOnly(ITemplateObject templateObject)
	{
		if (templateObject == null)
		{
			return false;
		}

		if (this == templateObject)
		{
			return true;
		}

		return
			v.TemplateUtilities.equal(getName(), templateObject.getName()) &
			(
				taggedValueCount() == templateObject.taggedValueCount() &&
				v.TemplateUtilities.iteratorsEqualByName(taggedValueIterator(), templateObject.taggedValueIterator())
			) &
			(
				stereotypeCount() == templateObject.stereotypeCount() &&
				v.TemplateUtilities.iteratorsEqualByName(stereotypeIterator(), templateObject.stereotypeIterator())
			) &
			(
				commentCount() == templateObject.commentCount() &&
				v.TemplateUtilities.iteratorsEqualByName(commentIterator(), templateObject.commentIterator())
			);
	}

	/**
	 * Starts a copy by passing true for addParent and a fresh map from TemplateUtilities.newMap to
	 * cloneObject.
	 */
	public Object clone()
	{
		return cloneObject(true, v.TemplateUtilities.newMap());
	}

	/**
	 * Returns null at this level, so clone() yields null for any subclass that does not override
	 * it.
	 */
	public ITemplateObject cloneObject(boolean addParent, Map clonedObjectMap)
	{
		return null;
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
	 * the cause, so the array methods need no throws clause.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException classNotFoundException)
		{
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(classNotFoundException);
		}
	}

	/**
	 * Lazily filled caches for the array methods, staying null until the matching array method
	 * first runs.
	 */
	static Class templateTaggedValueClass;
	static Class templateStereotypeClass;
	static Class templateCommentClass;
	/**
	 * Shared by parentArray and childArray; whichever runs first fills it.
	 */
	static Class templateObjectInterfaceClass;

}
