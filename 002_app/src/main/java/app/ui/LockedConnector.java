/*
 * Answers false to all capability queries, adjusts ordering against some peers in compareWith, and
 * links a second connector through connectTo.
 */
package app.ui;

// A connector that cannot be moved, navigated, renamed or selected.
public class LockedConnector extends ConnectorBase {
    
    @Override
    public boolean isMovable() { return false; }

    @Override
    public boolean canMoveTo(int yPos) { return false; }

    @Override
    public boolean isNavigable() { return false; }

    @Override
    public boolean isNameEditable(String text) { return false; }

    @Override
    protected boolean isSelectable() { return false; }

    @Override
    public int compareWith(ActivityNode peer) {
        // A tie becomes 1 when the peer's model element is a ConnectorPoint matching this one's,
        // which must then also be a ConnectorPoint. A result of -1 becomes 1 against an
        // InteractionOperandModel; other results pass through unchanged.
        int result = super.compareWith(peer);
        if (result == 0) {
            ModelElement2 me = peer.getModelElement();

            if (me instanceof ConnectorPoint
                    && ((ConnectorPoint)me).matches((ConnectorPoint)getModelElement(),
                    false))
                result = 1;
        }
        else if (result == -1)
            if (peer instanceof InteractionOperandModel)
                result = 1;
        return result;
    }

    /**
     * Stores conn as an attribute of this connector under a fixed key.
     */
    public void connectTo(LockedConnector conn) {
        setAttribute("2MgWhAt", conn);
    }

}
