package app.ui;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 *
 * Some value conversion methods.
 *
 */
public class ValueUtil
{
	/**
	 * Integer.MAX_VALUE marks a missing colour; a real colour with that exact ARGB value would
	 * read back as null.
	 */
	final static private int NO_VALUE = Integer.MAX_VALUE;

	/**
	 * Transform an array of int keys into a String.
	 *
	 * @param the array to be converted
	 * @return the array converted to string
	 * */
	/** Whether the value matches the constraint (a pattern); no constraint accepts any value. */
	public static boolean isValid(String value, String constraint)
	{
		if (constraint == null || constraint.length() == 0) {
			return true;
		}
		try {
			return value != null && value.matches(constraint);
		} catch (java.util.regex.PatternSyntaxException e) {
			return true;
		}
	}

	public static String intArrayToString(int[] array)
	{
		if (array != null) {
			StringBuffer buff = new StringBuffer();
			int max = array.length;
			for (int i = 0; i < max; i++) {
				int index = array[i];
				if (i != 0)
					buff.append(",");
				buff.append(index);
			}
			return buff.toString();
		} else
			return null;
	}
	
	/**
	 * Transform a String of form: "0,1" to a int array
	 *
	 * @param the string to be converted
	 * @return the converted array, or null if the string is null or not valid
	 * */
	public static int[] stringToIntArray(String intStr)
	{
		try {
			if (intStr != null) {
				// Split drops trailing empty fields, so "1,2," gives {1,2}, but "" yields one
				// empty field and fails parsing, returning null.
				String[] indexes = intStr.split(",");
				if (indexes != null) {
					int[] array = new int[indexes.length];
					for (int i = 0; i < indexes.length; i++)
						array[i] = Integer.parseInt(indexes[i]);
					
					return array;
				} else
					return null;
			} else
				return null;
		} catch (NumberFormatException nfe) {
			ErrorLog.log(nfe);
			return null;
		}
	}

	/**
	 * Transform a color into an integer.
	 *
	 * @param the color to be converted
	 * @return the RGB value of the color, Integer.MAX_VALUE if the color is null.
	 * */
	public static int colorToInt(Color color)
	{
		return colorToIntOrDefault(color, Color.BLACK);
	}
	
	/**
	 * Transform a "raw" color into an integer.
	 *
	 * @param the color to be converted
	 * @return the RGB value of the color, Integer.MAX_VALUE if the color is null.
	 * */
	public static int colorToIntOrDefault(Color color, Color defaultColor) {
		return color == null 
			? NO_VALUE 
			: color.getRGB();
	}

	/** 
	 * Transform an integer into a color.
	 *
	 * @param the value to be converted
	 * @return the color, or null if the value is Integer.MAX_VALUE.
	 * */
	public static Color intToColor(int value)
	{
		if (NO_VALUE == value)
			return null;
		else
			return new Color(value);
	}
	
	/** 
	 * Transform a boxed integer into an unboxed integer.
	 *
	 * @param the value to be converted
	 * @return the converted value.
	 * */
	public static int unboxInt(Integer iValue)
	{
		return (iValue != null) ? iValue.intValue() : 0;
	}
	
	/**
	 * Transform a boxed integer into an unboxed integer.
	 *
	 * @param iValue the value to be converted
	 * @param defaultValue the value to use in case given boxed value is null
	 * @return the converted value.
	 * */
	public static int unboxIntOrDefault(Integer iValue, int defaultValue)
	{
		return (iValue != null) ? iValue.intValue() : defaultValue;
	}
	
	/** 
	 * Transform a boxed short into an unboxed short.
	 *
	 * @param the value to be converted
	 * @return the converted value.
	 * */
	public static short unboxShort(Short sValue)
	{
		return (sValue != null) ? sValue.shortValue() : 0;
	}
	
	/**
	 * Transform an unboxed int into a boxed integer.
	 *
	 * @param the value to be converted
	 * @return the converted value.
	 * */
	public static Integer boxInt(int value)
	{
		return new Integer(value);
	}
	
