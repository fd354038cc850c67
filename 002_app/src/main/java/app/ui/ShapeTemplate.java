package app.ui;

import java.awt.Image;

/**
 * A kind of shape a palette offers (SenderShape): its name, the class of the shapes it makes, its
 * title and description, its icon, its style and the size a new shape has. createShape makes a
 * shape of the class at that size.
 */
public class ShapeTemplate {

    private final String name;
    private final String shapeClassName;
    private final String title;
    private final String description;
    private final Image icon;
    /**
     * Style and default size stay 0 until set, so a template without setDefaultSize makes shapes 0
     * by 0.
     */
    private int style;
    private int defaultWidth;
    private int defaultHeight;

    public ShapeTemplate(String name, String shapeClassName, String title, String description, Image icon) {
        this.name = name;
        this.shapeClassName = shapeClassName;
        this.title = title;
        this.description = description;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getShapeClassName() {
        return shapeClassName;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Image getIcon() {
        return icon;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getDefaultWidth() {
        return defaultWidth;
    }

    public int getDefaultHeight() {
        return defaultHeight;
    }

    public void setDefaultSize(int width, int height) {
        this.defaultWidth = width;
        this.defaultHeight = height;
    }

    /** A new shape of the template's class, at the default size. */
    public DiagramElement createShape() {
        try {
            // The class needs a public no-argument constructor; a reflective failure surfaces as
            // IllegalStateException naming the template. A class that is not a DiagramElement
            // throws ClassCastException here, which is not caught.
            DiagramElement shape = (DiagramElement) Class.forName(shapeClassName).getConstructor().newInstance();
            shape.setSize(defaultWidth, defaultHeight);
            return shape;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make a " + name + " shape: " + e, e);
        }
    }
}
