package app.ui;

/**
 * Told the shapes a drop placed on its target diagram (ElementDropper.drop): the frame shows the
 * diagram again with them.
 */
public class DropCallback {

    private final ProjectFrame frame;
    private final TransferRequest request;
    /**
     * Empty until dropped is called, so getPlaced gives no null before the drop.
     */
    private DiagramElement[] placed = new DiagramElement[0];

    public DropCallback(ProjectFrame frame, TransferRequest request) {
        this.frame = frame;
        this.request = request;
    }

    public TransferRequest getRequest() {
        return request;
    }

    /** The shapes the drop placed, in the order of the dropped elements. */
    public DiagramElement[] getPlaced() {
        // Returns the array itself, not a copy.
        return placed;
    }

    public void dropped(DiagramElement[] shapes) {
        placed = shapes;
        // Without a frame or a target diagram the shapes are only stored and nothing is shown.
        if (frame != null && request.getTargetDiagram() != null) {
            frame.showDiagram(request.getTargetDiagram());
        }
    }
}