	/**
	 * @param boxedValue
	 *            the integer value to convert into a {@link Integer}
	 * @param absentValue
	 *            if the given integer equals this parameter we return null
	 * @return the given value wrapped into an {@link Integer} or Null, if the
	 *         given integer is equal to the given marker for absence
	 */
	public static Integer intOrNull(int boxedValue, int absentValue) {
		return absentValue == boxedValue ? null : new Integer(boxedValue);
	}

	/**
	 * Transform an unboxed short into a boxed short.
	 *
	 * @param the value to be converted
	 * @return the converted value.
	 * */
	public static Short boxShort(short value)
	{
		return new Short(value);
	}

	/**
	 * Returns a positive integer or null.
	 *
	 * @param integer the integer to be converted
	 * @return the converted value or null.
	 */
	public static Integer positiveIntOrNull(int integer)
	{
		return (integer > 0) ? boxInt(integer) : null;
	}
	
	/**
	 * Remove an element and all its children from a parent element.
	 * 
	 * @param parent the parent element, never null
	 * @param name the name of the element to be removed, never null
	 */
	public static void removeChildren(ModelElement2 parent, String name)
	{
		// Remove existing element
		ModelElement2[] existingElements = parent.toChildrenArray(name);
		if (existingElements != null) {
			for (ModelElement2 child : existingElements) {
				parent.removeChild(child);
				ElementDisposer.dispose(child);
			}
		}
	}

	/**
	 * Remove an element and all its children from a parent element.
	 * 
	 * @param parent the parent element, never null
	 * @param names the names of the element to be removed, never null
	 */
	public static void removeChildrenNamed(ModelElement2 parent, String[] names) {
		for (String name : names) {
			removeChildren(parent, name);
		}
	}

	/**
	 * Get the child of this element given the property name, and fill in the
	 * given elementId list.
	 * 
	 * @param element
	 *            the model element owning the collection of child elements, never null
	 * @param propName
	 *            the name of the property featuring the potential child
	 *            element(s), never null
	 * @param elementId
	 *            the identifier of the child to find, possibly null. If no child
	 *            is found, a new one is created
	 * @param lookupName
	 *            the type of the child element to create when none is found
	 * @param elementIdlist, where the element identifier may be saved, possibly null.
	 * @return the found or created element.
	 */
	public static ModelElement2 findOrCreateChild(ModelElement2 parent,
			String propName, String elementId,
			String lookupName,
			Collection elementIdlist)
	{
		MetaModelElement languages = parent
			.getModelPropertyAsMetaModelElementCollection(propName);
		if (languages == null) {
			languages = new MetaModelElementList();
			parent.setModelPropertyAsMetaModelElementCollection(propName, languages);
		}
		
		ModelElement2 approxElement = null; 
		if (elementId != null) 
			approxElement = languages.getById(elementId);
		
		if (approxElement == null) {
			approxElement = parent.createChild(lookupName);
			languages.add(approxElement);
		}
		
		if (elementIdlist != null)
			elementIdlist.add(approxElement.getId());
			
		return approxElement;
	}
	
	/**
	 * Remove and delete all child elements of the given property whose identifiers are not contained in the used keys.
	 */
	public static void removeChildrenNotIn(ModelElement2 parent,
			String propName,
			Collection usedKeys) {
		MetaModelElement child = parent.getModelPropertyAsMetaModelElementCollection(
			propName);
		if (child != null && !child.isEmpty()) {
			// Works on an array copy so removing from the collection during the loop is allowed.
			for (ModelElement2 remEl : child.toElementArray()) {
				if (!usedKeys.contains(remEl.getId())) {
					child.remove(remEl);
					remEl.delete(null);
					parent.removeChild(remEl);
				}
			}
		}
		
		
	}
	
