package app.ui;

/**
 * The figure of an interaction operand of a combined fragment: a shape inside the fragment's
 * shape, as wide as the fragment, the operands one under another sharing its height.
 */
public class OperandFigure {
    private final ActivityNode shape;
    private final CombinedFragmentFigure fragment;

    public OperandFigure(ActivityNode shape, CombinedFragmentFigure fragment) {
        this.shape = shape;
        this.fragment = fragment;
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

    /** Keeps the operand inside its fragment. */
    public void validateBounds() {
        ActivityNode outer = fragment.getShape();
        // Max is applied after min, so an operand wider than its fragment lines up with the left
        // edge. With fragment x 0 and width 100, an operand of width 120 gets x 0.
        int x = Math.max(outer.getX(), Math.min(shape.getX(), outer.getX() + outer.getWidth() - shape.getWidth()));
        int y = Math.max(outer.getY(), Math.min(shape.getY(), outer.getY() + outer.getHeight() - shape.getHeight()));
        shape.setLocation(x, y);
    }

    /** Lays the operand across its fragment: its share of the fragment's height, by its place among the operands. */
    public void refreshLayout() {
        ActivityNode outer = fragment.getShape();
        int count = fragment.getOperandCount();
        // A negative index is treated as 0, which places the operand at the top.
        int index = Math.max(0, fragment.indexOfOperand(shape));
        // Integer division: height 100 over 3 operands gives 33 each, leaving 1 pixel below the
        // last.
        int height = count == 0 ? outer.getHeight() : outer.getHeight() / count;
        shape.setBounds(outer.getX(), outer.getY() + index * height, outer.getWidth(), height);
    }
}
