/*
 * Loads an element's property values from a properties XML node. applyProperties walks the
 * element's properties in order. applyProperty skips several kinds, resolves the XML child name
 * and any registered converters, and otherwise dispatches on the property's kind. Values that
 * refer to other elements, as well as choice, boolean and similar string-coded values, are queued
 * on the target snapshot as deferred references instead of being set at once, while plain scalars
 * are written straight to the property. Nested element values are read back through the model
 * element reader given to the constructor.
 */
package app.ui;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Reads the properties of model elements from Simple XML.
 */
public class SimpleXmlPropertyLoader {
    /**
     * Reads nested element nodes for element-valued and collection-valued properties.
     */
    private ModelElementReader modelFactory;

    /**
     * Maps an owner model type and a property name to an XML element name and to value converters.
     */
    private PropertyMappings propertyMapper;

    SimpleXmlPropertyLoader(ModelElementReader modelFactory) {
        this.modelFactory = modelFactory;
        propertyMapper = new PropertyMappings();
    }

    void applyProperties(
            XmlElement propertiesNode,
            ModelElement2 element,
            ValueTarget target,
            LoadContext context) {

        LoadMonitor monitor = context.getMonitor();
        ModelProperty[] properties = element.toModelPropertyArray();
        // A null property array counts as no properties, so nothing is applied.
        int propCount = properties == null ? 0 : properties.length;
        for(int i = 0; i < propCount; i++) {
            // Cancellation is checked before each property; properties applied before the cancel
            // stay applied.
            if(monitor.isCancelled()) {
                break;
            } else {
                applyProperty (properties[i], propertiesNode, target, context);
            }
        }
    }

    private void applyProperty(ModelProperty property, XmlElement properties, ValueTarget target, LoadContext context) {
        // These kinds, and the name and modelType properties, are returned from without reading or
        // changing the property.
        if (
                (property instanceof ComputedProperty) ||   /* Ignore */
                (property instanceof TransientProperty) ||
                (property instanceof SystemProperty)   ||
                (property instanceof CalculatedProperty)   ||    /* Ignore */
                "name"     .equals(property.getName()) ||
                "modelType".equals(property.getName())) {
            return; // Ignore
        }

        PropertyMappings mapper = this.propertyMapper;
        // The element name is looked up by owner model type and property name; without a mapping,
        // the property name itself is used before being turned into an XML name.
        String simpleElemName = mapper.getElementName(
            property.getOwner().getModelType(),
            property.getName());

        if(simpleElemName == null) {
            simpleElemName = property.getName();
        }

        simpleElemName = ValueFormatter.toXmlName(simpleElemName);

        ConverterSet converters = mapper.getConverters(
                property.getOwner().getModelType(),
                property.getName());

        // Converters for the owner's type take precedence; only when there are none are converters
        // registered with a null type tried.
        if(converters == null) {
            converters = mapper.getConverters(
                    (String) null,
                    property.getName());
        }

        boolean handled = false;
        if(converters != null) {
            ValueConverter[]  array      = converters.toArray();
            int               arrsize    = converters == null ? 0 : array.length;

            for(int i = 0; i < arrsize; i++) {
                // Every converter runs, even after an earlier one has handled the value; handled
                // ends up true if at least one returned true.
                handled |= array[i].convert(simpleElemName, property, properties, target);
            }
        }

        // A property handled by a converter skips the kind-based fallback below.
        if(handled) {
            return;
        }

        // Branches are tested in order, so a property that matches several kinds is handled by the
        // first matching branch.
        if(property instanceof CodeDetailProperty) {
            applyModelReference(simpleElemName, (CodeDetailProperty)property, properties, target);
        } else if(
                property instanceof ChoiceProperty ||
                property instanceof DeferredStringProperty ||
                property instanceof BoolProperty ||
                property instanceof AnchorProperty) {

            // Choice, deferred string, boolean and anchor values are queued as deferred string
            // references rather than set here.
            applyStringProperty(simpleElemName, property, properties, target);
        } else if(property instanceof CollectionProperty) {
            applyElementList(simpleElemName, (CollectionProperty)property, properties, target);
        } else if(property instanceof IdrefListProperty) {
            applyIdrefList(simpleElemName, (IdrefListProperty)property, properties, target);
        } else if(property instanceof PropertyValue) {
            applyIdref(simpleElemName, (PropertyValue)property, properties, target);
        } else if(property instanceof DocumentationProperty) {
            applyRichText(simpleElemName, (DocumentationProperty)property, properties, target);
        } else {
            applyGenericProperty(simpleElemName, property, properties, context, target);
        }

    }

