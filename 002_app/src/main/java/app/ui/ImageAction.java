package app.ui;

import java.awt.Component;
import java.awt.Image;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;

/**
 * An action shown with a name, a description (its tool tip) and an image (its icon); what it does
 * is its perform, given the component that fired it.
 */
public abstract class ImageAction extends AbstractAction {

    private static final long serialVersionUID = 1L;

    public ImageAction(String name, String description, Image image) {
        // A null image gives an action without an icon.
        super(name, image == null ? null : new ImageIcon(image));
        putValue(Action.SHORT_DESCRIPTION, description);
    }

    public void actionPerformed(ActionEvent e) {
        // Perform gets null where there is no event or its source is not a component, as when the
        // action is run from code.
        perform(e != null && e.getSource() instanceof Component ? (Component) e.getSource() : null);
    }

    public abstract void perform(Component component);
}
