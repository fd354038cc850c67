package app.ui;

import javax.swing.JComboBox;

/**
 * Chooses the type of a shadow: None (DiagramSettings.NONE) or Shadow.
 */
public class TypeSelector extends JComboBox {

    private static final long serialVersionUID = 1L;

    public TypeSelector() {
        super(new String[] {Localizer.getInstance().translate("None"), Localizer.getInstance().translate("Shadow")});
        setName("shadowType");
    }

    public int getSelectedType() {
        // No selection reads as NONE. Otherwise the index itself is the type code, in the item
        // order None, Shadow.
        return getSelectedIndex() < 0 ? DiagramSettings.NONE : getSelectedIndex();
    }

    public void setSelectedType(int type) {
        // Codes outside the items fall back to NONE.
        setSelectedIndex(type >= 0 && type < getItemCount() ? type : DiagramSettings.NONE);
    }
}
