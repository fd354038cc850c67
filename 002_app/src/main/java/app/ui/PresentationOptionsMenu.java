package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;

/**
 * The Presentation Options submenu of a diagram's popup menu (DiagramPopupMenu): Association's
 * Stereotypes (ShowStereotypesAction) shows or hides the stereotypes of the diagram's
 * associations; each change is one undo step.
 */
public class PresentationOptionsMenu extends JMenu {

    private static final long serialVersionUID = 1L;

    /** The diagram whose presentation the menu sets. */
    final Diagram2 presentations;

    public PresentationOptionsMenu(Diagram2 diagram) {
        super(Localizer.getInstance().translate("Presentation Options"));
        this.presentations = diagram;
        JCheckBoxMenuItem stereotypes = new JCheckBoxMenuItem(
                Localizer.getInstance().translate("Association's Stereotypes"), diagram.isShowStereotypes());
        // A read-only diagram shows the state but cannot be changed from here.
        stereotypes.setEnabled(!diagram.isReadOnly());
        final ShowStereotypesAction action = new ShowStereotypesAction(this);
        stereotypes.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // The action gets only the event. Its action and context arguments are null.
                action.performAction(null, null, event);
            }
        });
        add(stereotypes);
    }

    /**
     * Gives the diagram's option of the key the chosen state as one undo step named by the
     * descriptor.
     */
    void applyOption(MenuItemDescriptor descriptor, ShowStereotypesCallback value, String key, Class type) {
        // One property change on the diagram, so a single undo reverts the option.
        PropertyChange.setBoolean(presentations, descriptor, key, type, value.getValue());
    }
}
