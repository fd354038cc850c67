package app.ui;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * The expand button of a shape that can be expanded and collapsed (a sub-process of a business
 * process diagram): a GuardedExpandButton at the middle of the bottom of the shape's component
 * (placed through a PointFactory) that turns the shape's expanded state over, and shows it. Each
 * change of the state resizes the shape afterwards (ExpandResizeTask): expanded, it is big enough
 * for the shapes inside it; collapsed, it has its size of before again (ExpansionState).
 */
public class ExpandableShapeController {

    private final Element2 component;

    private final ExpandButton toggleButton;

    private final PointFactory pointFactory;

    /**
     * Made with this before the constructor body runs; ExpansionState's constructor only stores
     * it.
     */
    private final ExpansionState expansionState = new ExpansionState(this);

    /** The size of the shape expanded, in model units; it grows to hold the shapes inside. */
    private final Dimension expandedSize = new Dimension(300, 200);

    /** The expanded state the shape was last sized for. */
    private boolean wasExpanded;

    public ExpandableShapeController(Element2 component) {
        this.component = component;
        this.pointFactory = new DirectPointFactory(this);
        this.toggleButton = new GuardedExpandButton(this);
        // Null layout: the button and the inline canvas are placed only by setBounds (placeButton,
        // relayout).
        component.setLayout(null);
        component.add(toggleButton);
        // A mouse click on the button is handled by its mouse listener (ExpandButtonMouseListener:
        // the sub-diagram menu, inline expansion or the sub-diagram); other presses (the keyboard)
        // turn the state over.
        toggleButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if ((e.getModifiers() & java.awt.event.InputEvent.BUTTON1_MASK) == 0) {
                    toggle();
                }
            }
        });
        toggleButton.addMouseListener(new ExpandButtonMouseListener(this));
        // Every resize moves the button back to the middle of the bottom edge.
        component.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e) {
                placeButton();
            }
        });
        // Placed once now, before any resize event arrives. placeButton also refreshes the button.
        placeButton();
        refreshButton();
    }

    /** The shape's component (a ShapeComponent, as DiagramStyle makes it). */
    static BaseComponent getComponent(ExpandableShapeController controller) {
        // Throws ClassCastException for a component that is not a BaseComponent.
        return (BaseComponent) controller.component;
    }

    static ExpandButton getToggleButton(ExpandableShapeController controller) {
        return controller.toggleButton;
    }

    static ExpansionState getExpansionState(ExpandableShapeController controller) {
        return controller.expansionState;
    }

    static boolean wasExpanded(ExpandableShapeController controller) {
        return controller.wasExpanded;
    }

    static Dimension getExpandedSize(ExpandableShapeController controller) {
        return controller.expandedSize;
    }

    /** After a resize: the state is the one sized for, and the button and the shape are shown again. */
    static void refresh(ExpandableShapeController controller) {
        ActivityNode node = controller.getNode();
        // Records the state the shape now has its size for.
        controller.wasExpanded = node != null && node.isExpanded();
        controller.placeButton();
        controller.component.repaint();
    }

    /** The shape shown, where it can be expanded; else null. */
    ActivityNode getNode() {
        DiagramElement element = component.getDiagramElement();
        return element instanceof ActivityNode ? (ActivityNode) element : null;
    }

    /** Expands the shape where it is collapsed and collapses it where it is expanded (an editable diagram). */
    void toggle() {
        ActivityNode node = getNode();
        DiagramPanelBase pane = component.getDiagramPane();
        // A pane that is not editable blocks the toggle; having no pane at all does not.
        if (node == null || (pane != null && !pane.isEditable())) {
            return;
        }
        refreshButton(); // follows the node's state from here on
        node.setExpanded(!node.isExpanded());
        // Shows the new state at once, even before the change listener runs.
        refreshButton();
    }

    /** The node whose expanded state the button follows (it may be given to the view after it is made). */
    private ActivityNode watched;

    void refreshButton() {
        ActivityNode node = getNode();
        // A listener is added only when the node shown changes, so each node gets one.
        if (node != null && node != watched) {
            watched = node;
            // Starts from the node's state when it is first seen, before any resize.
            wasExpanded = node.isExpanded();
            node.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
                public void propertyChange(java.beans.PropertyChangeEvent e) {
                    if (ActivityNode.EXPANDED_KEY.equals(e.getPropertyName())) {
                        refreshButton();
                        // The resize runs later on the event thread, after this property change
                        // has been delivered.
                        javax.swing.SwingUtilities.invokeLater(new ExpandResizeTask(ExpandableShapeController.this));
                    }
                }
            });
        }
        toggleButton.setExpanded(node != null && node.isExpanded());
        // Every refresh of the button also brings the inline diagram up to date.
        showInlineDiagram();
    }

    void placeButton() {
        int size = ExpandButton.SIZE;
        // Centred, 2 pixels above the bottom edge. A 100x60 component puts the 12-pixel button at
        // (44, 46).
        Point at = pointFactory.createPoint((component.getWidth() - size) / 2, component.getHeight() - size - 2);
        toggleButton.setBounds(at.x, at.y, size, size);
        // placeButton leads to refreshButton and then showInlineDiagram, so a resize also checks
        // the inline layout.
        refreshButton();
    }

    /** Whether the element lies in the container: inside its component or within its bounds. */
    static boolean containsElement(ExpandableShapeController controller, Element2 container, Element2 element) {
        // True either when the element is nested in Swing, or when it is a sibling whose bounds
        // lie wholly within the container's.
        return javax.swing.SwingUtilities.isDescendingFrom(element, container)
                || (element.getParent() == container.getParent() && container.getBounds().contains(element.getBounds()));
    }

    // ---- the sub-diagram shown inside the expanded shape (ExpandedDiagramCanvas) ----

    /** The margin between the shape's outline and its inline diagram, and the room left for its name above. */
    static final int INLINE_MARGIN = 4;
    static final int INLINE_TOP = 20;

    private ExpandedDiagramCanvas inlineCanvas;
    private boolean refreshPending;
    /** The shape's size when the inline diagram was last laid over it. */
    private Dimension laidOutSize;
    /** The node and the diagram whose changes bring the inline diagram up to date. */
    private ActivityNode inlineWatched;
    private Diagram2 inlineFollowed;
    private final java.beans.PropertyChangeListener inlineChanges = new java.beans.PropertyChangeListener() {
        public void propertyChange(java.beans.PropertyChangeEvent e) {
            // Only a change of the followed diagram marks a refresh; changes of the node just
            // re-run the checks.
            if (e.getSource() == inlineFollowed) {
                refreshPending = true;
            }
            showInlineDiagram();
        }
    };

    static ExpandedDiagramCanvas getInlineCanvas(ExpandableShapeController controller) {
        return controller.inlineCanvas;
    }

    static boolean isRefreshPending(ExpandableShapeController controller) {
        return controller.refreshPending;
    }

    static void setRefreshPending(ExpandableShapeController controller, boolean pending) {
        controller.refreshPending = pending;
    }

    /** The diagram shown inside the shape: the first sub-diagram of its model element, while it is expanded. */
    Diagram2 getInlineDiagram() {
        ActivityNode node = getNode();
        ModelElement2 element = node == null || !node.isExpanded() ? null : node.getModelElement();
        Diagram2[] subDiagrams = element == null ? new Diagram2[0] : element.toSubDiagramArray();
        // Only the first sub-diagram is shown. A collapsed node, no node or no sub-diagram gives
        // null.
        return subDiagrams.length == 0 ? null : subDiagrams[0];
    }

    /**
     * Shows the inline diagram inside the expanded shape (a canvas of its own laid over the shape),
     * or takes it away where the shape is collapsed or its element has no sub-diagram.
     */
    void showInlineDiagram() {
        ActivityNode node = getNode();
        // The listener moves with the node shown. The old node's listener is removed, so it stops
        // calling back.
        if (node != null && node != inlineWatched) {
            if (inlineWatched != null) {
                inlineWatched.removePropertyChangeListener(inlineChanges);
            }
            inlineWatched = node;
            node.addPropertyChangeListener(inlineChanges);
        }
        Diagram2 diagram = getInlineDiagram();
        // The diagram is followed the same way: only the one now shown, and none when it is null.
        if (diagram != inlineFollowed) {
            if (inlineFollowed != null) {
                inlineFollowed.removePropertyChangeListener(inlineChanges);
            }
            inlineFollowed = diagram;
            if (diagram != null) {
                diagram.addPropertyChangeListener(inlineChanges);
            }
        }
        // A canvas for another diagram, or for none, is dropped first; ExpansionState then drops
        // its view too.
        if (inlineCanvas != null && inlineCanvas.getCanvasDiagram() != diagram) {
            component.remove(inlineCanvas);
            inlineCanvas = null;
            expansionState.update();
            component.repaint();
        }
        // A new canvas has not been laid out yet, so a refresh is marked.
        if (diagram != null && inlineCanvas == null) {
            inlineCanvas = new ExpandedDiagramCanvas(this, new CanvasContext(component.getDiagramPane()), false, diagram);
            component.add(inlineCanvas);
            refreshPending = true;
        }
        // laidOutSize is null before the first layout, so equals is false and a refresh is marked.
        if (inlineCanvas != null && !component.getSize().equals(laidOutSize)) {
            refreshPending = true;
        }
        if (inlineCanvas != null) {
            // The canvas is validated on every call, whether or not a refresh is pending.
            inlineCanvas.validateCanvas();
        }
    }

    /** Lays the inline diagram's canvas over the shape again, below its name, and fits the diagram into it. */
    void relayout() {
        if (inlineCanvas == null) {
            return;
        }
        // Clamped at 0, so a small shape gives an empty canvas instead of a negative size. A
        // 100x60 shape gives 92 wide and 60-20-12-8 = 20 high.
        int width = Math.max(0, component.getWidth() - 2 * INLINE_MARGIN);
        int height = Math.max(0, component.getHeight() - INLINE_TOP - ExpandButton.SIZE - 2 * INLINE_MARGIN);
        // Recorded so that showInlineDiagram marks a refresh only when the size changes again.
        laidOutSize = component.getSize();
        inlineCanvas.setBounds(INLINE_MARGIN, INLINE_TOP, width, height);
        // Recomputes the scale for the new canvas size.
        expansionState.update();
        component.repaint();
    }

    // ---- as the button's mouse listener asks it (ExpandButtonMouseListener) ----

    /** The diagram shown inside the expanded shape; null while none is. */
    ExpandedDiagramCanvas getInlineExpansion() {
        return inlineCanvas;
    }

    /** Whether the shape can be collapsed: it is expanded. */
    boolean isCollapsible() {
        ActivityNode node = getNode();
        return node != null && node.isExpanded();
    }

    /** Opens the first sub-diagram of the shape's element in the main window; nothing where it has none. */
    void openSubDiagram() {
        ModelElement2 element = component.getModelElement();
        // Uses the component's model element, not the node's. Nothing opens without a sub-diagram
        // or a project.
        Diagram2[] diagrams = element == null ? new Diagram2[0] : element.toSubDiagramArray();
        Project2 project = diagrams.length == 0 ? null : diagrams[0].getProject();
        if (project != null) {
            project.getDiagramManager().openDiagram(diagrams[0]);
        }
    }

    static void setExpandedSize(ExpandableShapeController controller, Dimension size) {
        // Copies into the shared Dimension; the argument itself is not kept.
        controller.expandedSize.setSize(size);
    }

    /** Shows the button lit while the pointer is over it. */
    void updateHover(java.awt.event.MouseEvent e) {
        // Rollover is on only for MOUSE_ENTERED; any other mouse event turns it off.
        toggleButton.getModel().setRollover(e.getID() == java.awt.event.MouseEvent.MOUSE_ENTERED);
        toggleButton.repaint();
    }
}
