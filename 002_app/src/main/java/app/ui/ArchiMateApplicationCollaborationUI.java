/*
 * Wraps a diagram element as an ArchiMate application collaboration UI model, casting it once in
 * the constructor and forwarding show-option reads and writes to it.
 */
package app.ui;

import com.vp.plugin.diagram.shape.IArchiMateApplicationCollaborationUIModel;

public class ArchiMateApplicationCollaborationUI extends ElementUIBase implements IArchiMateApplicationCollaborationUIModel{
	protected final ArchiMateApplicationCollaborationModel element;
	public ArchiMateApplicationCollaborationUI(DiagramElement element){
		super(element);
		// The cast throws ClassCastException if the element is not that model type.
		this.element = (ArchiMateApplicationCollaborationModel) element;
	}

	@Override
	public DiagramElement getElement(){
		return this.element;
	}

	public void setShowOption(int value){
		prepareModification();
		this.element.setShowOption(value);
	}

	public int getShowOption(){
		return this.element.getShowOption();
	}
}
