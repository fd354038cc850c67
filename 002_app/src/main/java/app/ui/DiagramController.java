package app.ui;

/**
 * Runs the commands on a diagram open in an editor (DiagramRegistry finds it). Changes are undone
 * and redone through the program's undo history (ChangeRecorder); the views follow the diagram.
 */
public class DiagramController {

    DiagramController() {
    }

    /** The diagram of the view whose keys this controller handles; null for a controller of no view. */
    public Diagram2 getModel() {
        return pane == null ? null : pane.getDiagram();
    }

    public boolean canRedo() {
        return ChangeRecorder.current().canRedo();
    }

    public void redo() {
        ChangeRecorder.current().redo();
    }

    // ---- the keyboard of a diagram's view ----

    /** The view whose keys this controller handles; null for a controller of no view. */
    private DiagramPanelBase pane;

    /** The controller of the keys pressed in the view. */
    DiagramController(DiagramPanelBase pane) {
        this.pane = pane;
    }

    /**
     * The arrow keys move the selected shapes (with the shapes inside them) one unit, ten with
     * shift, as one undo step; the connectors between moved shapes move along and those attached
     * to them follow. A read-only view moves nothing.
     */
    static void handleKeyPress(DiagramController controller, java.awt.event.KeyEvent e) {
        DiagramPanelBase pane = controller.pane;
        // A controller of no view or a read-only view leaves the key to other listeners.
        if (pane == null || !pane.isEditable()) {
            return;
        }
        // Shift multiplies the step by ten: shift with the right arrow moves 10 units right.
        int step = e.isShiftDown() ? 10 : 1;
        int dx = 0;
        int dy = 0;
        switch (e.getKeyCode()) {
            case java.awt.event.KeyEvent.VK_LEFT:
                dx = -step;
                break;
            case java.awt.event.KeyEvent.VK_RIGHT:
                dx = step;
                break;
            case java.awt.event.KeyEvent.VK_UP:
                dy = -step;
                break;
            case java.awt.event.KeyEvent.VK_DOWN:
                dy = step;
                break;
            default:
                // Any other key is left alone and not consumed.
                return;
        }
        // A set in selection order: a shape selected together with its container is still moved
        // only once.
        java.util.Set<ActivityNode> moved = new java.util.LinkedHashSet<ActivityNode>();
        DiagramElement[] selection = pane.getSelection();
        for (int i = 0; i < selection.length; i++) {
            if (selection[i] instanceof ActivityNode) {
                addWithInner((ActivityNode) selection[i], moved);
            }
        }
        // No selected element is a shape (only connectors, say), so the key is not consumed.
        if (moved.isEmpty()) {
            return;
        }
        // Consumed only once something will move, so keys that move nothing reach other listeners.
        e.consume();
        Diagram2 diagram = pane.getModel();
        ControlFlowEdge[] connectors = diagram.getConnectors();
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(diagram, "Move", 0));
        edit.begin(0);
        try {
            ChangeRecorder recorder = ChangeRecorder.current();
            // The old bounds are recorded before anything moves, so undo puts the shapes and their
            // connectors back.
            if (recorder.isRecording()) {
                for (ActivityNode node : moved) {
                    recorder.record(pane.getComponent(node));
                }
                for (int i = 0; i < connectors.length; i++) {
                    if (moved.contains(connectors[i].getSourceNode()) || moved.contains(connectors[i].getTargetNode())) {
                        recorder.record(pane.getComponent(connectors[i]));
                    }
                }
            }
            for (ActivityNode node : moved) {
                node.setLocation(node.getX() + dx, node.getY() + dy);
            }
            // A connector with both ends moved shifts its bend points too; with one end moved it
            // only recomputes its bounds, its points staying where they are.
            for (int i = 0; i < connectors.length; i++) {
                boolean from = moved.contains(connectors[i].getSourceNode());
                boolean to = moved.contains(connectors[i].getTargetNode());
                if (from && to) {
                    connectors[i].translatePoints(dx, dy);
                }
                if (from || to) {
                    connectors[i].updateBounds();
                }
            }
            pane.setModified(true);
        } finally {
            edit.end();
        }
    }

    private static void addWithInner(ActivityNode node, java.util.Set<ActivityNode> nodes) {
        // add returns false for a node already in the set, which stops the recursion for shapes
        // reached twice.
        if (nodes.add(node)) {
            ActivityNode[] inner = node.getNodes();
            for (int i = 0; i < inner.length; i++) {
                addWithInner(inner[i], nodes);
            }
        }
    }

    // ---- the selection of a diagram's view, for the tasks that delete it (RefreshTask2, DeleteLifelineTask) ----

    /** What the controller's elements are deleted from: its diagram. */
    static DeleteTarget targetOf(DiagramController controller) {
        return new DeleteTarget(controller.getModel());
    }

    /** The shapes selected in the controller's view, each in an element node; none for a controller of no view. */
    static ElementNode2[] elementsOf(DiagramController controller) {
        // A controller of no view gives an empty array rather than null.
        DiagramElement[] selection = controller.pane == null ? new DiagramElement[0] : controller.pane.getSelection();
        ElementNode2[] nodes = new ElementNode2[selection.length];
        for (int i = 0; i < selection.length; i++) {
            nodes[i] = new ElementNode2();
            nodes[i].setUserObject(selection[i]);
        }
        return nodes;
    }

    // ---- the connection of the controller's view to its window (ConnectionTask) ----

    /** Whether a connection task connected this controller; ConnectionWindowListener clears it. */
    private boolean connected;

    /** Made on first use, so the tracker attached and registered is the one closed later. */
    private ConnectionTracker tracker;

    /** What a connection uses: the view whose keys this controller handles; null for none. */
    DiagramPanelBase getSettings() {
        return pane;
    }

    /** Succeeds when the view shows a diagram and sits in a window. */
    boolean connect(DiagramPanelBase view) {
        return view != null && view.getDiagram() != null && javax.swing.SwingUtilities.getWindowAncestor(view) != null;
    }

    void setConnected(boolean connected) {
        this.connected = connected;
    }

    boolean isConnected() {
        return connected;
    }

    /** The tracker of the controller's connection to its window. */
    static ConnectionTracker trackerOf(DiagramController controller) {
        // Made once and kept, so every caller gets the same tracker.
        if (controller.tracker == null) {
            controller.tracker = new ConnectionTracker(controller);
        }
        return controller.tracker;
    }

    /** The window holding the controller's view; null for a controller of no view or a view in none. */
    static java.awt.Window windowOf(DiagramController controller) {
        return controller.pane == null ? null : javax.swing.SwingUtilities.getWindowAncestor(controller.pane);
    }
}
