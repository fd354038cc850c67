package app.ui;

import javax.swing.Icon;

/**
 * A gesture that creates a shape: the shape's id in the gesture handling and its icon (a blank
 * placeholder where the image is missing).
 */
public class GestureShape extends GestureItem {

    private final int shapeId;

    private final String iconFile;

    public GestureShape(String description, String name, int shapeId, String iconFile) {
        super(description, name);
        this.shapeId = shapeId;
        this.iconFile = iconFile;
    }

    public int getShapeId() {
        return shapeId;
    }

    /**
     * The icon is looked up through IconLoader on each call; the shape keeps only the file name.
     */
    public Icon getIcon() {
        return IconLoader.getIcon(iconFile);
    }
}
