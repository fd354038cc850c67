package app.ui;

import java.util.Iterator;

import javax.swing.JPopupMenu;

/**
 * The owner of a menu whose items (NumberedMenuItem, ProjectElementMenuItem) it fills and whose
 * choices it acts on. The tool bar's Stereotypes button has one for the model element selected on
 * the diagram shown (context): its menu numbers the project's stereotypes meant for the element's
 * type, those the element has marked, choosing one gives it or takes it away
 * (MenuOwnerApplyStereotypeListener); for a class then the robustness (ModelNameActionListener) and
 * code engineering (CommandActionListener2, through an EditorHost) stereotypes the project lacks,
 * made and given when chosen. Each choice
 * is one undo step; where the element may not be changed the items are off.
 */
public class MenuOwner {

    /** What the stereotype menu's items act on; null for the other menus. */
    final StereotypeTarget context;

    public MenuOwner() {
        // With a null context this owner cannot act on stereotypes.
        context = null;
    }

    public MenuOwner(ModelElement2 element) {
        context = new StereotypeTarget(element);
    }

    /** The stereotype menu of the element; with an item that says so where there is no element. */
    static JPopupMenu createStereotypeMenu(ModelElement2 element) {
        JPopupMenu menu = new JPopupMenu();
        if (element == null) {
            // A single disabled item, so the menu still has something to show.
            menu.add(Localizer.getInstance().translate("No shape with stereotypes selected")).setEnabled(false);
            return menu;
        }
        MenuOwner owner = new MenuOwner(element);
        // Checked once, so every item gets the same enabled state.
        boolean editable = EditPermissions.canEdit(element);
        ModelRepository2 repository = element.getModelRepository();
        int number = 0;
        for (Iterator i = repository.elementsOfType(StereotypeTarget.STEREOTYPE_TYPE); i.hasNext();) {
            ModelElement2 stereotype = (ModelElement2) i.next();
            String baseType = new StereotypeModel(stereotype).getBaseType();
            // Skips deleted and unnamed stereotypes, and those whose base type is set and differs
            // from the element's type; a stereotype with an empty base type fits every type.
            if (stereotype.isDeleted() || stereotype.getName() == null
                    || (baseType != null && baseType.length() > 0 && !baseType.equals(element.getModelType()))) {
                continue;
            }
            // A check mark before the name marks a stereotype the element already has.
            String label = owner.context.hasStereotype(stereotype) ? "\u2713 " + stereotype.getName() : stereotype.getName();
            NumberedMenuItem item = new NumberedMenuItem(owner, label);
            // Numbers start at 1 and run on through the class stereotypes added below.
            item.setNumberedText(++number);
            item.setEnabled(editable);
            item.addActionListener(new MenuOwnerApplyStereotypeListener(owner, new StereotypeModel(stereotype)));
            menu.add(item);
        }
        // For classes only: also offers the listed stereotypes the project does not have yet.
        if ("Class".equals(element.getModelType())) {
            String[][] names = {StereotypeMenu.CLASS_STEREOTYPES, StereotypeMenu.CODE_STEREOTYPES};
            for (int n = 0; n < names.length; n++) {
                for (int i = 0; i < names[n].length; i++) {
                    if (StereotypeTarget.find(names[n][i], repository) == null) {
                        NumberedMenuItem item = new NumberedMenuItem(owner, names[n][i]);
                        item.setNumberedText(++number);
                        item.setEnabled(editable);
                        // Set 0 holds the robustness stereotypes and set 1 the code engineering
                        // ones; each set gets its own kind of listener.
                        item.addActionListener(n == 0 ? new ModelNameActionListener(owner, names[n][i])
                                : new CommandActionListener2(new EditorHost(element), names[n][i]));
                        menu.add(item);
                    }
                }
            }
        }
        // Empty when no stereotype fitted the element and none could be offered.
        if (menu.getComponentCount() == 0) {
            menu.add(Localizer.getInstance().translate("No stereotypes in the project")).setEnabled(false);
        }
        return menu;
    }
}