	/**
	 * Set or remove the metamodel properties for given element for a given property name.
	 * @param valuesOrNull may be set to null to remove property value collection for current property
	 * @param parentModelElement
	 * @param compositePropName name of the property to handle
	 * @param cascade whether the composite property collection is used; otherwise value elements are also children of the parent element.
	 */
	public static void setElementValues(String[] valuesOrNull, ModelElement2 parentModelElement,
			String compositePropName, boolean cascade) {
		if(valuesOrNull != null && valuesOrNull.length >= 1) { 
			// Update or create properties
			MetaModelElement namesElements = cascade
				? parentModelElement.getModelPropertyAsCompositeMetaModelElementCollection(compositePropName)
				: parentModelElement.getModelPropertyAsMetaModelElementCollection(compositePropName);

			if (namesElements == null) {
				
				// Create map for these elements
				namesElements = new MetaModelElementList();	
				if (cascade)
					parentModelElement.setModelPropertyAsCompositeMetaModelElementCollection(compositePropName,
						namesElements);
				else
					parentModelElement.setModelPropertyAsMetaModelElementCollection(compositePropName,
						namesElements);
			}
			
			int valuesLength = valuesOrNull.length;
			// The collection is grown or shrunk to exactly the number of values, then the values
			// are written by position.
			int existingValuesLength = namesElements.size();
			
			if (valuesLength > existingValuesLength) {
				// Create additional content value specification for given length
				ModelRepository2 repository = parentModelElement.getModelRepository();
				int newElementsLength = valuesLength - existingValuesLength;
				for (int pos = 0; pos < newElementsLength; ++pos) {
					// Create content value specification in repository or as child
					ModelElement2 valueSpecification = cascade
						? repository.createElement("ValueSpecification", false)
						: parentModelElement.createChild("ValueSpecification");
					namesElements.add(valueSpecification);
				}
				
			}
			if (valuesLength < existingValuesLength) {
				// Remove additional content value specifications from property
				for (int pos = existingValuesLength - 1; pos >= valuesLength; --pos) {
					ModelElement2 valueSpecification = namesElements.get(pos);
					namesElements.removeAt(pos);
					// Remove only from metamodel property if this is a composite element
					if (!cascade) {
						parentModelElement.removeChild(valueSpecification);
						valueSpecification.delete(null);
					}
				}
			}
			
			// Set values of content
			for (int pos = 0; pos < valuesLength; ++pos) {
				String value = valuesOrNull[pos];
				ValueSpecificationElement valueSpecification = (ValueSpecificationElement)namesElements.get(pos);
				valueSpecification.setValue(value);
			}
		} else {
			if (cascade) {
				// remove collection completely
				parentModelElement.setModelPropertyAsCompositeMetaModelElementCollection(compositePropName, null);
			} else {
				MetaModelElement nameValues = parentModelElement.getModelPropertyAsMetaModelElementCollection(compositePropName);
				if (nameValues != null) {
					// Remove content
					Iterator it = nameValues.elementIterator();
					while(it.hasNext()) {
						ModelElement2 el = (ModelElement2)it.next();
						parentModelElement.removeChild(el);
						el.delete(null);
					}
				}
				// Remove collection
				parentModelElement.setModelPropertyAsMetaModelElementCollection(compositePropName, null);
			}
		}
	}

	/**
	 * Get an array of all value specifications listed for the names
	 * 
	 * @param parentModelElement
	 *            from which child property elements shall be retrieved
	 * @param compositePropName
	 *            identifies the property where content value specifications are listed
	 * @param cascade
	 *            whether the composite property collection is read
	 * @return the values, or null if there are none
	 */
	public static String[] getElementValues(ModelElement2 parentModelElement,
			String compositePropName,
			boolean cascade) {
		MetaModelElement namesElements = cascade
			?parentModelElement.getModelPropertyAsCompositeMetaModelElementCollection(compositePropName)
			: parentModelElement.getModelPropertyAsMetaModelElementCollection(compositePropName);
		if (namesElements != null && !namesElements.isEmpty()) {
				Collection names = new ArrayList();
				Iterator it = namesElements.elementIterator();
				while (it.hasNext()) {
					Object next = it.next();
					// Entries that are not value specifications are skipped; null values are kept.
					if (next instanceof ValueSpecificationElement) {
						ValueSpecificationElement valueSpecification = (ValueSpecificationElement)next;
						names.add(valueSpecification.getValue());
					}
				}
			if (!names.isEmpty()) {
				String[] namesArray = new String[names.size()];
				namesArray = (String[])names.toArray(namesArray);
				return namesArray;
			}
		}
		return null;
		}

}
