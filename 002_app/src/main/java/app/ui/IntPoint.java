/*
 * Holds a mutable integer x/y pair whose equality and hash depend on both coordinates.
 */
package app.ui;

public class IntPoint {
    private int x, y;

    public IntPoint() {
    }

    public IntPoint(int xPos, int yPos) {
        this();
        setX(xPos);
        setY(yPos);
    }

    public void setX(int xPos) {
        x = xPos;
    }

    public int getX() {
        return x;
    }

    public void setY(int yPos) {
        y = yPos;
    }

    public int getY() {
        return y;
    }

    /**
     * equals and hashCode are both overridden, so equal points hash alike in hash-based
     * collections.
     */
    public boolean equals(Object obj) {
        boolean eq = false;

        if (obj instanceof IntPoint) {
            IntPoint p = (IntPoint) obj;
            int xPos = p.getX();
            int yPos = p.getY();

            eq = getX() == xPos && getY() == yPos;
        }

        return eq;
    }

    /**
     * For example, (2, 3) hashes to 31*2+3 = 65. Different points can share a hash, such as (0,
     * 65).
     */
    public int hashCode() {
        return 31 * getX() + getY();
    }
}
