/*
 * Keeps an ordered list of coordinate transforms and forwards each translate, scale, rotate, shear
 * or about-point operation to every transform, visiting them from last to first. clone gives the
 * copy its own list holding a clone of each transform.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Class encapsulating a list of coordinate system transformations.
 * The list can then be used to apply these transformations.
 *
 */
public class TransformList implements Cloneable {

    /**
     * A raw list; add is the only way to insert, so every element is a CoordinateTransform and the
     * casts below hold.
     */
    private List nodes = 
        new ArrayList();
		
    /**
     * Returns a clone of this transform list.
     */
    public Object clone() {
        try {
            // super.clone leaves the copy sharing this nodes list, so the list is replaced with a
            // fresh one before it is filled.
            TransformList l = (TransformList)super.clone();
            l.nodes = new ArrayList();
            for (int i = 0, n = nodes.size(); i < n; i++) {
                l.add((CoordinateTransform)((CoordinateTransform)nodes.get(i)).clone());
            }
            return l;
        }
        catch (CloneNotSupportedException _e) {
            // The class implements Cloneable, so Object.clone does not throw here; the null return
            // only covers that case.
            Errors.log(_e);
            return null;
        }
    }
		
    public void add(CoordinateTransform transform) {
        nodes.add(transform);
    }
		
    public CoordinateTransform get(int index) {
        // An index outside 0 to size() - 1 throws IndexOutOfBoundsException.
        return (CoordinateTransform)nodes.get(index);
    }
		
    public int size() {
        return nodes.size();
    }

    public void clear() {
        nodes.clear();
    }
		
    public void translate(double dx, double dy) {
        // Each of the operations below walks the list from its last transform to its first.
        for (int i = nodes.size() - 1; i >= 0; i--) {
            CoordinateTransform transform = (CoordinateTransform)nodes.get(i);
            transform.translate(dx, dy);
        }
    }
		
    public void scale(double sx, double sy, double sz) {
        for (int i = nodes.size() - 1; i >= 0; i--) {
            CoordinateTransform transform = (CoordinateTransform)nodes.get(i);
            transform.scale(sx, sy, sz);
        }
    }

    public void transform(
        Vertex modifiedCenter,
        Vertex original2Center,
        Vertex original1Center,
        double angle,
        double distance) {
		
        // Each transform is moved about the modified center's x and y, using the given angle and
        // distance.
        for (int i = nodes.size() - 1; i >= 0; i--) {
            CoordinateTransform transform = (CoordinateTransform)nodes.get(i);
            transform.transformAbout(
                modifiedCenter.getX(),
                modifiedCenter.getY(),
                angle,
                distance);
        }
    }

    public void rotate(double theta) {
        for (int i = nodes.size() - 1; i >= 0; i--) {
            CoordinateTransform transform = (CoordinateTransform)nodes.get(i);
            transform.rotate(theta);
        }
    }

    public void shear(double factor) {
        for (int i = nodes.size() - 1; i >= 0; i--) {
            CoordinateTransform transform = (CoordinateTransform)nodes.get(i);
            transform.shear(factor);
        }
    }

}
