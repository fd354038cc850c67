package app.ui;

import java.util.Iterator;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JMenu;

/**
 * The Stereotypes submenu of the Properties pane's popup menu, for the element the pane shows:
 * the project's stereotypes meant for its type, each checked where the element has it (choosing
 * one gives it or takes it away: StereotypeActionListener2); for a class, then the stereotypes its
 * shape draws (boundary, control, entity: SelectTypeListener) and those code engineering reads
 * (Interface, enumeration: SelectTypeListener2) that the project lacks, made and given when chosen.
 * Each choice is one undo step; where the element may not be changed the items are off.
 */
public class TypeMenu extends JMenu {

    private static final long serialVersionUID = 1L;

    /** What the items act on: the element the pane shows and its repository. */
    final StereotypeTarget panel;

    public TypeMenu(ModelElement2 element) {
        super(Localizer.getInstance().translate("Stereotypes"));
        panel = new StereotypeTarget(element);
        // Read once for the whole menu. Items are still listed when the element may not be
        // changed, but they are turned off.
        boolean editable = EditPermissions.canEdit(element);
        ModelRepository2 repository = element.getModelRepository();
        for (Iterator i = repository.elementsOfType(StereotypeTarget.STEREOTYPE_TYPE); i.hasNext();) {
            ModelElement2 stereotype = (ModelElement2) i.next();
            StereotypeModel model = new StereotypeModel(stereotype);
            String baseType = model.getBaseType();
            // Deleted stereotypes are skipped, as are unnamed ones, which have no label. A
            // stereotype whose base type names another model type is also skipped; a null or empty
            // base type fits every type.
            if (stereotype.isDeleted() || stereotype.getName() == null
                    || (baseType != null && baseType.length() > 0 && !baseType.equals(element.getModelType()))) {
                continue;
            }
            // The check mark shows whether the element has the stereotype when the menu is built.
            JCheckBoxMenuItem item = new JCheckBoxMenuItem(stereotype.getName(), panel.hasStereotype(stereotype));
            item.setEnabled(editable);
            item.addActionListener(new StereotypeActionListener2(this, model));
            add(item);
        }
        // Only a Class gets the shape and code stereotypes.
        if ("Class".equals(element.getModelType())) {
            for (int i = 0; i < StereotypeMenu.CLASS_STEREOTYPES.length; i++) {
                // Offered only when the project has no stereotype of that name. An existing one
                // appears in the first list where its base type fits.
                if (StereotypeTarget.find(StereotypeMenu.CLASS_STEREOTYPES[i], repository) == null) {
                    JMenuItem item = new JMenuItem(StereotypeMenu.CLASS_STEREOTYPES[i]);
                    item.setEnabled(editable);
                    item.addActionListener(new SelectTypeListener(this, StereotypeMenu.CLASS_STEREOTYPES[i]));
                    add(item);
                }
            }
            // The same rule for the stereotypes code engineering reads.
            for (int i = 0; i < StereotypeMenu.CODE_STEREOTYPES.length; i++) {
                if (StereotypeTarget.find(StereotypeMenu.CODE_STEREOTYPES[i], repository) == null) {
                    JMenuItem item = new JMenuItem(StereotypeMenu.CODE_STEREOTYPES[i]);
                    item.setEnabled(editable);
                    item.addActionListener(new SelectTypeListener2(this, StereotypeMenu.CODE_STEREOTYPES[i]));
                    add(item);
                }
            }
        }
    }
}
