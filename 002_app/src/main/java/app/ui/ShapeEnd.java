package app.ui;

/**
 * One property of a diagram or shape as the copy and the clipboard see it: its name and value.
 */
public class ShapeEnd {

    private final ModelProperty property;

    public ShapeEnd(ModelProperty property) {
        this.property = property;
    }

    public String getName() {
        return property.getName();
    }

    public Object getValue() {
        return property.getValue();
    }

    public void setValue(Object value) {
        property.setValue(value);
    }
}
