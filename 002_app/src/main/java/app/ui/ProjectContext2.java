package app.ui;

import java.util.Iterator;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JMenu;

/**
 * The Stereotypes submenu of the main window's Edit menu, for the model element of the first
 * selected shape or connector of the diagram shown: the project's stereotypes meant for its type,
 * each checked where it has it (choosing one gives it or takes it away: StereotypeActionListener5),
 * and for a class the robustness stereotypes (NamedModelActionListener) and the code engineering
 * ones (OpenActionListener, through a CommandSource) the project lacks, made and given. Each
 * choice is one undo step; without such an element, or
 * where it may not be changed, the items are off.
 */
public class ProjectContext2 extends JMenu {

    private static final long serialVersionUID = 1L;

    /** What the items act on: the element and its repository; null without an element. */
    final StereotypeTarget project;

    public ProjectContext2(ModelElement2 element) {
        super(Localizer.getInstance().translate("Stereotypes"));
        // Without an element the target stays null and the menu is left disabled and empty.
        project = element == null ? null : new StereotypeTarget(element);
        setEnabled(element != null);
        if (element == null) {
            return;
        }
        // Read once: the items keep this state even if permissions change while the menu is built
        // or shown.
        boolean editable = EditPermissions.canEdit(element);
        ModelRepository2 repository = element.getModelRepository();
        for (Iterator i = repository.elementsOfType(StereotypeTarget.STEREOTYPE_TYPE); i.hasNext();) {
            ModelElement2 stereotype = (ModelElement2) i.next();
            String baseType = new StereotypeModel(stereotype).getBaseType();
            // Skips stereotypes that are deleted or unnamed, and those whose base type names
            // another model type. A null or empty base type fits every type.
            if (stereotype.isDeleted() || stereotype.getName() == null
                    || (baseType != null && baseType.length() > 0 && !baseType.equals(element.getModelType()))) {
                continue;
            }
            // Checked when the element already has this stereotype.
            JCheckBoxMenuItem item = new JCheckBoxMenuItem(stereotype.getName(), project.hasStereotype(stereotype));
            item.setEnabled(editable);
            item.addActionListener(new StereotypeActionListener5(this, new StereotypeAdapter(stereotype)));
            add(item);
        }
        // Only a class gets these extra items, and only for names the repository has no stereotype
        // for yet.
        if ("Class".equals(element.getModelType())) {
            String[][] names = {StereotypeMenu.CLASS_STEREOTYPES, StereotypeMenu.CODE_STEREOTYPES};
            for (int n = 0; n < names.length; n++) {
                for (int i = 0; i < names[n].length; i++) {
                    if (StereotypeTarget.find(names[n][i], repository) == null) {
                        JMenuItem item = new JMenuItem(names[n][i]);
                        item.setEnabled(editable);
                        // n 0 is the class stereotypes and n 1 the code ones, so the order of the
                        // two arrays decides which listener an item gets.
                        item.addActionListener(n == 0 ? new NamedModelActionListener(this, names[n][i])
                                : new OpenActionListener(new CommandSource(element), names[n][i]));
                        add(item);
                    }
                }
            }
        }
    }

    /**
     * The menu for the diagram shown in the editor: its first selected shape or connector whose
     * model element can have stereotypes; a menu that is off where there is none.
     */
    static ProjectContext2 forEditor(DiagramEditor editor) {
        return new ProjectContext2(selectedElement(editor));
    }

    /**
     * The model element of the first selected shape or connector of the editor's diagram that can
     * have stereotypes; null where there is none.
     */
    static ModelElement2 selectedElement(DiagramEditor editor) {
        // Only a pane that is a DiagramPanelBase is searched; any other editor gives null.
        if (editor != null && editor.getView() != null && editor.getView().getDiagramPane() instanceof DiagramPanelBase) {
            DiagramElement[] selection = editor.getView().getDiagramPane().getSelection();
            // First in selection order, skipping shapes or connectors with no model element or
            // with one that cannot have stereotypes.
            for (int i = 0; i < selection.length; i++) {
                ModelElement2 element = selection[i].getModelElement();
                if (element != null && StereotypeMenu.canHaveStereotypes(element)) {
                    return element;
                }
            }
        }
        return null;
    }
}
