package app.ui;

import java.beans.PropertyChangeListener;

import javax.swing.JScrollPane;

/**
 * The picture of a PreviewPanel: the diagram as its view paints it (a DiagramPreview, the canvas),
 * shrunk to fit or in its actual dimensions, in a scroll pane. The diagram shown is followed: a
 * change of it shows it again (RepaintPropertyListener); the pointer over the canvas is tracked
 * (PanelMouseMotionListener).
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
                if (shown != null) {
                    shown.removePropertyChangeListener(changes);
                    shown = null;
                }
            }

            public void ancestorMoved(javax.swing.event.AncestorEvent event) {
            }
        });
    }

    /** Shows the diagram (none for null), in its actual dimensions or shrunk to fit. */
    public void showPreview(Diagram2 diagram, boolean actualSize) {
        if (shown != diagram) {
            if (shown != null) {
                shown.removePropertyChangeListener(changes);
            }
            if (diagram != null) {
                diagram.addPropertyChangeListener(changes);
            }
            shown = diagram;
        }
        canvas.setActualSize(actualSize);
        canvas.showDiagram(diagram);
        scrollPane.revalidate();
    }

    static JScrollPane getScrollPane(PreviewScrollPane pane) {
        return pane.scrollPane;
    }

    static DiagramPreview getCanvas(PreviewScrollPane pane) {
        return pane.canvas;
    }
}
