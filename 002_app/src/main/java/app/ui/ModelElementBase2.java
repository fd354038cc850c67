/*
 * Adapts a stored model node, the resource, to the ModelNode2 interface, answering name,
 * documentation, stereotype, tagged-value and attribute queries by reading properties from that
 * node. Subclasses supply the node through setResource, and it must be set before methods that
 * call findProperty on it. Attribute-based methods cast the given NodeAttribute to
 * PropertyAttribute and read either its stored property or its meta attribute's type id.
 * References stored as FileLocators are turned into nodes either through ElementLookup with the
 * session project's repository and element index, or through the factory's node resolver.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.model.ElementNode;

abstract class ModelElementBase2 implements ModelNode2 {

    /**
     * Backing node for every property query; stays null until a subclass calls setResource.
     */
    private ModelNode resource;
    /**
     * Supplies the session, node resolver, attribute visibility checks and node creation used by
     * the lookups below.
     */
    private final NodeFactory factory;

    public final void setNameText(String value) {
        ClassNameUtil.setNameText(getModelElement(), value);
    }

    public final void setDocumentationText(String s) {
        ClassNameUtil.setDocumentationText(getModelElement(), s);
    }

    /**
     * Name and plain-text queries go through ClassNameUtil, with this object wrapped in a source
     * adapter on each call.
     */
    public final String getNickname3() {
        return ClassNameUtil.getNickname(new NicknameSource(this));
    }

    public final String getPlainText(boolean concatenate) {
        return ClassNameUtil.getPlainText(new PlainTextSource(this), concatenate);
    }

    /**
     * The edit is recorded before the element changes; when EditHistory has no instance, recording
     * is skipped but the nickname is still set.
     */
    public final void setNickname(String value) {
        ModelElement2 modelElement = getModelElement();
        EditHistory undoManager = EditHistory.getInstance();
        if (undoManager != null) {
            undoManager.record(new NicknameEdit(modelElement));
        }

        modelElement.setNickname(value);
    }

    /**
     * Reads the property named documentation_plain; returns null when the resource has no such
     * property.
     */
    public final String getDocumentation() {
        ModelProperty property = resource.findProperty("documentation" + "_plain");
        return property != null ? property.getString() : null;
    }

    /**
     * Tests only the meta attribute's type id, not the stored value.
     */
    public final boolean isStereotyped(NodeAttribute attribute) {
        return PropertyAttribute.metaAttributeOf((PropertyAttribute) attribute).getTypeId() == 7;
    }

    /**
     * Resolves the resource's own value property into nodes and makes this object the parent of
     * each ResourceNode among them; returns null when there is no resource, no value, or nothing
     * resolves.
     */
    public final ModelNode2[] getConnectedElements() {
        ModelNode2[] modelNode2s = null;
        if (resource != null) {
            ModelProperty value = resource.getValue();
            if (value != null) {
                modelNode2s = resolve(value);
                if (modelNode2s != null) {
                    for (int i = 0; i < modelNode2s.length; i++) {
                        ModelNode2 modelNode2 = modelNode2s[i];
                        if (modelNode2 instanceof ResourceNode) {
                            ResourceNode.setParent((ResourceNode) modelNode2, this);
                        }
                    }
                }
            }
        }

        return modelNode2s;
    }

    private ModelNode2[] resolve(ModelProperty _property) {
        return resolveElements(_property);
    }

    /**
     * Resolves the values of the attribute's property; null when there are none or none resolve.
     */
    public ModelNode2[] getChildElements(NodeAttribute attribute) {
        return resolve(PropertyAttribute.propertyOf((PropertyAttribute) attribute));
    }

    /**
     * Wraps the property's nested node in a new ResourceNode bound to the session project, so each
     * call builds a fresh wrapper.
     */
    public ModelNode2 getAssociatedElement(NodeAttribute attribute) {
        Project2 project = NodeFactory.getSession(factory).getProject();
        ModelNode modelNode = PropertyAttribute.propertyOf((PropertyAttribute) attribute).getNode();
        return new ResourceNode(factory, modelNode, project, null);
    }

    /**
     * Follows the property's FileLocator, first through the factory's node resolver by path and
     * id, then falling back to a lookup by id alone in the project's element index; null when
     * there is no locator or neither lookup finds it.
     */
    public ModelNode2 getReferencedElement(NodeAttribute _attribute) {
        Project2 project = NodeFactory.getSession(factory).getProject();
        FileLocator fileLocator = PropertyAttribute.propertyOf((PropertyAttribute) _attribute).getReference();
        ModelNode2 modelNode2 = null;
        if (fileLocator != null) {
            ModelNode modelNode = NodeFactory.getNodeResolver(factory).resolve(fileLocator.getPath(), fileLocator.getId());
            if (modelNode != null) {
                modelNode2 = new ResourceNode(factory, modelNode, project, null);
            } else {
                ModelElement2 modelElement = project.getElementIndex().getById(fileLocator.getId());
                if (modelElement != null) {
                    modelNode2 = new ElementNode(factory, modelElement, null);
                }
            }
        }

        return modelNode2;
    }

    /**
     * Constant false here; the method is not final, so subclasses may answer differently.
     */
    public boolean isLinked(NodeAttribute _attribute) {
        return false;
    }

    /**
     * Scans the locators in the stereotypes property, looking each up by id, and matches a
     * StubElement meta element by nickname and namespace; false when the property, its references
     * or any match are absent.
     */
    public boolean hasStereotype(StereotypeRef _stereotype) {
        ModelProperty property = resource.findProperty("stereotypes");
        boolean hasStereotype = false;
        if (property != null) {
            FileLocator[] fileLocatorArray = property.getReferences();
            if (fileLocatorArray != null) {
                int i = fileLocatorArray.length;
                if (i > 0) {
                    String stereotypeName = _stereotype.getName();
                    String stereotypeNamespace = _stereotype.getNamespace();
                    // The !hasStereotype test ends the scan at the first match, so later locators
                    // are not looked up.
                    for (int j = 0; !hasStereotype && j < i; j++) {
                        ElementProxy _modelElement = findModelElement(NodeFactory.getSession(factory).getProject(), fileLocatorArray[j].getId());
                        if (_modelElement != null) {
                            ModelElement2 metaModelElement = _modelElement.getMetaModelElement();
                            if (metaModelElement instanceof StubElement) {
                                StubElement stub = (StubElement) metaModelElement;
                                if (stereotypeName.equals(stub.getNickname())) {
                                    String stubNamespace = stub.getNamespace();
                                    // A null or empty wanted namespace matches only stubs whose
                                    // namespace is also null or empty; e.g. wanted "" against a
                                    // stub with namespace "x" gives false.
                                    if (stereotypeNamespace == null || stereotypeNamespace.length() == 0) {
                                        hasStereotype = stubNamespace == null || stubNamespace.length() == 0;
                                    } else {
                                        hasStereotype = stereotypeNamespace.equals(stubNamespace);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasStereotype;
    }

    protected final void setResource(ModelNode _resource) {
        this.resource = _resource;
    }

    protected final ModelNode getResource() {
        return resource;
    }

    /**
     * Maps the meta attribute's type id to a class, loading it through NodeFactory.loadClass on
     * first use and caching it in a static NodeFactory field; e.g. id 7 loads on the first call
     * and later calls return kind7Class directly. Each id from 1 to 21 has a branch; any other id
     * yields null.
     */
    public final Class getMetaClass(NodeAttribute attribute) {
        int id = PropertyAttribute.metaAttributeOf((PropertyAttribute) attribute).getTypeId();
        Class metaClass = null;
        if (id == 1) {
            metaClass = NodeFactory.kind1Class == null ? NodeFactory.kind1Class = NodeFactory.loadClass("v.ahxp") : NodeFactory.kind1Class;
        } else if (id == 15) {
            metaClass = NodeFactory.kind15Class == null ? NodeFactory.kind15Class = NodeFactory.loadClass("v.agvw") : NodeFactory.kind15Class;
        } else if (id == 10) {
            metaClass = NodeFactory.kind10Class == null ? NodeFactory.kind10Class = NodeFactory.loadClass("v.tmm") : NodeFactory.kind10Class;
        } else if (id == 7) {
            metaClass = NodeFactory.kind7Class == null ? NodeFactory.kind7Class = NodeFactory.loadClass("v.cmkv") : NodeFactory.kind7Class;
        } else if (id == 21) {
            metaClass = NodeFactory.kind21Class == null ? NodeFactory.kind21Class = NodeFactory.loadClass("v.inj") : NodeFactory.kind21Class;
        } else if (id == 2) {
            metaClass = NodeFactory.kind2Class == null ? NodeFactory.kind2Class = NodeFactory.loadClass("v.bzel") : NodeFactory.kind2Class;
        } else if (id == 4) {
            metaClass = NodeFactory.kind4Class == null ? NodeFactory.kind4Class = NodeFactory.loadClass("v.bznq") : NodeFactory.kind4Class;
        } else if (id == 3) {
            metaClass = NodeFactory.kind3Class == null ? NodeFactory.kind3Class = NodeFactory.loadClass("v.gvl") : NodeFactory.kind3Class;
        } else if (id == 16) {
            metaClass = NodeFactory.kind16Class == null ? NodeFactory.kind16Class = NodeFactory.loadClass("v.bihh") : NodeFactory.kind16Class;
        } else if (id == 5) {
            metaClass = NodeFactory.kind5Class == null ? NodeFactory.kind5Class = NodeFactory.loadClass("v.sp") : NodeFactory.kind5Class;
        } else if (id == 9) {
            metaClass = NodeFactory.kind9Class == null ? NodeFactory.kind9Class = NodeFactory.loadClass("v.wgk") : NodeFactory.kind9Class;
        } else if (id == 6) {
            metaClass = NodeFactory.kind6Class == null ? NodeFactory.kind6Class = NodeFactory.loadClass("v.cbuh") : NodeFactory.kind6Class;
        } else if (id == 17) {
            metaClass = NodeFactory.kind17Class == null ? NodeFactory.kind17Class = NodeFactory.loadClass("v.rat") : NodeFactory.kind17Class;
        } else if (id == 19) {
            metaClass = NodeFactory.kind19Class == null ? NodeFactory.kind19Class = NodeFactory.loadClass("v.aiqw") : NodeFactory.kind19Class;
        } else if (id == 11) {
            metaClass = NodeFactory.kind11Class == null ? NodeFactory.kind11Class = NodeFactory.loadClass("v.anan") : NodeFactory.kind11Class;
        } else if (id == 12) {
            metaClass = NodeFactory.kind12Class == null ? NodeFactory.kind12Class = NodeFactory.loadClass("v.aijh") : NodeFactory.kind12Class;
        } else if (id == 13) {
            metaClass = NodeFactory.kind13Class == null ? NodeFactory.kind13Class = NodeFactory.loadClass("v.aoxv") : NodeFactory.kind13Class;
        } else if (id == 8) {
            metaClass = NodeFactory.kind8Class == null ? NodeFactory.kind8Class = NodeFactory.loadClass("v.caew") : NodeFactory.kind8Class;
        } else if (id == 14) {
            metaClass = NodeFactory.kind14Class == null ? NodeFactory.kind14Class = NodeFactory.loadClass("v.bjfv") : NodeFactory.kind14Class;
        } else if (id == 18) {
            metaClass = NodeFactory.kind18Class == null ? NodeFactory.kind18Class = NodeFactory.loadClass("v.bomu") : NodeFactory.kind18Class;
        } else if (id == 20) {
            metaClass = NodeFactory.kind20Class == null ? NodeFactory.kind20Class = NodeFactory.loadClass("v.bdh") : NodeFactory.kind20Class;
        }
        return metaClass;
    }

    /**
     * Items that are FileLocators are looked up by id and skipped when not found; any other item
     * is cast to ModelNode and wrapped in a ResourceNode. Returns null rather than an empty array
     * when there are no values or none resolve; e.g. three locators of which one is unknown give a
     * two-element array.
     */
    private ModelNode2[] resolveElements(ModelProperty _property) {
        Object[] value = _property.getValues();
        ModelNode2[] modelNode2s = null;
        if (value != null) {
            int length = value.length;
            if (length > 0) {
                List _modelNodes = new ArrayList(length);
                Project2 project = NodeFactory.getSession(factory).getProject();
                for (int i = 0; i < length; i++) {
                    Object item = value[i];
                    if (item instanceof FileLocator) {
                        String gufid = ((FileLocator) item).getId();
                        ElementProxy _modelElement = findModelElement(project, gufid);
                        if (_modelElement != null) {
                            _modelNodes.add(factory.createNode(_modelElement));
                        }
                    } else {
                        _modelNodes.add(new ResourceNode(factory, (ModelNode) item, project, null));
                    }
                }

                int count = _modelNodes.size();
                if (count > 0) {
                    modelNode2s = (ModelNode2[]) _modelNodes.toArray(new ModelNode2[count]);
                }
            }
        }
        return modelNode2s;
    }

    /**
     * Lookup by id through ElementLookup with a null first argument and the project's repository
     * and element index; protected, so subclasses can override how ids are resolved.
     */
    protected ElementProxy findModelElement(Project2 project, String gufid) {
        return ElementLookup.find(null, gufid, project.getRepository(), project.getElementIndex());
    }

    /**
     * One name per resolved node, in property order; unresolved locators shorten the array, and
     * null is returned when nothing resolves.
     */
    public final String[] getNames(NodeAttribute _attribute) {
        ModelNode2[] modelNode2s = resolveElements(PropertyAttribute.propertyOf((PropertyAttribute) _attribute));
        String[] names = null;
        if (modelNode2s != null) {
            int count = modelNode2s.length;
            if (count > 0) {
                names = new String[count];
                for (int i = 0; i < count; i++) {
                    names[i] = modelNode2s[i].getName();
                }
            }
        }
        return names;
    }

    /**
     * Returns the property's string form, the same value getDocumentationOf returns.
     */
    public final String getKindName(NodeAttribute _attribute) {
        return PropertyAttribute.propertyOf((PropertyAttribute) _attribute).getString();
    }

    /**
     * Null when the stored object is not a String.
     */
    public final String getStringValue(NodeAttribute _attribute) {
        Object value = PropertyAttribute.propertyOf((PropertyAttribute) _attribute).getObject();
        return value instanceof String ? (String) value : null;
    }

    /**
     * Reads the nested node of the taggedValues property and builds one TaggedValueNode per item,
     * so the array length equals the item count; nested ModelNodes are wrapped directly, other
     * items are cast to FileLocator and resolved through the node resolver by path and id. Null
     * when any level of that chain is missing or the item array is empty.
     */
    public final TaggedValue[] getTaggedValues() {
        ModelProperty property = resource.findProperty("taggedValues");
        TaggedValue[] taggedValues = null;
        if (property != null) {
            ModelNode modelNode = property.getNode();
            if (modelNode != null) {
                ModelProperty value = modelNode.getValue();
                if (value != null) {
                    Object[] array = value.getValues();
                    if (array != null) {
                        int length = array.length;
                        if (length > 0) {
                            taggedValues = new TaggedValue[length];
                            for (int i = 0; i < length; i++) {
                                Object item = array[i];
                                if (item instanceof ModelNode) {
                                    taggedValues[i] = new TaggedValueNode(factory, (ModelNode) item, NodeFactory.tagContextFor(factory, NodeFactory.getSession(factory).getProject()), null);
                                } else {
                                    FileLocator fileLocator = (FileLocator) item;
                                    taggedValues[i] = new TaggedValueNode(factory, NodeFactory.getNodeResolver(factory).resolve(fileLocator.getPath(), fileLocator.getId()), NodeFactory.tagContextFor(factory, NodeFactory.getSession(factory).getProject()), null);
                                }
                            }
                        }
                    }
                }
            }
        }

        return taggedValues;
    }

    /**
     * Resolves the referenced element by its locator id and returns its nickname; the property
     * must hold a reference and the lookup must find it.
     */
    public final String getNicknameOf(NodeAttribute _attribute) {
        Project2 project = NodeFactory.getSession(factory).getProject();
        return ElementLookup.find(null, PropertyAttribute.propertyOf((PropertyAttribute) _attribute).getReference().getId(), project.getRepository(), project.getElementIndex()).getNickname();
    }

    public final String getDocumentationOf(NodeAttribute _attribute) {
        return PropertyAttribute.propertyOf((PropertyAttribute) _attribute).getString();
    }

    /**
     * Asks the schema for the meta type whether it declares the attribute, not whether the
     * resource stores a value for it.
     */
    public final boolean hasProperty(String propertyName) {
        return SchemaRegistry.getInstance().getElementType(getMetaTypeName()).findAttribute(propertyName) != null;
    }

    /**
     * Type ids 14 to 17; isRelationKind uses 18 and 19, and isDependencyKind uses 20.
     */
    public final boolean isNamedKind(NodeAttribute _attribute) {
        int id = PropertyAttribute.metaAttributeOf((PropertyAttribute) _attribute).getTypeId();
        return id == 14 || id == 15 || id == 16 || id == 17;
    }

    public final boolean isRelationKind(NodeAttribute _attribute) {
        int id = PropertyAttribute.metaAttributeOf((PropertyAttribute) _attribute).getTypeId();
        return id == 18 || id == 19;
    }

    public final boolean isDependencyKind(NodeAttribute _attribute) {
        return PropertyAttribute.metaAttributeOf((PropertyAttribute) _attribute).getTypeId() == 20;
    }

    /**
     * Tests only whether the property yields a reference through getReference.
     */
    public final boolean hasValue(NodeAttribute _attribute) {
        return PropertyAttribute.propertyOf((PropertyAttribute) _attribute).getReference() != null;
    }

    public final boolean hasStringValue(NodeAttribute _attribute) {
        return PropertyAttribute.propertyOf((PropertyAttribute) _attribute).getObject() instanceof String;
    }

    /**
     * Needs both a stored property and a schema attribute of the same name; returns null if either
     * is missing.
     */
    public NodeAttribute findElement(String name) {
        NodeAttribute element = null;
        ModelProperty property = resource.findProperty(name);
        if (property != null) {
            MetaAttribute metaAttribute = SchemaRegistry.getInstance().getElementType(getMetaTypeName()).findAttribute(name);
            if (metaAttribute != null) {
                element = new PropertyAttribute(factory, metaAttribute, property, null);
            }
        }

        return element;
    }

    /**
     * Walks the schema attributes in iterator order, keeping those the factory shows and the
     * resource stores; null when there is no resource, no schema type, or no attribute qualifies.
     */
    public final NodeAttribute[] getElements() {
        NodeAttribute[] elements = null;
        if (resource != null) {
            ElementType2 metaElementType = SchemaRegistry.getInstance().getElementType(getMetaTypeName());
            if (metaElementType != null) {
                List _elements = new ArrayList(metaElementType.getAttributeCount());
                Iterator iter = metaElementType.attributeIterator();
                while (iter.hasNext()) {
                    MetaAttribute metaAttribute = (MetaAttribute) iter.next();
                    if (NodeFactory.isAttributeShown(factory, metaAttribute.getName())) {
                        ModelProperty property = resource.findProperty(metaAttribute.getName());
                        if (property != null) {
                            _elements.add(new PropertyAttribute(factory, metaAttribute, property, null));
                        }
                    }
                }

                int count = _elements.size();
                if (count > 0) {
                    elements = (NodeAttribute[]) _elements.toArray(new NodeAttribute[count]);
                }
            }
        }

        return elements;
    }

    private ModelElementBase2(NodeFactory factory) {
        this.factory = factory;
    }

    /**
     * The tag is not stored; construction keeps only the factory.
     */
    ModelElementBase2(NodeFactory factory, AccessTag tag) {
        this(factory);
    }

}
