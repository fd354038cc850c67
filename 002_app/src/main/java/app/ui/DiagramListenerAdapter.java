/*
 * Ties project lifecycle events to a line controller: opening a project resets the controller, a
 * project change reconnects it to that project, and saving does nothing.
 */
package app.ui;

public class DiagramListenerAdapter extends ProjectAdapter
{
    private LineController controller;

    public DiagramListenerAdapter(LineController lineCtl)
    {
        controller = lineCtl;
    }

    public LineController getController()
    {
        return controller;
    }

    @Override
    public void projectOpened(Project2 project)
    {
        controller.reset();
    }

    @Override
    public void projectSaving(Project2 project)
    {
    }

    @Override
    public void projectChanged(Project2 project)
    {
        controller.reconnect(project);
    }
}
