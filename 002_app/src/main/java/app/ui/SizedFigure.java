/*
 * Figure with a 110 by 40 minimum size that holds plain width, height, offset and child-array
 * values. Width starts at 100, height at 120, offset at 0 and children at null.
 */
package app.ui;

public class SizedFigure extends BaseFigure {
    public SizedFigure(int stateKind) {
        super(stateKind);
        setMinimumWidth(110);
        setMinimumHeight(40);
    }

    public Child[] getChildren() {
        return children;
    }

    public void setChildren(Child[] newChildren) {
        children = newChildren;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int Offset) {
        offset = Offset;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int aWidth) {
        width = aWidth;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int aHeight) {
        height = aHeight;
    }

    private int width = 100;
    private int offset = 0;
    private int height = 120;
    /**
     * Stays null until setChildren is called. getChildren returns this same array, so changes
     * through it show here.
     */
    private Child[] children = null;
}
