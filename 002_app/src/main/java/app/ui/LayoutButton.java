package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Layout on the main window's toolbar: the button lays out the shapes of the diagram shown as its
 * chosen layout says (Vertical or Horizontal, Diagram2.runCommand), one undo step. Holding the
 * button down, or pressing the triangle in its corner, shows the layouts (PopupButtonHandler);
 * the one chosen runs and becomes the button's (until then it runs Vertical, its default:
 * DefaultActionListener). It is off while no diagram that may be changed
 * and has shapes is shown.
 */
public class LayoutButton extends ActionHost implements ValueObserver {

    private static final long serialVersionUID = 1L;

    private final ProjectFrame frame;
    private final Action[] layouts;
    private final PopupButtonHandler handler;

    /**
     * The layouts are made before the popup handler gets them. update runs last, so the button and
     * both layouts start on or off for the diagram shown.
     */
    public LayoutButton(ProjectFrame frame) {
        this.frame = frame;
        layouts = new Action[] {new LayoutAction("Vertical", Diagram2.LAYOUT_VERTICAL),
            new LayoutAction("Horizontal", Diagram2.LAYOUT_HORIZONTAL)};
        handler = new PopupButtonHandler(this);
        handler.setPosition(PopupButtonHandler.POSITION_BELOW);
        handler.setActions(layouts);
        addMouseListener(handler);
        setFocusable(false);
        // Vertical until a layout is chosen from the popup.
        defaultAction = layouts[0];
        addActionListener(new DefaultActionListener(this));
        showAction(defaultAction);
        update();
    }

    /** The layout the button runs: the one chosen last, else the default (Vertical). */
    public Action getSelectedAction() {
        // activeAction stays null until setSelectedAction, so the default runs until then.
        return activeAction != null ? activeAction : defaultAction;
    }

    /**
     * The chosen layout becomes the one the button runs and names in its label.
     */
    public void setSelectedAction(Action action) {
        activeAction = action;
        showAction(action);
    }

    private void showAction(Action action) {
        // The label reads "Layout: " and the layout's translated name; the tooltip repeats it.
        setText(Localizer.getInstance().translate("Layout") + ": " + action.getValue(Action.NAME));
        setToolTipText(getText());
        update();
    }

    PopupButtonHandler getHandler() {
        return handler;
    }

    /** The editor of the diagram shown, which the layouts act on. */
    @Override
    DiagramEditor getProvider() {
        return frame.getActiveEditor();
    }

    /** On while the diagram shown may be changed and has shapes. */
    public void update() {
        DiagramEditor editor = frame.getActiveEditor();
        // Every check is needed for "on": an editor, a diagram, permission to edit it, and at
        // least one shape in it.
        boolean on = editor != null && editor.getDiagram() != null && EditPermissions.canEdit(editor.getDiagram())
                && !editor.getDiagram().getContents().isEmpty();
        // The popup's layouts are turned on and off with the button, so a layout is never offered
        // while the button is off.
        for (int i = 0; i < layouts.length; i++) {
            layouts[i].setEnabled(on);
        }
        setEnabled(on);
    }

    /** The triangle in the lower right corner that opens the layouts. */
    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        int w = getWidth();
        int h = getHeight();
        g.setColor(isEnabled() ? Color.DARK_GRAY : Color.LIGHT_GRAY);
        // A right triangle ARROW_WIDTH wide and high, with its right angle in the bottom-right
        // pixel. Its colour follows the button's enabled state.
        g.fillPolygon(new int[] {w - 1, w - 1, w - PopupButtonHandler.ARROW_WIDTH},
                new int[] {h - PopupButtonHandler.ARROW_WIDTH, h - 1, h - 1}, 3);
    }

    /** Lays out the diagram shown with the command, one undo step. */
    private final class LayoutAction extends AbstractAction {
        private static final long serialVersionUID = 1L;
        private final String command;

        LayoutAction(String name, String command) {
            super(Localizer.getInstance().translate(name));
            this.command = command;
        }

        public void actionPerformed(ActionEvent e) {
            DiagramEditor editor = frame.getActiveEditor();
            // Permission is checked again when the action runs, since the diagram shown may have
            // changed since update.
            if (editor == null || !EditPermissions.canEdit(editor.getDiagram())) {
                return;
            }
            CompoundEdit edit = new CompoundEdit();
            edit.setDescriptor(new MenuItemDescriptor(editor.getDiagram(), Localizer.getInstance().translate("Layout"), 0));
            // end is in the finally block, so the undo step is closed even when the layout command
            // throws.
            edit.begin(0);
            try {
                editor.getDiagram().runCommand(command);
            } finally {
                edit.end();
            }
            // Runs after the undo step is closed.
            frame.updateActions();
        }
    }
}
