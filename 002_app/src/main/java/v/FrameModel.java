package v;

import app.ui.DiagramElement;
import com.vp.plugin.diagram.shape.IUIFrameUIModel;

/**
 * Exposes the wrapped diagram element as the frame model; construction requires that element to be
 * a ShapeElementModel.
 */
public class FrameModel extends BaseUIModel implements IUIFrameUIModel {
	protected final ShapeElementModel  frameModel;
	
	public FrameModel(DiagramElement diagramElement) {
		super(diagramElement);
		// Throws ClassCastException for any other diagram element type.
		this.frameModel = (ShapeElementModel) diagramElement;
	} // end of FrameModel constructor.
	
	@Override
	public DiagramElement getFrameModel() {
		return frameModel;
	} // end of getFrameModel method.
	
} // end of FrameModel class.
