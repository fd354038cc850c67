package app.ui;

import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.ITaggedValue;
import com.vp.plugin.model.ITaggedValueContainer;
import com.vp.plugin.model.property.IModelProperty;

/**
 * A model element as the plug-in API shows it: its id and name, its described properties, and
 * its tagged values (its "TaggedValue" children, by name).
 */
public class PluginModelElement extends PluginElement implements IModelElement {

    private final ModelElement2 element;

    /** The element of a project entry: its project's model, as the entry or its node handle holds it (ModelElementsAdapter). */
    public PluginModelElement(ModelEntry entry) {
        // The entry's own model is used unless it is null and the node handle is a
        // DefaultNodeHandle; only then is the handle's model taken.
        this(entry.getModel() != null || !(entry.getNodeHandle() instanceof DefaultNodeHandle) ? entry.getModel()
                : ((DefaultNodeHandle) entry.getNodeHandle()).getModel());
    }

    public PluginModelElement(ModelElement2 element) {
        this.element = element;
    }

    /** The element as the plug-in API shows it (a priority as an IPMPriority, an EJB deploy detail as an IEJBDeployDetail, an XML schema element type as an IXSElementType); null for null. */
    public static IModelElement of(ModelElement2 element) {
        // The special kinds are tested first. instanceof is false for null, so a null element
        // reaches the last line.
        if (element instanceof PmPriority) {
            return new PmPriorityWrapper(element);
        }
        if (element instanceof EjbDeployDetail) {
            return new EjbDeployDetailAdapter(element);
        }
        if (element instanceof XsElementModel) {
            return new XsElementWrapper(element);
        }
        return element == null ? null : new PluginModelElement(element);
    }

    public ModelElement2 getElement() {
        return element;
    }

    /** The element shown (PluginElement). */
    public ModelElement2 getModelElement() {
        return element;
    }

    public String getId() {
        return element.getId();
    }

    public String getName() {
        return element.getName();
    }

    public String getModelType() {
        return element.getModelType();
    }

    public IModelProperty getModelPropertyByName(String name) {
        final ModelProperty property = element.getModelPropertyByName(name);
        // Null where the element has no property of that name.
        if (property == null) {
            return null;
        }
        return new IModelProperty() {
            public String getName() {
                return property.getName();
            }

            public IModelElement getValueAsModel() {
                Object value = property.getValue();
                // Values that are not model elements give null rather than a wrapper.
                return value instanceof ModelElement2 ? of((ModelElement2) value) : null;
            }
        };
    }

    public ITaggedValueContainer getTaggedValues() {
        return new ITaggedValueContainer() {
            public ITaggedValue getTaggedValueByName(String name) {
                // The tagged value is the "TaggedValue" child with that name. A missing child, or
                // one that is not an ElementType, gives null.
                final ModelElement2 tag = element.getChildByNickname("TaggedValue", name);
                if (!(tag instanceof ElementType)) {
                    return null;
                }
                return new ITaggedValue() {
                    public int getType() {
                        // The type is read from the tag's "type" property as an int.
                        return tag.getModelPropertyAsInt("type");
                    }

                    public Object getValue() {
                        return ((ElementType) tag).getValue();
                    }

                    // Gives the same string as getValue.
                    public String getValueAsString() {
                        return ((ElementType) tag).getValue();
                    }
                };
            }
        };
    }
}
