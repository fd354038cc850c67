package v;

import app.ui.DiagramView3;
import app.ui.MouseEventFilter;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/** 左クリックで、対象が有効なら所有ビューのクリック処理を起動 */
class ViewClickListener extends MouseAdapter {
	final DiagramView3 owner;
	
	ViewClickListener(DiagramView3 owner) {
		this.owner = owner;
	}
	
	@Override
	public void mouseClicked(MouseEvent e) {
		// Fires only for a plain left click (no modifier key held, MouseEventFilter), and only
		// while the owner's action component is enabled.
		if (SwingUtilities.isLeftMouseButton(e) && MouseEventFilter.isPlainClick(e) && owner.actionComponent.isEnabled()) {
			owner.handleClickAction();
		}
	}
}
