package app.ui;

import java.util.Iterator;

/**
 * Typed view over ElementCollection that returns ElementItem without casting.
 */
public class ElementList extends ElementCollection {
	
	public ElementList() {
		super();
	}
	
	public ElementList(ElementCollection anOther) {
		super(anOther);
	}
	
	/**
	 * @param element
	 * @return boolean Returns true if the element has already been added.
	 */
	public boolean contains(ElementItem element) {
	    return super.containsElement(element);
	}
	
	/**
	 * @param element
	 * @param index
	 */
	public boolean insertAt(ElementItem element, int index) {
	    return super.insertElement(element, index);
	}
	
	/**
	 * @param index
	 * @return ElementItem
	 */
	public ElementItem getAt(int index) {
	    return (ElementItem)super.getElement(index);
	}

    /**
     * @param name
     * @return ElementItem
     */
    public ElementItem getByName(String name) {
        return (ElementItem)super.findByName(name);
    }

    
    /**
     * @param key
     * @return ElementItem
     */
    public ElementItem getByKey(String key) {
        return (ElementItem)super.findByKey(key);
    }

    
    /**
     * @param element
     * @return int
     */
    public int indexOf(ElementItem element) {
        return super.indexOfElement(element);
    }

    
    /**
     * @param element
     * @param insertPoint
     */
    public boolean addAt(ElementItem element, int insertPoint) {
        return super.addElement(element, insertPoint);
    }

    
    /**
     * Return an array of ElementItem to remove the need
     * for casting.
     * 
     * @return ElementItem [], or null when there are no elements
     */
    public ElementItem [] toArray() {
        // Returns null, not an empty array, when the collection has no elements.
        ModelElement2 [] eltCollection = getElements();
        if (eltCollection != null) {
            ElementItem [] array = new ElementItem [eltCollection.length];
            System.arraycopy(eltCollection, 0, array, 0, eltCollection.length);
            return array;
        }
        return null;
    }
    
    /**
     * Returns an iterator over the elements.
     */
    public Iterator iterator() {
    	return elementIterator();
    }

    /** The link of the project with the id (NameUtil); a list of element items holds no project links. */
    public ProjectLink getLink(String projectId) {
        return null;
    }

    /** The project links the list holds; none in a list of element items. */
    public ProjectLink[] getLinks() {
        return new ProjectLink[0];
    }
}
