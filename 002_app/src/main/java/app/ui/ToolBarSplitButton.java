package app.ui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * A toolbar button of two parts: the button performs its current action (at first the first of
 * its actions); the arrow beside it opens a menu of all its actions, and the action chosen there
 * is performed and becomes the button's current one.
 */
public class ToolBarSplitButton extends ToolBarButton {

    private static final long serialVersionUID = 1L;

    /**
     * Empty until setActions, so the menu of a new button shows nothing.
     */
    private Action[] actions = new Action[0];
    private final BasicArrowButton arrow = new BasicArrowButton(SwingConstants.SOUTH);

    public ToolBarSplitButton() {
        setLayout(new BorderLayout());
        // Not focusable, so a click on the arrow leaves focus where it was.
        arrow.setFocusable(false);
        add(arrow, BorderLayout.EAST);
        arrow.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                showMenu();
            }
        });
    }

    /** The actions of the button; the first becomes its current action. */
    public void setActions(Action[] actions) {
        // Copied so later changes to the caller's array do not change the menu. A null array
        // throws NullPointerException.
        this.actions = actions.clone();
        setAction(actions.length == 0 ? null : actions[0]);
    }

    public Action[] getActions() {
        return actions.clone();
    }

    /** The arrow part, which opens the menu of the actions. */
    public BasicArrowButton getArrow() {
        return arrow;
    }

    @Override
    public java.awt.Dimension getPreferredSize() {
        java.awt.Dimension size = super.getPreferredSize();
        // Widened by the arrow's width so the arrow at the east edge has room beside the button's
        // content.
        size.width += arrow.getPreferredSize().width;
        return size;
    }

    /** Shows the menu of the actions below the button. */
    public void showMenu() {
        JPopupMenu menu = new JPopupMenu();
        for (int i = 0; i < actions.length; i++) {
            final Action action = actions[i];
            // An action without a name gets an empty menu item label.
            menu.add(action.getValue(Action.NAME) == null ? "" : String.valueOf(action.getValue(Action.NAME)))
                    .addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent event) {
                            // The chosen action becomes current before it runs. The event handed
                            // to it has the split button as its source, not the menu item.
                            setAction(action);
                            action.actionPerformed(new ActionEvent(ToolBarSplitButton.this, ActionEvent.ACTION_PERFORMED,
                                    event.getActionCommand()));
                        }
                    });
        }
        // With no actions no menu is shown.
        if (actions.length > 0) {
            menu.show(this, 0, getHeight());
        }
    }
}
