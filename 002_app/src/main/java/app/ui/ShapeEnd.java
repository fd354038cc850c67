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

    /** 'x' for a property that refers to model elements, 'a' for one with a plain value. */
    public char getKind() {
        Object value = getValue();
        return value instanceof ModelElement2 || value instanceof ModelElement2[] || value instanceof MetaModelElement
                ? 'x' : 'a';
    }
}
