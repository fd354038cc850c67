package app.ui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * The stereotypes row of an element's specification dialog (ElementDialogs): the names of the
 * stereotypes the element has, and a Stereotypes button whose menu lists the project's stereotypes
 * meant for the element's type, each checked where the element has it; choosing one gives it or
 * takes it away (StereotypeActionListener6), one undo step, and the row shows the change. Off
 * where the element may not be changed.
 */
public class StereotypePanel extends JPanel {

    private static final long serialVersionUID = 1L;

    /** What the items act on: the element and its repository. */
    final StereotypeTarget host;

    /**
     * Redone by showNames after each choice made from the menu.
     */
    private final JLabel names = new JLabel();

    private final JButton button;

    public StereotypePanel(final ModelElement2 element) {
        super(new FlowLayout(FlowLayout.LEFT, 4, 0));
        host = new StereotypeTarget(element);
        button = new JButton(Localizer.getInstance().translate("Stereotypes"));
        // Edit rights are read once here; the button does not follow later changes to them.
        button.setEnabled(EditPermissions.canEdit(element));
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The menu is built on each press, so it lists the stereotypes and checks as they
                // stand at that moment.
                createMenu().show(button, 0, button.getHeight());
            }
        });
        add(button);
        add(names);
        showNames();
    }

    /** The menu of the project's stereotypes meant for the element's type. */
    JPopupMenu createMenu() {
        JPopupMenu menu = new JPopupMenu();
        ModelElement2 element = host.getElement();
        for (Iterator i = element.getModelRepository().elementsOfType(StereotypeTarget.STEREOTYPE_TYPE); i.hasNext();) {
            ModelElement2 stereotype = (ModelElement2) i.next();
            StereotypeModel model = new StereotypeModel(stereotype);
            String baseType = model.getBaseType();
            // Same filter as StereotypeMenu: deleted, unnamed and other-base-type stereotypes are
            // left out; an empty base type fits any element.
            if (stereotype.isDeleted() || stereotype.getName() == null
                    || (baseType != null && baseType.length() > 0 && !baseType.equals(element.getModelType()))) {
                continue;
            }
            JCheckBoxMenuItem item = new JCheckBoxMenuItem(stereotype.getName(), host.hasStereotype(stereotype));
            final ActionListener choice = new StereotypeActionListener6(this, model);
            // Wraps the choice so the label is redone right after the stereotype is given or taken
            // away.
            item.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    choice.actionPerformed(e);
                    showNames();
                }
            });
            menu.add(item);
        }
        // Disabled placeholder where no stereotype fits the element.
        if (menu.getComponentCount() == 0) {
            menu.add(Localizer.getInstance().translate("No stereotypes in the project")).setEnabled(false);
        }
        return menu;
    }

    /** Shows the names of the element's stereotypes, as «a, b». */
    void showNames() {
        StringBuilder text = new StringBuilder();
        // Names come in the repository's order of stereotypes, not the order they were given;
        // deleted ones are left out.
        for (Iterator i = host.getModelRepository().elementsOfType(StereotypeTarget.STEREOTYPE_TYPE); i.hasNext();) {
            ModelElement2 stereotype = (ModelElement2) i.next();
            if (!stereotype.isDeleted() && host.hasStereotype(stereotype)) {
                text.append(text.length() == 0 ? "" : ", ").append(stereotype.getName());
            }
        }
        // An element without stereotypes shows an empty label, with no guillemets.
        names.setText(text.length() == 0 ? "" : "\u00ab" + text + "\u00bb");
    }
}
