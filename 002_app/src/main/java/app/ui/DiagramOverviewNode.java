package app.ui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Tree node wrapping a Diagram2 as its user object, plus an expanded flag that starts false.
 */
public class DiagramOverviewNode extends DefaultMutableTreeNode
{

    private boolean expanded;

    public DiagramOverviewNode(Diagram2 diagram)
    {
        super(diagram);
        expanded = false;
    }

    /**
     * The cast assumes the user object is still the Diagram2 passed in; replacing it with
     * another type makes this throw.
     */
    public Diagram2 getDiagram()
    {
        return (Diagram2)getUserObject();
    }

    public void setExpanded(boolean st)
    {
        expanded = st;
    }

    public boolean isExpanded()
    {
        return expanded;
    }
}
