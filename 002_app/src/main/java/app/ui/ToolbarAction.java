package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;

/**
 * Base of the commands shown on the main window's toolbar and menus. A subclass gives its label
 * and icon, says when it is enabled by overriding one of the checks below (each holds unless
 * overridden) and does its work in performAction, performRedo or performDeselect. getAction() is
 * the Swing action that buttons and menu items are built from; update() brings its enabled state
 * up to date.
 */
public abstract class ToolbarAction {

    /**
     * One Swing action per command, so every button and menu item built from getAction shares its
     * enabled state.
     */
    private final SwingAction action = new SwingAction();

    protected ToolbarAction(String name, Icon icon) {
        action.putValue(Action.NAME, name);
        // The tooltip is the same text as the label.
        action.putValue(Action.SHORT_DESCRIPTION, name);
        action.putValue(Action.SMALL_ICON, icon);
    }

    /**
     * The flag the subclasses pass is not kept; nothing in the source reads it.
     */
    protected ToolbarAction(String name, Icon icon, boolean flag) {
        this(name, icon);
    }

    protected ToolbarAction(String name, String iconPath) {
        this(name, IconLoader.load(iconPath));
    }

    public Action getAction() {
        return action;
    }


    protected void setMnemonic(char mnemonic) {
        // The upper-cased character is used as the key code: 'f' gives 70, the code of VK_F.
        action.putValue(Action.MNEMONIC_KEY, new Integer(Character.toUpperCase(mnemonic)));
    }

    protected void setMnemonicChar(char mnemonic) {
        setMnemonic(mnemonic);
    }

    protected boolean isEnabled() {
        return true;
    }

    protected boolean isActionEnabled() {
        return true;
    }

    protected boolean isAvailable() {
        return true;
    }

    protected boolean checkEnabled() {
        return true;
    }

    protected boolean computeEnabled() {
        return true;
    }

    protected boolean isEnabledForCurrentDiagram() {
        return true;
    }

    protected boolean isEnabledForSelection() {
        return true;
    }

    protected void performAction(ActionEvent e) {
    }

    protected void performRedo(ActionEvent e) {
    }

    protected void performDeselect(ActionEvent e) {
    }

    /**
     * Whether every check holds; a check that throws disables the action.
     */
    public boolean isActive() {
        try {
            // The && stops at the first false check, so later checks are not called; they run in
            // this order.
            return isEnabled() && isActionEnabled() && isAvailable() && checkEnabled()
                    && computeEnabled() && isEnabledForCurrentDiagram() && isEnabledForSelection();
        } catch (RuntimeException e) {
            Log.logException(e);
            return false;
        }
    }

    public void update() {
        // The enabled state changes only when update is called; the action does not recompute it
        // by itself.
        action.setEnabled(isActive());
    }

    private class SwingAction extends AbstractAction {
        public void actionPerformed(ActionEvent e) {
            // Checked again at run time, so a stale enabled state does not run the work. The three
            // steps always run in this order.
            if (isActive()) {
                performAction(e);
                performRedo(e);
                performDeselect(e);
            }
        }
    }
}
