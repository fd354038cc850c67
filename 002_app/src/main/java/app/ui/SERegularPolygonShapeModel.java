package app.ui;

/** A regular polygon shape ("SERegularPolygonShape"): its number of sides, rotation and star flag. */
public class SERegularPolygonShapeModel extends ActivityNode {

    public static final String ELEMENT_TYPE = "SERegularPolygonShape";

    public SERegularPolygonShapeModel() {
        super(ELEMENT_TYPE);
    }

    /** The number of sides; 5 until set. */
    public int getSideCount() {
        String value = getProperty("sideCount");
        // No value means 5 sides; a non-numeric value throws NumberFormatException.
        return value == null ? 5 : Integer.parseInt(value);
    }

    public void setSideCount(int sideCount) {
        setProperty("sideCount", String.valueOf(sideCount));
    }

    /** The rotation in degrees. */
    public double getRotation() {
        String value = getProperty("rotation");
        // No value means no rotation.
        return value == null ? 0 : Double.parseDouble(value);
    }

    public void setRotation(double rotation) {
        setProperty("rotation", String.valueOf(rotation));
    }

    public boolean isStar() {
        // Anything but "true", in any case, including no value, reads as not a star.
        return Boolean.parseBoolean(getProperty("star"));
    }

    public void setStar(boolean star) {
        setProperty("star", String.valueOf(star));
    }
}
