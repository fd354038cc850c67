package app.ui;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

import javax.swing.JComponent;

/**
 * The layer of a DiagramPanel that lies under its shapes and connectors and covers the whole
 * panel: it paints the diagram's background colour (the diagram's "diagramBackground" property),
 * where the diagram has one, else it lets the panel's own background show; over it, the panel's grid.
 */
public class DiagramLayeredPane extends JComponent {

    private static final long serialVersionUID = 1L;

    /** The name of the diagram's property that holds its background colour. */
    public static final String BACKGROUND_KEY = "diagramBackground";

    private final Diagram2 diagram;

    /** Keeps the layer as large as the panel it lies in. */
    private final ComponentListener follower = new ComponentAdapter() {
        @Override
        public void componentResized(ComponentEvent event) {
            fillParent();
        }
    };

    /** The panel the layer covers now, whose size it follows. */
    private Container followed;

    public DiagramLayeredPane(Diagram2 diagram) {
        this.diagram = diagram;
        setOpaque(false);
        addHierarchyListener(new HierarchyListener() {
            public void hierarchyChanged(HierarchyEvent event) {
                if ((event.getChangeFlags() & HierarchyEvent.PARENT_CHANGED) != 0) {
                    follow(getParent());
                }
            }
        });
    }

    private void follow(Container parent) {
        if (followed != null) {
            followed.removeComponentListener(follower);
        }
        followed = parent;
        if (parent != null) {
            parent.addComponentListener(follower);
            fillParent();
        }
    }

    /** The background colour of the diagram, or null where it has none of its own. */
    public Color getDiagramBackground() {
        Object value = diagram == null ? null : diagram.getProperty(BACKGROUND_KEY);
        return value instanceof Color ? (Color) value : null;
    }

    private void fillParent() {
        Container parent = getParent();
        if (parent != null) {
            setBounds(0, 0, parent.getWidth(), parent.getHeight());
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        Color background = getDiagramBackground();
        if (background != null) {
            g.setColor(background);
            g.fillRect(0, 0, getWidth(), getHeight());
        }
        if (getParent() instanceof DiagramPanelBase) {
            ((DiagramPanelBase) getParent()).paintGrid(g);
        }
    }
}
