/*
 * Tracks layout extents as items are placed: setBounds keeps the right edge of the most recent
 * item and the largest bottom edge seen, and getPreferredSize reports that height with zero width.
 */
package app.ui;

import java.awt.Dimension;

class ExtentAccumulator implements ExtentVisitor
{
    public int getRightEdge(LayoutItem item)
    {
        return rightEdge;
    }

    public void setBounds(LayoutItem item, int x, int y, int width, int height)
    {
        rightEdge = x + width;
        int bottomEdge = y + height;
        if(bottomEdge > maxHeight)
            maxHeight = bottomEdge;
    }

    final Dimension getPreferredSize()
    {
        return new Dimension(0, maxHeight);
    }

    ExtentAccumulator(ExtentOwner owner)
    {
        this.owner = owner;
        maxHeight = 0;
    }

    private int rightEdge;
    private int maxHeight;
    final ExtentOwner owner;
}
