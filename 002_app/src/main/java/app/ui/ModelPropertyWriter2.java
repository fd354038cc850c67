package app.ui;

import java.awt.Color;
import java.util.Collection;

/**
 * Writes a single element property to an {@link XmlElement}.
 * The property's value is formatted according to the property's owner type
 * and name.
 */
public class ModelPropertyWriter2 {

    private PropertyMappings mappings = new PropertyMappings();
    
    public ModelPropertyWriter2() { }
    
    /**
     * Fills the specified {@link XmlElement} with the property's current value
     * @param property the property to be written
     * @param target the element to be filled	
     * @param context the write context of the current xml
     * @param writtenElementKeys holds the set of element keys above the current level
     */
	public void fillProperty(ModelProperty property, XmlElement target, WriteContext2 context, Collection writtenElementKeys) {
		
		// don't touch derived, computed or system properties
		if (	property instanceof ComputedProperty 
		    ||	property instanceof DerivedProperty 
		    ||	property instanceof SystemProperty 
		    ||  property instanceof CalculatedProperty
		    || "name".equals(property.getName())			// name and modelType are not written here
		    || "modelType".equals(property.getName())	)	 
			return;
		
        PropertyMappings m = mappings;
        ModelElement2 owner = property.getOwner();
        // evaluate the custom property tag
        String label = m.getLabel(owner.getModelType(), property.getName());
        // Without a custom label, the property name becomes the attribute key.
        if (label == null)
            label = property.getName();
        String key = ValueFormatter.toKey(label);
        ConverterSet set = m.getConverterSet(owner.getModelType(), property.getName());
        // A converter set registered for the owner's model type takes precedence over one
        // registered for the property name alone.
        if (set == null)
            set = m.getConverterSet(null, property.getName());
        Object propertyValue = property.getValue();
        boolean done = false;
        if (set != null) {
            ValueConverter[] all = set.getConverters();
            int n = set == null ? 0 : all.length;
            // Every converter runs even after one reports success; the default writing below
            // happens only if none of them handled the property.
            for (int i = 0; i < n; i++) {
                done |= all[i].convert(key, property, propertyValue, target, context);
            }
        }
        if (!done) {
            // Boolean and flag properties are written here as a plain attribute value.
            if (property instanceof BoolProperty || property instanceof FlagProperty)
                writePlainValue(key, property, target);
            else 
            if (property instanceof AnchorProperty)
                writeAnchorValue(key, (AnchorProperty) property , target, context);
            else 
            if (property instanceof ChoiceProperty)
                writeReferenceValues(key, property, target, context, writtenElementKeys);
            else 
            if (property instanceof CollectionProperty)
                writeListValues(key, (CollectionProperty)property, target, context, writtenElementKeys);
            else 
            if (property instanceof PropertyValue) {
                // element values are written as child elements, others as attributes
                writeObjectValue(key, property, target, context, writtenElementKeys);
            }
            else 
            if (property instanceof DocumentationProperty) 
                writeTextValues(key, (DocumentationProperty)property, target, context);
            else
                writePlainValue(key, property, target);
            }
	}

	private void writePlainValue(String key, ModelProperty property, XmlElement elem) {
		
		Object propertyValue = property.getValue();
        if (propertyValue == null)
            return;
        // Integers are written either as a color, for the two named user color properties, or as
        // an enum label when one exists; otherwise the raw number is written.
        if (propertyValue instanceof Integer) {
            // map the color if it's one of the 'user color' properties
            String ownerType = property.getOwner().getOwnerAsMetaModelElement().getModelType();
            String propertyName = property.getName();
            if (("CandidateItem".equals(ownerType) && "highlightColor".equals(propertyName)) || ("GlossaryLabel".equals(ownerType) && "color".equals(propertyName))) {
                // A failed color conversion leaves the raw integer value to be written.
                try {
                    propertyValue = ValueFormatter.colorValue(new Color(((Integer)propertyValue).intValue())); 
                } catch (Exception ea) {}
            } 
            else { 	
                // if a label can be defined, the integer value represents a constant of 
                // an integer based enum defined in the metamodel
                String enumLabel = EnumLabels.getLabel(property.getOwner().getOwnerAsMetaModelElement().getModelType(), property.getName(), (Integer)propertyValue);
                if (enumLabel != null) 
                    propertyValue = enumLabel;
            }
        } 
        else if (propertyValue instanceof String) 
            propertyValue = ValueFormatter.formatValue((String)propertyValue, property.getName());
        elem.setAttribute(key, propertyValue.toString());
	}
	
    /**
     * Writes the identifier of the element referenced by the given property 
     * as attribute <code>key</code> of <code>target</code>, unless the element
     * is ignored by the filter of <code>context</code>.
     */
    private void writeElementValue(String key, ModelProperty property, XmlElement target, WriteContext2 context) {
        Object propertyValue = property.getValue();
        if (propertyValue == null)
            return;
        ModelElement2 elem = (ModelElement2) propertyValue;
        if (context.filter.isIgnored(elem))
        	return;
        putElementId(target, key, elem, context);
    }

