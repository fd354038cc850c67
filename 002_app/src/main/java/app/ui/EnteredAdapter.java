/*
 * Forwards every constructor argument to LayerAdapter and overrides both entry hooks with empty
 * bodies, so entering a layer through this adapter triggers no extra work.
 */
package app.ui;

public class EnteredAdapter extends LayerAdapter {
	
	public EnteredAdapter(ModelElement2 container, DiagramView view, int layerNum, DiagramEditor editor, DiagramListener layerMgr) {
		super(container, view, layerNum, editor, layerMgr);
	}
	
	protected void onEntered(DiagramView lastView2, ModeManager modeMgr) {
	}
	
    protected void onEntered(DiagramView lastView, ModelElement2 parent, ModeManager modeMgr) {
    }
}
