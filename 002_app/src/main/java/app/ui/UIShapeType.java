package app.ui;

/**
 * The kind of a shape of a user interface diagram (a web text area, ...): the view of one of its
 * shapes is made by the kind (createView).
 */
public abstract class UIShapeType extends DiagramStyle {

    protected UIShapeType(String typeName) {
        super(typeName);
    }

    /** The component that shows a shape of the kind on the diagram. */
    public abstract Element2 createView(Presentation presentation);

    @Override
    public Element2 createPresentation(Presentation presentation) {
        // Every presentation of this kind is made by createView, so a subclass implements only
        // that.
        return createView(presentation);
    }
}
