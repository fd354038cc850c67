package app.ui;

import java.util.Iterator;

/**
 * Base class for builders that create model elements from XML elements.
 * 
 * Building runs in stages:
 * 
 *   * {@link #init} sets up the builder and declares its child features
 *
 *   * {@link #createModel} looks up an existing counterpart and creates
 *     the children
 *
 *   * {@link #createModelUnder} creates the model element (through
 *     {@link #createElement}), sets its texts and id and builds the children
 *
 *   * {@link #attachTo} attaches the element (through {@link #onAttach})
 */
public abstract class ModelElementBuilder
    extends BaseElementBuilder
    implements ElementBuilderContract {
    
    //=========
    // Members
    //=========
	
    /** my parent */
	private ModelElementBuilder parent;
	
	/** builder already known for the same id, if any */
	private ModelElementBuilder counterpart;
	
	/** the built model element */
	private ModelElement2 modelElement;
	
	/** given model element name */
	private String name;
	
	/** given model element type */
	private String type;
	
	/** underlying xml element */
	private XmlElement node;

	/** handlers */
    private Handler[] handlers;
	
	/**
	 * builder whose model element is used while this one has none
	 */
	private ModelElementBuilder delegate;
	
	/**
	 * return the child features this builder adds to its result.
	 * 
	 * @return <code>null</code> or zero length if no children
	 */
	protected abstract ChildDefinition[] getChildFeatures();

	/**
	 * Whether an empty result is allowed.
	 */
	public boolean allowsEmpty() {
		return false;
	}

	/**
	 * Initialize the Builder.
	 * 
	 * @param name the model name
	 * 
	 * @param type the model element type, if known.
	 * 
	 * @param node the source XmlElement for this ModelElement
	 * 
	 * @param parentBuilder the parent builder
	 * 
	 * @param resolver the model resolver
	 */
	public final void init(String name, String type, XmlElement node, ModelElementBuilder parentBuilder, ModelResolver2 resolver) {
		
		// Fields are set before the children are declared, because getNode and subclass
		// getChildFeatures may read them.
		parent = parentBuilder;
		this.name = name;
		this.type = type;
		this.node = node;
		
		XmlElement elem = getNode();
		
		// declare my children
		ChildDefinition[] children = getChildFeatures();
		// A null feature array is treated as no children.
		int len = (children == null) ? 0 : children.length;
		for (int i = 0; i < len; ++i) {
			ChildDefinition child = children[i];
			resolver.declareChild(child, elem, this);
		}
		// extra features for scopes
		if(resolver.isScoped()) {
			
			ChildDefinition loops = ChildDefinition.loops();
			resolver.declareChild(loops, elem, this);
			ChildDefinition loopdef = ChildDefinition.loopDefinitions();
			resolver.declareChild(loopdef, elem, this);
			
			ChildDefinition concretes = ChildDefinition.concretes();
			resolver.declareChild(concretes, elem, this);
			
		}
	}

	/**
	 * If the Element is optional.
	 */
	public boolean isOptional() {
		return false;
	}

	/**
	 * Access to my parent.
	 */
	protected final ModelElementBuilder getParentBuilder() {
		return parent;
	}
	
	/**
	 * Sets the builder already known for the same id.
	 */
	public final void setCounterpart(ModelElementBuilder cntrprt) {
		counterpart = cntrprt;
	}

	/**
	 * The given model element name.
	 */
	public final String getName() {
		return name;
	}
	
	/**
	 * The given model element type.
	 */
	public final String getType() {
		return type;
	}
	
	/**
	 * Return the XmlElement from which we are building
	 */
	public final XmlElement getNode() {
		return node;
	}

	/**
	 * Sets the builder whose model element is used while this one has none.
	 */
	public final void setDelegate(ModelElementBuilder builder) {
		delegate = builder;
	}
	
	/**
	 * Sets the model element built by this builder.
	 */
	protected final void setModelElement(ModelElement2 element) {
		modelElement = element;
	}
	
	/**
	 * Gets the model element, falling back to the delegate's.
	 */
	public final ModelElement2 getModelElement() {
		// Falls back through the delegate chain only while this builder has no element of its own;
		// a set element always wins.
		if (modelElement == null && delegate != null) {
			return delegate.getModelElement();
		}
		return modelElement;
	}

	/**
	 * Provide self for subclasses to use.
	 */
	protected ModelElementBuilder getSelf() {
		return this;
	}
	
	/**
	 * Looks up a counterpart for this element and creates the children.
	 */
	public final void createModel(ModelResolver2 resolver) {
		
		// hook for subclasses
		beforeCreate(resolver);
		
		XmlElement elem = getNode();
		
		// look up a builder already known for this id
		String id = PropertyRules.nameOf(elem, this);
		if(id != null) {
			ModelElementBuilder counterpart = resolver.findBuilder(id);
			if(counterpart != null) {
				setCounterpart(counterpart);
			}
		}

		// ...then create the children.
		ChildDefinition[] children = getChildFeatures();
		int len = (children == null) ? 0 : children.length;
		for (int i = 0; i < len; ++i) {
			ChildDefinition child = children[i];
			resolver.createChild(child, elem, this);
		}
		
		// extra features for scopes
		if(resolver.isScoped()) {
			
			ChildDefinition loops = ChildDefinition.loops();
			resolver.createChild(loops, elem, this);
			
			ChildDefinition loopdef = ChildDefinition.loopDefinitions();
			resolver.createChild(loopdef, elem, this);
			
			ChildDefinition concretes = ChildDefinition.concretes();
			resolver.createChild(concretes, elem, this);
			
		}
	}
	
	/**
	 * Hook for sublasses; called during create (not attach)
	 */
	protected void beforeCreate(ModelResolver2 resolver) {
	}
	
	/**
	 * Returns the counterpart's model element when it differs from the given one.
	 */
	private ModelElement2 findCounterpartModel(ModelElement2 madeinfirstpass) {
		if(counterpart != null) {
			ModelElement2 inFirst = counterpart.getModelElement();
			// Returns null when the counterpart's element is the same object as the given one, so
			// callers only act when there is a different element to use.
			if(inFirst != null && madeinfirstpass != inFirst) {
				return inFirst;
			}
		}
		return null;
	}
	
	/**
	 * Creates the model element under the given parent, sets its texts
	 * and id, and builds the children under it.
	 * 
	 * @param fromNode the parent builder
	 * @param fromModel the parent model element
	 * @param here the property the element is created for
	 */
	public final void createModelUnder(ModelResolver2 resolver,
									   ModelElementBuilder fromNode,
									   ModelElement2 fromModel,
									   ModelProperty here) {
		
		// use the counterpart's model element as parent when there is one
		ModelElement2 counterpartModel = findCounterpartModel(fromModel);
		// The new element is created under the counterpart's element instead of the given parent.
		if(counterpartModel != null) {
			fromModel = counterpartModel;
		}
		

		// Create or replace the model...
		createElement(resolver, fromNode, fromModel, here);
		
		// set the text descriptions from the XML
		XmlElement ele = getNode();
		ModelElement2 model = getModelElement();
		if(model != null) {
			setTexts(ele, model);
		}
		
		// stamp the XML id into the model's bpmnId property
		if(model != null) {
			
			// Unscoped resolvers always stamp the id; scoped ones only when this builder links and
			// the model is not yet linked to this XML element.
			boolean relinking = true;
			if(resolver.isScoped())
				relinking = (shouldLink() && !resolver.isLinked(model, ele, this));
			
			if(relinking) {
				String id = ele.getAttribute("id", null);
				// The id is written only when the model actually has a bpmnId property.
				if(id != null && model.getModelPropertyByName("bpmnId") != null) {
					resolver.modelWriter.setProperty(model, "bpmnId", id);
				}
			}
		}

		// getSelf is used so subclasses can make children build under another builder and its
		// element.
		ModelElementBuilder self = getSelf();
		
		// ...then build any children under this element.
		ChildDefinition[] children = getChildFeatures();
		int len = (children == null) ? 0 : children.length;
		for (int i = 0; i < len; ++i) {
			ChildDefinition child = children[i];
			resolver.buildChild(child, ele, self, self.getModelElement(), null);
		}
		// extra features for scopes
		if(resolver.isScoped()) {
			
			ChildDefinition loops = ChildDefinition.loops();
			resolver.buildChild(loops, ele, self, self.getModelElement(), null);
			ChildDefinition loopdef = ChildDefinition.loopDefinitions();
			resolver.buildChild(loopdef, ele, self, self.getModelElement(), null);
			ChildDefinition concretes = ChildDefinition.concretes();
			resolver.buildChild(concretes, ele, self, self.getModelElement(), null);
			
		}
	}

	/** if a model element has been set */
	protected boolean hasModelElement() {
		return getModelElement() != null;
	}
	
	/**
	 * Should this be linked to an XML element.
	 */
	protected boolean shouldLink() {
		return true;
	}

	/**
	 * Create the model element to represent your node.
	 * 
	 * @param edixParent the parent builder
	 * 
	 * @param madeInFirstPass the parent model element
	 * 
	 * @param here the property the element is created for
	 */
	protected abstract void createElement(ModelResolver2 resolver, ModelElementBuilder edixParent, ModelElement2 madeInFirstPass, ModelProperty here);
	
	/**
	 * Set the plain and HTML text descriptions on a ModelElement.
	 */
	protected final void setTexts(XmlElement ele, ModelElement2 taggable) {
		
		if(taggable != null) {
			
			String desc = findText(ele, "text/plain");
			// Empty plain text is ignored so it never overwrites an existing description.
			if(desc != null && desc.length() > 0) {
				ClassNameUtil.setPlainText(taggable, desc);
			}
			
			// HTML its OK to miss...
			String html = findText(ele, "html");
			if(html != null && html.length() > 0) {
				ClassNameUtil.setHtmlText(taggable, html);
			}
		}
	}
	
	/**
	 * Find text for texttype.
	 */
	public static String findText(XmlElement ele, String texttype) {
		
		Iterator iter = ele.getChildren(elementNames.text);
		
		while(iter.hasNext()) {
			XmlElement text = (XmlElement)iter.next();
			
			// A text element without a textFormat attribute counts as plain text.
			String type = text.getAttribute("textFormat", "text/plain");

			// Returns the first matching text element; later ones of the same format are ignored.
			if(type.equals(texttype)) {
				return getText(text);
			}
		}
		
		return null;
	}
	
	/**
	 * Moves the model element under the counterpart's model element if there
	 * is one, then attaches the children.
	 */
	public final void attachTo(ModelElementBuilder parentModelElement, ModelResolver2 resolver) {
		
		// the UML element we built...
		ModelElement2 here = getModelElement();
		// Reparents the built element under the counterpart's element, unless the element already
		// sits under it or there is none.
		if(here != null) {
			
			ModelElement2 counterpartParent = findCounterpartModel(here.getParent());
			if(counterpartParent != null) {
				counterpartParent.addChild(here);
			}
		}
		
		// onAttach runs after any reparenting and before the children attach.
		onAttach(parentModelElement, resolver);
		
		// proceed...
		XmlElement ele = getNode();
		
		ModelElementBuilder parentNodeBuilder = getSelf();

		ChildDefinition[] children = getChildFeatures();
		int len = (children == null) ? 0 : children.length;
		for (int i = 0; i < len; ++i) {
			ChildDefinition child = children[i];
			resolver.attachChild(child, ele, parentNodeBuilder);
		}
		
		// extra features for scopes
		if(resolver.isScoped()) {
			resolver.attachChild(ChildDefinition.loops(), ele, parentNodeBuilder);
			resolver.attachChild(ChildDefinition.loopDefinitions(), ele, parentNodeBuilder);
			resolver.attachChild(ChildDefinition.concretes(), ele, parentNodeBuilder);
		}
	}
	
	/**
	 * Hook for subclasses; called during attach.
	 */
	protected void onAttach(ModelElementBuilder parentModelElement, ModelResolver2 resolver) {
	}
	
	/**
	 * Add reference to handler.
	 */
	public final void addHandler(Handler handler) {
		// Grows the array by one per call, so handlers keep insertion order; getHandlers returns
		// null until the first add.
		if (handlers == null) {
			handlers = new Handler[1];
			handlers[0] = handler;
		} else {
			Handler[] hh = handlers;
			int len = hh.length;
			handlers = new Handler[len+1];
			System.arraycopy(hh, 0, handlers, 0, len);
			handlers[len] = handler;
		}
	}
	
	/**
	 * Return my <code>Handler</code>
	 */
	protected final Handler[] getHandlers() {
		return handlers;
	}
	
	/**
	 * Find the <code>DiagramElement</code> created
	 * from (under) the given <code>Diagram</code>.
	 */
	protected final DiagramElement findHandler(Diagram2 diagram) {
		int len = (handlers == null) ? 0 : handlers.length;
		for (int i = 0; i < len; ++i) {
			DiagramElement diagElem = handlers[i].getElement();
			// Returns the first handler whose element belongs to the given diagram; handlers with
			// no element are skipped.
			if (diagElem != null && diagram == diagElem.getDiagram()) {
				return diagElem;
			}
		}
		return null;
	}
	
	/**
	 * Get the value named <code>name</code>.
	 * If no value is found, return the <code>defaultValue</code>
	 */
	protected final static String getTextOrDefault(XmlElement parent,
									   String name,
									   String defaultValue) {
		return lookupText(parent, name, defaultValue);
	}
	
	/**
	 * Get the value named <code>name</code>.
	 * If no value is found, return the <code>defaultValue</code>
	 */
	protected final static String lookupText(XmlElement parent,
									 String name,
									 String defaultValue) {
		String prop = ModelResolver2.textOf(parent, name);
		if (prop == null) {
			return defaultValue;
		}
		return prop;
	}
	
	/**
	 * Get the boolean value named <code>name</code> ("true"/"yes" or
	 * "false"/"no"). Otherwise return the <code>defaultValue</code>
	 */
	protected final boolean getBooleanOrDefault(XmlElement parent,
										  String name,
										  boolean defaultValue) {
		String prop = ModelResolver2.textOf(parent, name);
		// Matching ignores case, so "YES" is true; any other value, such as "1", gives the
		// default.
		if (prop == null) {
			return defaultValue;
		} else if ("true".equals(prop.toLowerCase()) ||
				   "yes".equals(prop.toLowerCase())) {
			return true;
		} else if ("false".equals(prop.toLowerCase()) ||
				   "no".equals(prop.toLowerCase())) {
			return false;
		}
		return defaultValue;
	}

	protected final static String getText(XmlElement ele) {
		
		return ModelResolver2.textOf(ele);
	}
	
	// =========================
	// Model Element Creation
	// =========================
	
	/**
	 * Returns the composite element held by the property <code>label</code>,
	 * replacing it when it is missing or not of type <code>role</code>.
	 */
	protected static ModelElement2 getOrCreateProperty(ModelElement2 imported, String label, String role, ModelResolver2 resolver) {
			
		return resolveOrCreateProperty(imported, label, role, resolver, null);
	}

	protected static ModelElement2 getOrCreatePropertyFor(ModelElement2 imported, String label, String role, ModelResolver2 resolver, XmlElement ele, ModelElementBuilder builder) {

		PropertyRule rule = PropertyRules.rulesFor(ele, builder, label);
		
		return resolveOrCreateProperty(imported, label, role, resolver, rule);
	}

	/** 
	 * Variant taking the property name rules.
	 */
	protected static ModelElement2 getOrCreatePropertyForRules(ModelElement2 imported, String label, String role, ModelResolver2 resolver, XmlElement ele, ModelElementBuilder builder, String[] propertyNameRules) {

		PropertyRule rule = PropertyRules.rulesFor(ele, builder, propertyNameRules);
		
		return resolveOrCreateProperty(imported, label, role, resolver, rule);
	}

	private static ModelElement2 resolveOrCreateProperty(ModelElement2 imported, String label, String role, ModelResolver2 resolver, PropertyRule rule) {

		// id for a new element: from the rule if given, else derived from the owner
		String syntheticId = null;
		String idFilter = null;
		if(rule == null) {
			// Without a rule, the new id is the owner's id with the label appended, e.g. "E12" and
			// "name" give "E12name".
			syntheticId = imported.getId() + label;
		}
		else {
			syntheticId = rule.id;
			idFilter = rule.idFilter;
		}
		
		// Get property
		ModelProperty property = imported.getModelPropertyByName(label);
		if(property != null) {
			
			ModelElement2 item = imported.getModelPropertyAsCompositeMetaModelElement(label);
			boolean wantingNewItem = item == null;
			if(item != null) {
				boolean wrongRole = !item.getModelType().equals(role);
				if(wrongRole) {
					wantingNewItem = true;
				} 
				else { // role matches; check the id filter
					// A matching type is still replaced when an id filter is set and the item's id
					// differs from it.
					if(idFilter != null && !idFilter.equals(item.getId())) {
						wantingNewItem = true;
					}
				}
			}
			
			// replace a missing or unsuitable element
			if(wantingNewItem) { 
				item = resolver.createCompositeElement(syntheticId, role, null, null, property, idFilter);
				imported.setModelPropertyAsCompositeMetaModelElement(label, item);
			}
			
			return item;
		}
		
		// Returns null when the owner has no property named label; nothing is created then.
		return null;
	}
}
