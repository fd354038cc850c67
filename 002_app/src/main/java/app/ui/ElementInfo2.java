/*
 * Holds one row of an association tree: the element, its label, type name, child count, tree depth
 * and indexes into the parent model.
 */
package app.ui;

class ElementInfo2 extends AssociationItem {

    /** Index of this element */
    private int index = 0;

    /** Index of parent object */
    private int parentIndex = 0;
    
    /** Number representing the number of children for this entity */
    private int count = 0; 

    /** Indentation depth for tree representation */
    private int depth = 0;

    /** Position relative to its siblings */
    private int position = 0;
    
    private String label = null;

    /**
     * Filled from the constructor's type argument, not from the label.
     */
    private String name = null;

    private ModelElement2 element = null;

    private final boolean visible;
    
    /**
     * Sets every field except position, which stays 0 until setPosition is called.
     */
    ElementInfo2(boolean visible, AssociationModel parent, int index, int parentIndex, ModelElement2 element, String label, int childCount, String type, int depth) {
        super(parent);
        this.visible = visible;
        this.label = label;
        this.count = childCount;
        this.depth = depth;
        this.index = index;
        this.name = type;
        this.parentIndex = parentIndex;
        this.element = element;
    }

    int getParentIndex() { return parentIndex; }
        
    ModelElement2 getElement() { return element; }
    
    String getLabel() { return label; }
    
    int getIndex() { return index; }
    
    int getCount() { return count; }
    
    String getName() { return name; }
    
    int getDepth() { return depth; }
    
    boolean isVisible() { return visible; }
    
    int getPosition() { return position; }
    
    /**
     * The argument is the sibling position, not the element index kept in the index field.
     */
    void setPosition(int index) { position = index; }
}
