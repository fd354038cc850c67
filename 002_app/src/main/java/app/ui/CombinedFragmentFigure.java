package app.ui;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The figure of a combined fragment on an interaction diagram: its shape, whose model element (a
 * CombinedFragment) holds its interaction operator, the shapes of its operands inside it, and the
 * messages it covers. Its bounds go by a grid of GRID model units.
 */
public class CombinedFragmentFigure implements SelectableFigure {
    /** The grid the fragment's edges are snapped to, in model units. */
    public static final int GRID = 10;

    private final ActivityNode shape;
    private final Dimension minimumSize;
    private final List<FragmentElement> messages = new ArrayList<FragmentElement>();
    private boolean autoResize;

    public CombinedFragmentFigure(ActivityNode shape, Dimension minimumSize) {
        this.shape = shape;
        this.minimumSize = minimumSize;
    }

    public ActivityNode getShape() {
        return shape;
    }

    public DiagramElement getDiagramElement() {
        return shape;
    }

    /** The model element that holds the fragment's properties (its interaction operator). */
    public ModelElement2 getPropertyHolder() {
        return shape.getModelElement();
    }

    public int snapX(int x) {
        // Math.round on a float rounds halves upward, so 14 snaps to 10, 15 to 20, and -15 to -10.
        return Math.round(x / (float) GRID) * GRID;
    }

    public int snapY(int y) {
        return Math.round(y / (float) GRID) * GRID;
    }

    /** The y snapped to the grid, downwards (the next line at or below it) or upwards. */
    public int snapToFragment(int y, boolean down) {
        // For y = 23, below is 30 and above is 20; a y already on a grid line, such as 30, stays
        // 30 either way.
        int below = (int) Math.ceil(y / (double) GRID) * GRID;
        int above = (int) Math.floor(y / (double) GRID) * GRID;
        return down ? below : above;
    }

    public int getX() {
        return shape.getX();
    }

    public int getY() {
        return shape.getY();
    }

    public void setLocation(int x, int y) {
        shape.setLocation(x, y);
    }

    public void setBounds(Rectangle bounds) {
        shape.setBounds(bounds.x, bounds.y, bounds.width, bounds.height);
    }

    /** Keeps the fragment on the diagram and at least as large as its kind's default. */
    public void validateBounds() {
        // Only moves the origin up to 0 and grows the size to the minimum; it never shrinks a
        // fragment larger than its minimum.
        shape.setBounds(Math.max(0, shape.getX()), Math.max(0, shape.getY()),
                Math.max(minimumSize.width, shape.getWidth()), Math.max(minimumSize.height, shape.getHeight()));
    }

    /** Shows the fragment again: its operands laid across it. */
    public void refresh() {
        for (Iterator it = getChildFigures(); it.hasNext();) {
            ((OperandFigure) it.next()).refreshLayout();
        }
    }

    /** The figures of the operands, in order. */
    public Iterator getChildFigures() {
        // New OperandFigure objects are made on every call, so nothing set on one figure is seen
        // by a later call.
        List<OperandFigure> figures = new ArrayList<OperandFigure>();
        for (ActivityNode operand : operands()) {
            figures.add(new OperandFigure(operand, this));
        }
        return figures.iterator();
    }

    int getOperandCount() {
        return operands().size();
    }

    int indexOfOperand(ActivityNode operand) {
        return operands().indexOf(operand);
    }

    private List<ActivityNode> operands() {
        List<ActivityNode> operands = new ArrayList<ActivityNode>();
        DiagramElement[] children = shape.getChildren();
        for (int i = 0; i < children.length; i++) {
            // Only ActivityNode children of the operand type count, so the count and indexes skip
            // other children; indexOfOperand gives -1 for a node that is not an operand.
            if (children[i] instanceof ActivityNode && ElementFactory.OPERAND_TYPE.equals(children[i].getElementType())) {
                operands.add((ActivityNode) children[i]);
            }
        }
        return operands;
    }

    /** Takes the messages of its diagram that lie inside the fragment again. */
    public void reset() {
        // Cleared before the diagram check, so a fragment with no diagram ends with no messages
        // rather than those of an earlier reset.
        messages.clear();
        Diagram2 diagram = shape.getDiagram();
        if (diagram == null) {
            return;
        }
        Rectangle bounds = shape.getBounds();
        for (Object element : diagram.getContents()) {
            if (element instanceof FragmentElement) {
                FragmentElement message = (FragmentElement) element;
                // A message counts when it lies wholly within the x span and its top lies within
                // the y span, edges included; its bottom may run past the fragment.
                if (message.getX() >= bounds.x && message.getRight() <= bounds.x + bounds.width
                        && message.getTop() >= bounds.y && message.getTop() <= bounds.y + bounds.height) {
                    messages.add(message);
                }
            }
        }
    }

    /** The messages the fragment covers, as reset took them. */
    public Iterator getMessages() {
        // A copy, so a later reset does not change an iterator already handed out, and callers
        // cannot change the list through it.
        return new ArrayList<FragmentElement>(messages).iterator();
    }

    public void setAutoResize(boolean autoResize) {
        this.autoResize = autoResize;
    }
}
