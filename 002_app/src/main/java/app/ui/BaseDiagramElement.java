package app.ui;

import java.awt.Rectangle;
import java.util.Map;

/**
 * A shape whose kind is read back from the saved diagram, with the values it shows, which model
 * elements it accepts (checkAcceptable) and how it is copied (createCopy: a new shape of its class
 * with its kind read from it, bounds, colours, font, model element and properties; with
 * copyChildren, copies of the shapes inside it too).
 */
public abstract class BaseDiagramElement extends DiagramElement {

    private String[] values;

    protected BaseDiagramElement() {
        super(null);
    }

    @Override
    public String getModelType() {
        return getElementType();
    }

    public boolean isReadOnly() {
        return false;
    }

    public String[] getValues() {
        return values;
    }

    public void setValues(String[] values) {
        // Keeps the array itself, so later changes to it by the caller show through getValues.
        this.values = values;
    }

    /** Whether the shape may show the model element. */
    public boolean accepts(ModelElement2 modelElement) {
        return checkAcceptable(modelElement);
    }

    protected abstract boolean checkAcceptable(ModelElement2 modelElement);

    public ElementHelper createHelper(String elementType) {
        return new DefaultElementHelper(this);
    }

    /** A copy of the shape in the repository (see the class comment); recorded in the context. */
    public DiagramElement copy(CloneContext context, ModelRepository2 repository, boolean copyChildren) {
        return createCopy(context, repository, copyChildren);
    }

    protected DiagramElement createCopy(CloneContext context, ModelRepository2 repository, boolean copyChildren) {
        BaseDiagramElement copy;
        try {
            // Every subclass needs a no-argument constructor that this class can reach; without
            // one, copying throws IllegalStateException.
            copy = getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot copy " + getClass().getName(), e);
        }
        copy.setElementType(getElementType());
        Rectangle bounds = getBounds();
        // The copy gets its own bounds values, not the Rectangle.
        copy.setBounds(bounds.x, bounds.y, bounds.width, bounds.height);
        copy.setForeground(getForeground());
        copy.setBackground(getBackground());
        copy.setFont(getFont());
        // The copy shows the same model element; the model element is not copied.
        copy.setModelElement(getModelElement());
        for (Map.Entry<String, String> property : getProperties().entrySet()) {
            copy.setProperty(property.getKey(), property.getValue());
        }
        // The shape is recorded before its children are copied, so the context holds a parent
        // before any of its children.
        context.record(this, copy);
        if (copyChildren) {
            for (DiagramElement child : getChildren()) {
                // Children that are no BaseDiagramElement are left out of the copy. Those copied
                // always copy their own children too.
                if (child instanceof BaseDiagramElement) {
                    copy.addChild(((BaseDiagramElement) child).createCopy(context, repository, true));
                }
            }
        }
        return copy;
    }
}
