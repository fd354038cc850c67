/*
 * Listens for a diagram being opened, closed or updated, and on each of these three events asks
 * DiagramHost to refresh the actions of the host it was given.
 */
package app.ui;

class DiagramStateListener extends StateListenerBase
{
    private final DiagramHost host;
    
    DiagramStateListener(DiagramHost host)
    {
        this.host = host;
    }
    
    @Override
    public void onOpened(DiagramEvent event)
    {
        DiagramHost.updateActions(host);
    }

    @Override
    public void onClosed(DiagramEvent event)
    {
        DiagramHost.updateActions(host);
    }

    @Override
    public void onUpdated(DiagramEvent event)
    {
        DiagramHost.updateActions(host);
    }
}
