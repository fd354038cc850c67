/*
 * Passes the owner to the base adapter and keeps the diagram host it was created for.
 */
package app.ui;

class OwnedDiagramAdapter extends AdapterBase
{
    private final DiagramHost host;
    
    OwnedDiagramAdapter(DiagramHost host, lgq owner)
    {
        super(owner);
        this.host = host;
    }
}
