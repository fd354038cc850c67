/*
 * Forwards each action event to the owning view's handleAction, passing none of the event's
 * details.
 */
package v;

import app.ui.DiagramView3;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** アクションイベントを所有ビューへ渡す */
class ActionHandler implements ActionListener {
	final DiagramView3 owner;
	
	ActionHandler(DiagramView3 owner) {
		this.owner = owner;
	}
	
	public void actionPerformed(ActionEvent e) {
		owner.handleAction();
	}
}
