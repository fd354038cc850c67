package app.ui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Tree node wrapping a DiagramModel as its user object, plus an expanded flag that starts false.
 */
public class DiagramOverviewNode extends DefaultMutableTreeNode
{

    private boolean expanded;

    public DiagramOverviewNode(DiagramModel diagram)
    {
        super(diagram);
        expanded = false;
    }

    /**
     * The cast assumes the user object is still the DiagramModel passed in; replacing it with
     * another type makes this throw.
     */
    public DiagramModel getDiagram()
    {
        return (DiagramModel)getUserObject();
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
