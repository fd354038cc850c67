/*
 * Keeps a toolbar panel's menu state in step with its popup. Showing the popup notifies the panel.
 * Hiding it clears the open flag, repaints both buttons and notifies the panel. Cancelling clears
 * and repaints without notifying.
 */
package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupStateListener implements PopupMenuListener {
    private final ToolbarPanel owner;

    PopupStateListener(ToolbarPanel owner) {
        this.owner = owner;
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
        this.owner.onMenuShown();
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
        ToolbarPanel.setMenuOpen(this.owner, false);
        // Repainted after the flag changes, so both buttons redraw in their closed-menu state.
        ToolbarPanel.getMenuButton(this.owner).repaint();
        ToolbarPanel.getArrowButton(this.owner).repaint();
        this.owner.onMenuHidden();
    }

    public void popupMenuCanceled(PopupMenuEvent event) {
        // Swing normally follows a cancel with a becoming-invisible event, so this reset can run
        // twice and has to stay repeatable.
        ToolbarPanel.setMenuOpen(this.owner, false);
        ToolbarPanel.getMenuButton(this.owner).repaint();
        ToolbarPanel.getArrowButton(this.owner).repaint();
    }
}
