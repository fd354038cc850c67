/*
 * Holds a target shape and an x, y point, set once in the constructor and read through static
 * accessors that take the point.
 */
package app.ui;

class TargetPoint {

    private TargetShape target;
    private int x;
    private int y;

    public TargetPoint(TargetShape target, int x, int y) {
        this.target = target;
        this.x = x;
        this.y = y;
    }

    static TargetShape getTarget(TargetPoint p) {
        return p.target;
    }

    static int getX(TargetPoint p) {
        return p.x;
    }

    static int getY(TargetPoint p) {
        return p.y;
    }
}
