package app.ui;

import java.beans.PropertyChangeListener;

import javax.swing.JScrollPane;

/**
 * The picture of a PreviewPanel: the diagram as its view paints it (a DiagramPreview, the canvas),
 * shrunk to fit or in its actual dimensions, in a scroll pane. The diagram shown is followed: a
 * change of it or of its shapes and connectors shows it again (RepaintPropertyListener); the
 * pointer over the canvas is tracked (PanelMouseMotionListener).
 */
public class PreviewScrollPane {

    private final DiagramPreview canvas = new DiagramPreview();
    private final JScrollPane scrollPane = new JScrollPane(canvas);
    private final PropertyChangeListener changes;
    private Diagram2 shown;

    public PreviewScrollPane(PreviewPanel owner) {
        canvas.setOwner(owner);
        canvas.addMouseMotionListener(new PanelMouseMotionListener(owner));
        changes = new RepaintPropertyListener(owner);
        // a preview taken off the screen (its dialog closed) no longer follows its diagram
        canvas.addAncestorListener(new javax.swing.event.AncestorListener() {
            public void ancestorAdded(javax.swing.event.AncestorEvent event) {
            }

            public void ancestorRemoved(javax.swing.event.AncestorEvent event) {
                // Drops all listeners, so the diagram and its elements no longer hold and repaint
                // a closed preview.
                follow(null);
            }

            public void ancestorMoved(javax.swing.event.AncestorEvent event) {
            }
        });
    }

    /** Shows the diagram (none for null), in its actual dimensions or shrunk to fit. */
    public void showPreview(Diagram2 diagram, boolean actualSize) {
        // The diagram is followed before it is painted, so a change arriving while it shows
        // reaches the preview.
        follow(diagram);
        canvas.setActualSize(actualSize);
        canvas.showDiagram(diagram);
        // The scroll pane takes up the canvas's new size, whether actual or shrunk.
        scrollPane.revalidate();
    }

    static JScrollPane getScrollPane(PreviewScrollPane pane) {
        return pane.scrollPane;
    }

    static DiagramPreview getCanvas(PreviewScrollPane pane) {
        return pane.canvas;
    }

    /** The diagram's shapes and connectors followed with the diagram. */
    private DiagramElement[] followed = new DiagramElement[0];

    /** Follows the changes of the diagram and of its shapes and connectors (none for null). */
    private void follow(Diagram2 diagram) {
        // Listeners come off the same elements they were put on, from the snapshot in followed,
        // even if the diagram has changed since.
        if (shown != null) {
            shown.removePropertyChangeListener(changes);
        }
        for (int i = 0; i < followed.length; i++) {
            followed[i].removePropertyChangeListener(changes);
        }
        shown = diagram;
        // A snapshot: shapes and connectors added to the diagram later are not followed until the
        // next call.
        followed = diagram == null ? new DiagramElement[0] : diagram.getDiagramElements();
        if (diagram != null) {
            diagram.addPropertyChangeListener(changes);
        }
        for (int i = 0; i < followed.length; i++) {
            followed[i].addPropertyChangeListener(changes);
        }
    }
}
