/*
 * Running it calls DiagramView.refreshView for the view passed at construction.
 */
package app.ui;

class ViewUpdateRunnable
    implements Runnable
{
    private final DiagramView view;

    ViewUpdateRunnable(DiagramView view)
    {
        this.view = view;
    }

    public void run()
    {
        DiagramView.refreshView(view);
    }
}
