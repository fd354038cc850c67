package app.ui;

import java.util.Iterator;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

/**
 * The Stereotypes submenu of a shape's menu (ModelPopupMenu): the project's stereotypes, each
 * checked where the shape's element has it, given or taken away through StereotypeDiagramAction2;
 * then, for a class, the stereotypes its shape draws (boundary, control, entity) that the project
 * does not have yet, made and given through ModelRepositoryItemAction2, and those code engineering
 * reads (Interface, enumeration: StereotypeMenu.CODE_STEREOTYPES), the same way through
 * DiagramRepositoryAction. Each choice is one undo
 * step; where the element may not be changed the items are off.
 */
public class StereotypeRepositoryMenu extends DiagramRepositoryMenu {

    private static final long serialVersionUID = 1L;

    public StereotypeRepositoryMenu(ModelElement2 element) {
        super(Localizer.getInstance().translate("Stereotypes"), element);
        boolean editable = EditPermissions.canEdit(element);
        ModelRepository2 repository = element.getModelRepository();
        for (Iterator i = repository.elementsOfType(StereotypeTarget.STEREOTYPE_TYPE); i.hasNext();) {
            ModelElement2 stereotype = (ModelElement2) i.next();
            // Unlike StereotypeMenu, stereotypes of every base type are listed here; only deleted
            // ones are skipped.
            if (stereotype.isDeleted()) {
                continue;
            }
            JCheckBoxMenuItem item = new JCheckBoxMenuItem(stereotype.getName(), editor.hasStereotype(stereotype));
            // Listed for an element that may not be changed too, but off.
            item.setEnabled(editable);
            item.addActionListener(new StereotypeDiagramAction2(this, new StereotypeModel(stereotype)));
            add(item);
        }
        // Only classes get the extra items, and only for names the project lacks. find matches
        // exact case and skips deleted stereotypes.
        if ("Class".equals(element.getModelType())) {
            for (int i = 0; i < StereotypeMenu.CLASS_STEREOTYPES.length; i++) {
                if (StereotypeTarget.find(StereotypeMenu.CLASS_STEREOTYPES[i], repository) == null) {
                    JMenuItem item = new JMenuItem(StereotypeMenu.CLASS_STEREOTYPES[i]);
                    item.setEnabled(editable);
                    item.addActionListener(new ModelRepositoryItemAction2(this, StereotypeMenu.CLASS_STEREOTYPES[i]));
                    add(item);
                }
            }
            // The same names StereotypeMenu offers, read from its array so the two menus offer
            // alike.
            for (int i = 0; i < StereotypeMenu.CODE_STEREOTYPES.length; i++) {
                if (StereotypeTarget.find(StereotypeMenu.CODE_STEREOTYPES[i], repository) == null) {
                    JMenuItem item = new JMenuItem(StereotypeMenu.CODE_STEREOTYPES[i]);
                    item.setEnabled(editable);
                    item.addActionListener(new DiagramRepositoryAction(this, StereotypeMenu.CODE_STEREOTYPES[i]));
                    add(item);
                }
            }
        }
    }
}
