/*
 * When run, calls DiagramView.refreshView on the view given at construction.
 */
package app.ui;

class ViewRefreshRunnable
    implements Runnable
{
    private final DiagramView view;

    ViewRefreshRunnable(DiagramView view)
    {
        this.view = view;
    }

    public void run()
    {
        DiagramView.refreshView(view);
    }
}
