package app.dialog;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * The content of a dialog window: a panel that knows its default button (Enter), its cancel button
 * (Escape) and the window's size.
 */
public class BaseDialog extends JPanel {
    private JButton defaultButton;

    public void setDefaultButton(JButton button) {
        defaultButton = button;
        // A panel not yet in a window has no root pane; addNotify applies the stored button once
        // it has one.
        if (getRootPane() != null) {
            getRootPane().setDefaultButton(button);
        }
    }

    /**
     * This runs when the panel joins a window, so a default button set earlier takes effect here.
     */
    public void addNotify() {
        super.addNotify();
        if (defaultButton != null) {
            getRootPane().setDefaultButton(defaultButton);
        }
    }

    public void setCancelButton(final JButton button) {
        // WHEN_IN_FOCUSED_WINDOW makes Escape work wherever focus is in the window, not only on
        // this panel.
        getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "cancel");
        getActionMap().put("cancel", new AbstractAction() {
            public void actionPerformed(ActionEvent event) {
                // doClick runs the button's own listeners, so Escape does exactly what the button
                // does.
                button.doClick();
            }
        });
    }

    /**
     * This is null until the panel is in a window, so the size methods below need a shown panel.
     */
    private Window getWindow() {
        return SwingUtilities.getWindowAncestor(this);
    }

    public void setDialogSize(Dimension size) {
        getWindow().setSize(size);
    }

    public Dimension getDialogSize() {
        return getWindow().getSize();
    }

    public void setDialogResizable(boolean resizable) {
        Window window = getWindow();
        if (window instanceof Dialog) {
            ((Dialog) window).setResizable(resizable);
        }
    }

    /** Sizes the window to its content. */
    public void resizeDialog() {
        getWindow().pack();
    }
}