    /**
     * Handles the remaining scalar kinds; any other kind is only logged at info level and left
     * unchanged.
     */
    private void applyGenericProperty(String propName, ModelProperty property, XmlElement properties, LoadContext context, ValueTarget target) {
        if(property instanceof IntProperty) {
            String oldValue;
            oldValue = properties.getChildText(propName);

            ModelElement2 owner = property.getOwner().getOwnerAsMetaModelElement();
            String ownerTypeName = property.getOwner().getOwnerAsMetaModelElement().getModelType();
            String name = property.getName();

            // colors are stored as RGB integers
            if("CandidateItem".equals(ownerTypeName) && "highlightColor".equals(name) ||
               "GlossaryLabel".equals(ownerTypeName) && "color".equals(name)) {
                // For the two listed owner type and property pairs, the text is parsed as a color
                // and replaced by its packed RGB integer; for example, an opaque red Color gives
                // getRGB() 0xFFFF0000, so the text becomes -65536. If parsing fails, the failure
                // is logged and the original text is kept.
                try {
                    Color c = ValueFormatter.parseColor(oldValue);
                    int colAsInt = c.getRGB();
                    oldValue = String.valueOf(colAsInt);
                } catch (Exception e) {
                    AppLog.error(e);
                }
            }

            // The context's value mapper may translate the text into an integer for this type and
            // property; a null result falls back to the raw text.
            Object value = context.getValueMapper().toInteger(owner.getModelType(), property.getName(), oldValue);

            if(value == null) {
                value = oldValue;
            }

            // Remaining text is parsed as a decimal int; text such as "12px" logs a warning and
            // leaves the value null.
            if(value instanceof String) {
                try {
                    int    intValue = Integer.parseInt((String)value);
                    value = new Integer(intValue);
                } catch(Exception ex) {
                    value = null;
                    AppLog.warn("[Simple XML] Invalid integer value: " + ownerTypeName + "." + propName +
                            ", " + oldValue);
                }
            }

            // An Integer, a null, or a non-String value from the mapper is stored as it is.
            property.setValue(value);
        } else if(property instanceof VirtualBooleanProperty) {
            VirtualBooleanProperty boolProp = (VirtualBooleanProperty)property;

            boolean v0             = boolProp.getBooleanValue();
            // The current value is the default, so a missing child leaves the property unchanged.
            boolean booleanValue   = properties.getBoolean(propName, v0);
            boolProp.setBooleanValue(booleanValue);
        } else if(property instanceof ExclusiveBooleanProperty) {
            ExclusiveBooleanProperty xorProp = (ExclusiveBooleanProperty)property;

            boolean v0             = xorProp.getBooleanValue();
            boolean booleanValue   = properties.getBoolean(propName, v0);
            xorProp.setBooleanValue(booleanValue);
        } else if(property instanceof StringProperty) {
            // An absent child leaves the string untouched; only present children are applied.
            if(properties.hasChild(propName)) {
                StringProperty stringProperty = (StringProperty)property;
                String oldValue = stringProperty.getStringValue();
                oldValue = properties.getString(propName, oldValue);

                String propertyValues = property.getName();
                // The text is normalized with the property name as the second argument.
                oldValue = ValueFormatter.normalizeValue(oldValue, propertyValues);

                boolean handled = false;
                {
                    ModelSnapshot snapshot = target.snapshot;
                    ModelElement2 owner = property.getOwner().getOwnerAsMetaModelElement();
                    String name = property.getName();

                    // If the snapshot's mediator handles this owner and property, it receives the
                    // value and the property itself is not set.
                    if(snapshot.mediator.handles(owner, name)) {
                        snapshot.mediator.setValue(owner, name, oldValue);
                        handled = true;
                    }
                }
                if(!handled) {
                    stringProperty.setStringValue(oldValue);
                }
            }
        } else if(property instanceof DoubleProperty) {
            DoubleProperty doubleProp = (DoubleProperty)property;

            // Same as the boolean kinds: the current value is the default when the child is
            // absent.
            double v0              = doubleProp.getDoubleValue();
            double doubleValue     = properties.getDouble(propName, v0);
            doubleProp.setDoubleValue(doubleValue);
        } else {
            AppLog.info(">>>> [SimpleXml] Not Handled Model-Property: " + property);
        }
    }

