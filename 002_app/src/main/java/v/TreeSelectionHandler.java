/*
 * Relays every tree selection change to the owning view's treeSelectionChanged; the event is
 * dropped, so no changed paths reach the view.
 */
package v;

import app.ui.DiagramView3;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/** ツリーの選択変更を所有ビューへ通知する */
class TreeSelectionHandler implements TreeSelectionListener {
	final DiagramView3 owner;
	
	TreeSelectionHandler(DiagramView3 owner) {
		this.owner = owner;
	}
	
	
	/** ツリー選択の監視
	 * @param e TreeSelectionEvent
	 */
	@Override
	public void valueChanged(TreeSelectionEvent e) {
		owner.treeSelectionChanged();
	}
}
