package app.ui;

import com.vp.plugin.diagram.shape.ISEEllipseUIModel;

/**
 * Exposes a {@link SEEllipseModel} diagram element as an
 * {@link ISEEllipseUIModel}.
 */
public class EllipseModelView extends ElementUIBase implements ISEEllipseUIModel {

/**
 * The wrapped diagram element.
 */
 	protected final SEEllipseModel model;

	/**
 * Basic constructor. 
 */
 	public EllipseModelView(DiagramElement diagram) {
  		super(diagram);
  		// The cast fails with ClassCastException unless the element is an SEEllipseModel.
  		this.model = (SEEllipseModel) diagram;
 	}

	/**
 * Returns the wrapped diagram element.
 */
 	@Override
 	public DiagramElement getModel() {
  		return model;
 	}

}
