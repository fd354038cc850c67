package app.ui;

/**
 * A transformation of a coordinate system, one of a TransformList's: each operation the list
 * applies is composed with it. A list's copy holds copies of its transformations (clone). (The
 * class Transform is a point of a figure, not a transformation.)
 */
public abstract class CoordinateTransform implements Cloneable {

    public abstract void translate(double dx, double dy);

    public abstract void scale(double sx, double sy, double sz);

    public abstract void rotate(double theta);

    public abstract void shear(double factor);

    /** The transformation about a centre by an angle and a distance (TransformList.transform). */
    public abstract void transformAbout(double centerX, double centerY, double angle, double distance);

    /**
     * Made public so a TransformList can copy each of its transformations. Cloneable lets
     * Object.clone succeed, and it gives a shallow copy.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
