package v;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Copy on a description text's menu: the selected rows become the rows' clipboard (DescriptionPane.copyRows). */
class OpenRelatedActionListener implements ActionListener {

    final DescriptionPaneMouseListener owner;

    OpenRelatedActionListener(DescriptionPaneMouseListener owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        // Copying only fills the rows' clipboard; unlike the cut on this menu, no row is removed.
        owner.owner.copyRows();
    }
}
