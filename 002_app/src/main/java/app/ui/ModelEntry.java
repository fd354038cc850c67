package app.ui;

/**
 * Entry wrapping a project model with a node handle; settings and name stay null unless set by
 * package code.
 */
public class ModelEntry
{
    ServerLocator settings;
    ProjectModel model;
    String name;
    NodeHandle nodeHandle;

    public ModelEntry(ProjectModel model)
    {
        this.model = model;
        nodeHandle = new DefaultNodeHandle(this, model, false, null);
    }

    public ServerLocator getSettings()
    {
        return settings;
    }

    public String getName()
    {
        return name;
    }

    public ProjectModel getModel()
    {
        return model;
    }

    public Handle getNodeHandle()
    {
        return nodeHandle;
    }

    /** The stored content of the entry; null for an entry of a project model, which keeps none. */
    public java.io.InputStream openStream() throws java.io.IOException
    {
        return null;
    }

    public void refresh()
    {
        nodeHandle.refresh();
    }
}
