package app.ui;

import java.awt.Insets;

import javax.swing.Action;
import javax.swing.JButton;

/**
 * A button of a toolbar: it takes no focus, draws its border only while the mouse is over it and
 * shows its action's icon without its name where it has one.
 */
public class ToolBarButton extends JButton {

    private static final long serialVersionUID = 1L;

    public ToolBarButton() {
        setUp();
    }

    /** A button showing the action's icon, its label as the tool tip. */
    ToolBarButton(IconAction action) {
        setIcon(action.icon);
        setToolTipText(action.label);
    }

    public ToolBarButton(Action action) {
        super(action);
        setUp();
        if (getIcon() != null) {
            // The name is hidden only when there is an icon, so an action without one still shows
            // its name.
            setHideActionText(true);
        }
    }

    private void setUp() {
        setFocusable(false);
        setRolloverEnabled(true);
        // A 2-pixel margin on every side.
        setMargin(new Insets(2, 2, 2, 2));
    }
}
