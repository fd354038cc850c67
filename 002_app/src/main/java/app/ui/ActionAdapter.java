/*
 * Holds an optional ActionOwner and passes change notifications on to it through notifyOwner. The
 * query methods give fixed answers: false, null or an empty string. confirmCopy approves every
 * copy. The lifecycle, edit and copy methods have empty bodies, so calling them in any order has
 * no effect. Only owner and history are state, and of these only owner is read, by notifyOwner.
 */
package app.ui;

import java.awt.Component;
import java.io.File;
import java.util.ArrayList;

public class ActionAdapter
{
    // Attribs
    private ActionOwner owner;

    void attach(Component diagramView)
    {
    }

    boolean isAttached()
    {
        return false;
    }

    void detach()
    {
    }

    /**
     * Replaces any earlier owner; passing null turns notifications off.
     */
    public void setOwner(ActionOwner owner)
    {
        this.owner = owner;
    }

    /**
     * Does nothing while no owner is set, so callers may notify before or without setOwner;
     * otherwise passes uplinksChanged to the owner's update unchanged.
     */
    protected void notifyOwner(boolean uplinksChanged)
    {
        if (owner != null)
        {
            owner.update(uplinksChanged);
        }
    }

    public SelectionModel getSelection()
    {
        return null;
    }
    private ArrayList history = new ArrayList(1);

    void reset()
    {
    }

    /**
     * Returns true for any input, so a caller that asks before copying always goes ahead.
     */
    protected boolean confirmCopy(File sourceFile, File targetFile,
            String rootPath, Component parent)
    {
        return true;
    }

    protected void performCopy(File sourceFile, File targetFile,
            String rootPath, Component parent)
    {
    }

    void beginEdit()
    {
    }

    void endEdit()
    {
    }

    void start()
    {
    }

    void stop()
    {
    }

    void pause()
    {
    }

    void resume()
    {
    }

    void clear()
    {
    }

    boolean canUndo()
    {
        return false;
    }

    boolean canRedo()
    {
        return false;
    }

    boolean canClose()
    {
        return false;
    }

    boolean isEnabled()
    {
        return false;
    }

    boolean isVisible()
    {
        return false;
    }

    boolean isEditable()
    {
        return false;
    }

    boolean isDirty()
    {
        return false;
    }

    public String getLabel(String s)
    {
        return "";
    }

    public String labelFor(Project2 project)
    {
        return "";
    }

    protected void refresh()
    {
    }

    public String getPathFor(File file)
    {
        return null;
    }
}
