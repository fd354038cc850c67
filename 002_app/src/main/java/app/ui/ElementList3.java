/*
 * Declares a list of Element values that can be added, removed and looked up by value or by index,
 * and copied to an array.
 */
package app.ui;

/**
 * An interface defining a list of elements.
 */
public interface ElementList3 {
    public int size(); 
    
    public boolean add(Element element); 
    
    public boolean remove(Element element); 
    
    public boolean isEmpty(); 
    
    public boolean contains(Element element); 
    
    
    public Element[] toArray(); 
    
    public Element get(int index); 
    
    public boolean removeAt(int index);
    
    public int indexOf(Element element);
}
