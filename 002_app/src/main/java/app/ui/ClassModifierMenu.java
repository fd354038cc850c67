/*
 * Popup menu for classes: common items, an "Abstract" modifier item, then stereotype, tagged-value
 * and property items, ending with a separator.
 */
package app.ui;

public class ClassModifierMenu extends ModelPopupMenu {

    protected void buildMenu() {
        addCommonItems();
        addModifierItem("Abstract", "abstract");
        addStereotypeItems();
        addTaggedValueItems();
        addPropertyItems();
        addSeparator();
    }
}
