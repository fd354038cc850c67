package app.ui;

import java.util.Iterator;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * The Stereotypes submenu of a model element in the model tree. It lists the project's stereotypes
 * meant for the element's type (those without a base type are meant for any), each checked where
 * the element has it: choosing one gives it to the element or takes it away. Then, for a class, the
 * stereotypes that the project does not have yet but the program reads on a class: the robustness
 * stereotypes (boundary, control, entity, which CompartmentFigure draws with their own icon), and
 * those of code engineering (Interface: JavaSourceSync writes the class as a Java interface;
 * enumeration: the attributes are exported as enum literals). Choosing one makes it in the project
 * and gives it to the element.
 */
public class StereotypeMenu extends JMenu {

    private static final long serialVersionUID = 1L;

    /** The stereotypes a class's shape draws with their own icon (CompartmentFigure). */
    static final String[] CLASS_STEREOTYPES = {"boundary", "control", "entity"};

    /** The stereotypes that code engineering reads on a class (JavaSourceSync, AttributeAwareHandler). */
    static final String[] CODE_STEREOTYPES = {"Interface", "enumeration"};

    /**
     * All three fields hold the same target; each listener reaches it through whichever field it
     * reads.
     */
    final StereotypeTarget target;

    final StereotypeTarget context;

    final StereotypeTarget owner;

    public StereotypeMenu(ModelElement2 element) {
        super(Localizer.getInstance().translate("Stereotypes"));
        target = new StereotypeTarget(element);
        context = target;
        owner = target;
        // Read once; for an element that may not be changed the items are still listed, but off.
        boolean editable = EditPermissions.canEdit(element);
        ModelRepository2 repository = element.getModelRepository();
        for (Iterator i = repository.elementsOfType(StereotypeTarget.STEREOTYPE_TYPE); i.hasNext();) {
            ModelElement2 stereotype = (ModelElement2) i.next();
            StereotypeModel model = new StereotypeModel(stereotype);
            String baseType = model.getBaseType();
            // Skipped: deleted or unnamed stereotypes, and those whose base type names another
            // model type. An empty base type counts as none and fits any element.
            if (stereotype.isDeleted() || stereotype.getName() == null
                    || (baseType != null && baseType.length() > 0 && !baseType.equals(element.getModelType()))) {
                continue;
            }
            JCheckBoxMenuItem item = new JCheckBoxMenuItem(stereotype.getName(), target.hasStereotype(stereotype));
            item.setEnabled(editable);
            // The listener is fixed when the item is made. A checked item gets the one for
            // stereotypes the element has, an unchecked one the one for adding.
            item.addActionListener(target.hasStereotype(stereotype) ? new StereotypeMenuApplyListener(this, model)
                    : new StereotypeActionListener3(this, model));
            add(item);
        }
        // Offered only where the project has no stereotype of that exact name. find compares
        // case-sensitively and skips deleted ones, so a deleted "entity" is offered again.
        if ("Class".equals(element.getModelType())) {
            for (int i = 0; i < CLASS_STEREOTYPES.length; i++) {
                if (StereotypeTarget.find(CLASS_STEREOTYPES[i], repository) == null) {
                    JMenuItem item = new JMenuItem(CLASS_STEREOTYPES[i]);
                    item.setEnabled(editable);
                    item.addActionListener(new ModelOpenListener2(this, CLASS_STEREOTYPES[i]));
                    add(item);
                }
            }
            for (int i = 0; i < CODE_STEREOTYPES.length; i++) {
                if (StereotypeTarget.find(CODE_STEREOTYPES[i], repository) == null) {
                    JMenuItem item = new JMenuItem(CODE_STEREOTYPES[i]);
                    item.setEnabled(editable);
                    item.addActionListener(new ModelRepositoryListener(this, CODE_STEREOTYPES[i]));
                    add(item);
                }
            }
        }
        // A disabled placeholder, so the submenu is never empty.
        if (getItemCount() == 0) {
            add(Localizer.getInstance().translate("No stereotypes in the project")).setEnabled(false);
        }
    }

    /** Whether the element can have stereotypes (its type has them) and stands in a repository. */
    public static boolean canHaveStereotypes(ModelElement2 element) {
        // False for elements outside AbstractModelElement, for elements without a repository, and
        // for types that declare no stereotypes attribute.
        return element instanceof AbstractModelElement && element.getModelRepository() != null
                && ((AbstractModelElement) element).getElementType().findAttribute(StereotypeTarget.STEREOTYPES_KEY) != null;
    }
}
