package app.ui;

import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * "View by": shows the navigator's view chosen (the diagram categories or the model hierarchy)
 * with the same diagram selected, and keeps the choice for the next navigator.
 */
class ViewSelectorListener implements ActionListener {

    final AbstractDiagramNavigator owner;

    ViewSelectorListener(AbstractDiagramNavigator owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        javax.swing.JComboBox selector = AbstractDiagramNavigator.getViewSelector(owner);
        int index = selector.getSelectedIndex();
        // -1 when the combo box has nothing selected; nothing changes then.
        if (index < 0) {
            return;
        }
        // Index 0 is the diagram view and any other the hierarchy; the tree is synced before its
        // card shows.
        if (index == 0) {
            AbstractDiagramNavigator.getTreeSync(owner).syncDiagramTree();
        } else {
            AbstractDiagramNavigator.getTreeSync(owner).syncHierarchyTree();
        }
        // The card is found by the selected item's text, so card names must equal the combo items.
        java.awt.Container cards = AbstractDiagramNavigator.getCardPanel(owner);
        ((CardLayout) cards.getLayout()).show(cards, (String) selector.getSelectedItem());
        AppContext.getInstance().getPreferences().setDiagramNavigatorViewIndex(index);
    }
}
