/*
 * Base for render steps. Each step has a fixed index and an active flag that starts false.
 * Subclasses fill the shared results list in render and push edited values back in commit.
 */
package app.ui;

abstract class AbstractRenderStep
{
    // Some common types
    public static final int TYPE_ALL = 0;
    public static final int TYPE_NONE = 0;

    protected FigureList results;

    protected int type;
    private boolean active;

    private int index;

    public AbstractRenderStep(int index)
    {
        this.index = index;
        active = false;
    }

    public int getIndex()
    {
        return index;
    }

    public FigureList getResults()
    {
        return results;
    }

    public boolean isActive()
    {
        return active;
    }

    public void setActive(boolean value)
    {
        active = value;
    }

    public abstract void render(RenderContext context);

    public abstract void commit();
}