    /**
     * Both the HTML text and the sibling child named with a _plain suffix are passed on, even when
     * either is null.
     */
    private void applyRichText(String nodeName, DocumentationProperty property, XmlElement properties, ValueTarget target) {
        ModelElement2 element    = property.getOwner().getOwnerAsMetaModelElement();
        String nodeD   = properties.getString(nodeName, (String)null);
        String plainText    = properties.getString(nodeName + "_plain", (String)null);

        DocumentationSupport.setHtml(element, property,  nodeD);
        DocumentationSupport.setPlainText(element, property, plainText);
    }

    private void applyIdref(String nodeName, PropertyValue property, XmlElement properties, ValueTarget target) {
        boolean handledById = false;

        // Only the first child of the first matching node is checked for an Idref value.
        XmlElement subNode = properties.getChild(nodeName, 0);
        if (subNode != null && subNode.getChildCount() > 0) {
            XmlElement elem = subNode.getChildAt(0);

            if(elem != null) {
                String idref = elem.getString("Idref", (String)null);
                if(idref != null) {
                    // The reference is queued on the snapshot as owner, property name and id,
                    // instead of being set now.
                    target.snapshot.addDeferred(
                            new IdReference(
                                    property.getOwner().getOwnerAsMetaModelElement(),
                                    property.getName(),
                                    idref));
                    handledById = true;
                }
            }
        }

        // Without an Idref, the node's text, if any, becomes the property's text value.
        if(!handledById) {
            String modelTypeValue = properties.getString(nodeName, (String)null);
            if (modelTypeValue != null) {
                property.setTextValue(modelTypeValue);
            }
        }
    }


    private void applyModelReference(String nodeName, CodeDetailProperty property, XmlElement properties, ValueTarget target) {
        ModelElement2 valueElement = null;
        XmlElement subNode = properties.getChild(nodeName, 0);
        if (subNode != null && subNode.getChildCount() > 0) {
            XmlElement elem = subNode.getChildAt(0);
            // Only the first child is read as the value; an absent or empty node leaves
            // valueElement null, and that null is still passed to setElement.
            valueElement = modelFactory.readElement(elem, null, target, property);
        }

        try {
            property.setElement(valueElement);
        } catch(ClassCastException ex) {
            String vname = valueElement != null ? valueElement.getModelType() : "null";
            target.addProblem(new LoadProblem(
                    property.getOwner().getOwnerAsMetaModelElement(),
                    target.getLocation(),
                    2,
                    "'s " + nodeName + " does not accept \"" + vname + "\"",
                    properties));
        }
    }


    private void applyStringProperty(String nodeName, ModelProperty property, XmlElement properties, ValueTarget target) {
        // If the node is absent, nothing is queued and the property keeps its value.
        String stringValue = properties.getString(nodeName, (String)null);
        if(stringValue != null) {
            ModelElement2 owner = property.getOwner().getOwnerAsMetaModelElement();
            target.snapshot.addDeferred(
                    new StringValueReference(
                            owner, property.getName(), stringValue, target, properties));
        }
    }

    private void applyElementList(String nodeName, CollectionProperty property, XmlElement properties, ValueTarget target) {
        MetaModelElement elements = property.getElements();

        XmlElement subNode = properties.getChild(nodeName, 0);
        if (subNode != null) {
            // Each child is read as an element and added in document order; children that read as
            // null are dropped.
            Iterator elems = subNode.children();
            while(elems.hasNext()) {
                XmlElement elem = (XmlElement)elems.next();

                ModelElement2 element = modelFactory.readElement(elem, null, target, property);

                if(element != null) {
                    elements.add(element);
                }
            }
        }

    }

    private void applyIdrefList(String nodeName, IdrefListProperty property, XmlElement properties, ValueTarget target) {
        // Children without an Idref are skipped, and the reference is queued even when no ids were
        // found; for example, a missing node gives a zero-length id array.
        Collection idrefValues = new ArrayList ();

        XmlElement subNode = properties.getChild(nodeName, 0);
        if (subNode != null) {
            Iterator elems = subNode.children();
            while(elems.hasNext()) {
                XmlElement elem = (XmlElement)elems.next();

                String idrefValue = elem.getString("Idref", (String)null);
                if(idrefValue != null) {
                    idrefValues.add(idrefValue);
                }
            }
        }

        String[] elemIds = new String[idrefValues.size()];
        idrefValues.toArray(elemIds);

        target.snapshot.addDeferred(
                new IdListReference(
                        property.getOwner().getOwnerAsMetaModelElement(),
                        property.getName(), elemIds));
    }

}
