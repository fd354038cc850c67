/*
 * Holds seven arrays given to the constructor, one of them a two-dimensional Relationship array,
 * and hands each back through a getter.
 */
package app.ui;

import com.vp.vpuml.plugin.umlpluginmodel.Relationship;

public class ElementTable
{

    /** The titles of the columns of an attribute table (AttributeTableModel), in order. */
    static final String[] columnNames = { "Nickname", "Parent", "Type", "Value", "Owner" };

    private String names[];
    private String descriptions[];
    private ModelProxy elements[];
    private int elementFlags[];
    private ModelProxy parentElements[];
    private int parentFlags[];
    private Relationship relationships[][];

    /**
     * References are stored as given, with no copy and no null or length check. Each getter
     * returns the same array object, so a write by the caller or by any holder is seen by all of
     * them.
     */
    public ElementTable(String names[], String descriptions[], ModelProxy elements[], 
            int elementFlags[], ModelProxy parentElements[], int parentFlags[], 
            Relationship relationships[][])
    {
        this.names = names;
        this.descriptions = descriptions;
        this.elements = elements;
        this.elementFlags = elementFlags;
        this.parentElements = parentElements;
        this.parentFlags = parentFlags;
        this.relationships = relationships;
    }

    public String[] getNames()
    {
        return names;
    }

    public String[] getDescriptions()
    {
        return descriptions;
    }

    public ModelProxy[] getElements()
    {
        return elements;
    }

    public int[] getElementFlags()
    {
        return elementFlags;
    }

    public ModelProxy[] getParentElements()
    {
        return parentElements;
    }

    public int[] getParentFlags()
    {
        return parentFlags;
    }

    public Relationship[][] getRelationships()
    {
        return relationships;
    }
}
