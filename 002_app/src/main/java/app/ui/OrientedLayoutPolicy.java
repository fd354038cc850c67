/*
 * Chooses an orientation from the container's shape before layout, then applies it to each child:
 * width at least height means horizontal (0), otherwise vertical (1). Adjustable containers are
 * first adjusted by 12 along the chosen axis.
 */
package app.ui;

public abstract class OrientedLayoutPolicy extends LayoutPolicyBase
{
    /**
     * Set in prepareLayout and read in layoutChild, so prepareLayout must run before the children
     * are laid out.
     */
    private boolean horizontal;

    public OrientedLayoutPolicy()
    {
    }

    public void prepareLayout(DiagramElement2 diagramelement2, ModelRepository2 modelrepository2, Diagram2 diagram2)
    {
        // A square container counts as horizontal, e.g. 100 by 100.
        if(diagramelement2.getWidth() >= diagramelement2.getHeight())
        {
            horizontal = true;
            if(diagramelement2.isAdjustable())
                diagramelement2.adjustHorizontal(12D);
        } else
        {
            horizontal = false;
            if(diagramelement2.isAdjustable())
                diagramelement2.adjustVertical(12D);
        }
        super.prepareLayout(diagramelement2, modelrepository2, diagram2);
    }

    protected void layoutChild(DiagramElement2 diagramelement2, ModelRepository2 modelrepository2, Diagram2 diagram2, DiagramElement diagramelement, ModelElement2 modelelement2)
    {
        super.layoutChild(diagramelement2, modelrepository2, diagram2, diagramelement, modelelement2);
        // Every child laid out here must be a LayoutTarget, or the cast fails.
        LayoutTarget layouttarget = (LayoutTarget)diagramelement;
        if(horizontal)
            layouttarget.setOrientation(0);
        else
            layouttarget.setOrientation(1);
    }
}
