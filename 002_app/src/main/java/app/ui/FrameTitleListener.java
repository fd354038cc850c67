/*
 * Listens to diagram model events but acts only on title updates, copying the diagram's title onto
 * the frame. Item additions, removals and closing are ignored.
 */
package app.ui;

class FrameTitleListener extends ModelAdapter {

    FrameTitleListener(DiagramFrame frame) {
        this.frame = frame;
    }

    public void onItemAdded(Diagram2 diagram, DiagramElement item) {
    }

    // not interested by items removal neither by diagram closure
    public void onItemRemoved(Diagram2 diagram, DiagramElement item) {
    }

    public void updateTitle(Diagram2 diagram) {
        this.frame.setTitle(diagram.getTitle());
    }

    public void onClosed(Diagram2 diagram) {
    }
    private final DiagramFrame frame;
}
