/*
 * Its run method calls DiagramView.refreshView on the view it holds.
 */
package app.ui;

class ViewRepaintRunnable
    implements Runnable
{
    private final DiagramView view;

    ViewRepaintRunnable(DiagramView view)
    {
        this.view = view;
    }

    public void run()
    {
        DiagramView.refreshView(view);
    }
}
