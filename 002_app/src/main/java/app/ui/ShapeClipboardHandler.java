/*
 * Extends copying and pasting of shapes so that the view's shape data and affine transform also
 * travel through the clipboard. Copy writes both after the base class has run; paste reads them
 * back into fresh objects and then refreshes the view.
 */
package app.ui;

public class ShapeClipboardHandler extends ClipboardHandlerBase {

	private final DiagramView diagramView;

	public ShapeClipboardHandler(ViewComponent diagramView) {
		super(diagramView);
		// The view must be a DiagramView; any other ViewComponent throws ClassCastException.
		this.diagramView = (DiagramView)diagramView;
	}
	
	protected void copyShape(ShapeEntries shape, ClipboardData clipboard) {
        super.copyShape(shape, clipboard);
        
        // Checked after the super call, so the base handling still runs when the shape is null.
        if (shape == null)
            return;

        ShapeDataTransfer andle = 
        	new ShapeDataTransfer(diagramView.getShapeData());
        andle.write(shape, clipboard);

        TransformTransfer tranv = 
        	new TransformTransfer(diagramView.getTransformModel().getTransform());
        tranv.write(shape, clipboard);
	}

	protected void pasteShape(ShapeEntries shape, ClipboardData clipboard) {
        super.pasteShape(shape, clipboard);

        if (shape == null)
            return;

        // fillShapeData gives the new object its key, which selects the matching entry; the
        // transform entry is looked up under the fixed name "AffineTransform".
        ShapeData data = new ShapeData();
        diagramView.fillShapeData(data);

        ShapeDataTransfer andle = new ShapeDataTransfer(data);
        andle.read(shape.getEntry(data.getKey()), clipboard);

        TransformTransfer tranv = new TransformTransfer(diagramView.getTransformModel().getTransform());
        tranv.read(shape.getEntry("AffineTransform"), clipboard);
        
        diagramView.refresh();
	}
}
