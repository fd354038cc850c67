package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;

/**
 * Makes the items of a model element's popup menu that set a flag of the element's code detail
 * for a language.
 */
public class ActionMenuBuilder {

    /**
     * An item (a radio button where radio is true, else a check box) shown checked as the flag
     * stands; choosing it sets the flag named property of the code detail the element holds as
     * detailProperty to the item's new state, making the code detail (of type detailType) in the
     * menu's project where the element has none yet.
     */
    protected JMenuItem createMenuItem(String label, Localizer l10n, boolean selected, boolean radio,
            final String detailType, final String detailProperty, final String property,
            final ModelElement2 element, final MenuContext ctx) {
        final JMenuItem item = radio ? new JRadioButtonMenuItem(l10n.getString(label), selected)
                : new JCheckBoxMenuItem(l10n.getString(label), selected);
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The detail is looked up when the item is chosen, not when the menu is built, so
                // one made in between is used.
                ModelElement2 detail = element.getModelPropertyAsCompositeMetaModelElement(detailProperty);
                if (detail == null) {
                    // Made only on first use, and attached to the element before the flag is set,
                    // so the value is stored on the element's own detail.
                    detail = ctx.context.getModelRepository().createElement(detailType, false);
                    element.setModelPropertyAsCompositeMetaModelElement(detailProperty, detail);
                }
                // The item's state has already been toggled by the click and becomes the flag's
                // value.
                detail.setModelPropertyAsBoolean(property, item.isSelected());
            }
        });
        return item;
    }
}
