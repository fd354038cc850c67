package app.ui;

public class DiagramListenerAdapter extends ProjectListenerAdapter
{
    private EdgeElement controller;

    public DiagramListenerAdapter(EdgeElement lineCtl)
    {
        controller = lineCtl;
    }

    public EdgeElement getController()
    {
        return controller;
    }

    /**
     * Opening a project resets the edge; a later change reconnects it to the project.
     */
    @Override
    public void projectOpened(Project project)
    {
        controller.reset();
    }

    @Override
    public void projectSaving(Project project)
    {
    }

    @Override
    public void projectChanged(Project project)
    {
        controller.reconnect(project);
    }
}
