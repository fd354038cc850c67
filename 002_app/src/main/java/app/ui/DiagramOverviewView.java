/*
 * Wraps a model element; reset only cleans up, while restore cleans up and then shows the element
 * in its owner's viewer.
 */
package app.ui;

public class DiagramOverviewView extends ElementViewBase
{

    public DiagramOverviewView(ModelElement2 mme, ModelContext mcxt)
    {
        super(mme, mcxt);
    }

    protected void reset()
    {
        cleanup();
    }

    protected void restore()
    {
        cleanup();
        getOwner().getViewer(true).show((ModelElement2) getElement());
    }
}