	/**
     * performs a lookup for the anchored node or port element, and writes the id of this element to target xml
     */
    private void writeAnchorValue(String key, AnchorProperty property, XmlElement target, WriteContext2 context) {
         
	        Object propertyValue = property.getValue();
	        // An anchor without its own value takes the node, or failing that the port, at the
	        // matching end of the first control flow edge among its views; side 0 means the from
	        // end.
	        if (propertyValue == null) {
	            ModelElement2 anchor = property.getOwner().getOwnerAsMetaModelElement();
	            if (anchor != null && anchor.getModelType().equals("Anchor")) {
	                // find the edge that the anchor is attached to
	                ModelView[] views = anchor.toModelViewArray();
	                int n = views == null ? 0 : views.length;
	                for (int i = 0; propertyValue == null && i < n; i++) {
	                    ModelObject e = views[i].getModelObject();
	                    if (e instanceof ControlFlowEdge) {
	                        // on which side is the anchor? Then set the node or port value accordingly (0 = from side)
	                        if (property.getSide() == 0) {
	                            if (((ControlFlowEdge)e).getFromNode() != null)
	                                propertyValue = ((ControlFlowEdge)e).getFromNode().getModelElement();
	                            else 
	                                if (((ControlFlowEdge)e).getFromPort() != null)
	                                    propertyValue = ((ControlFlowEdge)e).getFromPort().getModelElement();
	                        }
	                        else {
	                            if (((ControlFlowEdge)e).getToNode() != null)
	                                propertyValue = ((ControlFlowEdge)e).getToNode().getModelElement();
	                            else 
	                                if (((ControlFlowEdge)e).getToPort() != null)
	                                    propertyValue = ((ControlFlowEdge)e).getToPort().getModelElement();
	                        }
	                    }
	                }
	            }
	        }
	        if (propertyValue == null)
	            return;
	        ModelElement2 elem = (ModelElement2) propertyValue;
	        if (context.filter.isIgnored(elem))
	        	return;
	        putElementId(target, key, elem, context);
    }

    /**
     * Determines the value of the given property and writes it to <code>target</code>.<p>
     * For properties that represent a single reference, the identifier of the 
     * referenced element is written as attribute <code>key</code>, using the 
     * id mode of <code>context</code>.<p>
     * For properties that represent a reference to a code detail a child element
     * <code>key</code> is added that serializes the referenced code detail with children. 
     */
    private void writeReferenceValues(String key, ModelProperty property, XmlElement target, WriteContext2 context, Collection writtenElementKeys) {
        Object propertyValue = property.getValue();
        if (propertyValue == null)
            return;
        ModelElement2 elem = (ModelElement2) propertyValue;
        if (property instanceof CodeDetailProperty) {
	        // A code detail is written in full as a child element, whatever the filter says; other
	        // references are written as an id only when the filter keeps the element.
	        XmlElement copy = target.addChild(key); 
            context.elementWriter.writeElement(elem, copy, context, writtenElementKeys, true);
        }
        else {
        	if (context.filter.isIgnored(elem))
        		return;
            putElementId(target, key, elem, context);
        }
    }

    private void writeListValues(String key, CollectionProperty property, XmlElement target, WriteContext2 context, Collection writtenElementKeys) {
        MetaModelElement list = property.getMetaElement();
        if (list != null) {
	        ModelElement2[] all = list.getElements();
	        int n = all == null ? 0 : all.length;
	        
	        if (n > 0) {
		        // Composite lists always get a container and write every element with its subtree;
		        // other lists skip filtered elements and get a container only once an element
		        // remains.
		        if (property instanceof CompositeCollectionProperty) {
			        // for composite lists each element starts a tree
			        // wrap the entries in a conainer for the list items
		            XmlElement copy = target.addChild(key);
		            for (int i = 0; i < n; i++) {
		                ModelElement2 elem = all[i];
		                context.elementWriter.writeElement(elem, copy, context, writtenElementKeys, true);
		            }
		        }
		        else {
		            // the container is only added once an item is not ignored
		            XmlElement copy = null;
		            for (int i = 0; i < n; i++) {
		                ModelElement2 elem = all[i];
		            	if (context.filter.isIgnored(elem))
		            		continue;
		                if (copy == null)
		                    copy = target.addChild(key);
		                context.elementWriter.writeElement(elem, copy, context);
		            }
		        }
	        }
        }
    }
    
    private void writeObjectValue(String key, ModelProperty property, XmlElement owner, WriteContext2 context, Collection writtenElementKeys) {
        Object propertyValue = property.getValue();
        if (propertyValue == null)
        	return;
		if (propertyValue instanceof ModelElement2)
		{
	        ModelElement2 toElement = (ModelElement2) propertyValue;
	        
	    	if (context.filter.isIgnored(toElement))
	    		return;
        	XmlElement copy = owner.addChild(key); 
            context.elementWriter.writeElement(toElement, copy, context);
        }
        else 
        {
           	owner.setAttribute(key, propertyValue.toString());
        }
    }
    
    private void writeTextValues(String key, DocumentationProperty property, XmlElement target, WriteContext2 context) {
   		// Html and plain text are written as separate attributes, the plain one with a "_plain"
   		// suffix, and each only when it is not empty.
   		ModelElement2 model = property.getOwner().getOwnerAsMetaModelElement();
	    DocumentationWriter dw = context.documentation;
        String html = dw.htmlText(model, property);
        if (html != null && html.length() > 0)
	        target.setAttribute(key, html);
        String text = dw.plainText(model, property);
        if (text != null && text.length() > 0)
	        target.setAttribute(key+"_plain", text);
    }

    public static void putElementId(XmlElement owner, String key, ModelElement2 element, WriteContext2 context) {
        owner.setAttribute(key, ValueFormatter.formatId(element.getId(), context.idMode));
    }
}
