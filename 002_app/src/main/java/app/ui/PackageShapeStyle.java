package app.ui;

/**
 * The kind of shape of a package: a folder, a small tab over the top left of its body, painted by
 * SplitRectangleUI; it is resized by its handles.
 */
public class PackageShapeStyle extends DiagramStyle {

    public PackageShapeStyle(String typeName) {
        super(typeName);
    }

    @Override
    public Element2 createPresentation(Presentation presentation) {
        // The presentation must be a Diagram2; any other gives ClassCastException.
        ResizableShapeView view = new ResizableShapeView((Diagram2) presentation, this);
        // Each view gets a SplitRectangleUI of its own.
        view.setShapeUI(new SplitRectangleUI());
        return view;
    }
}
