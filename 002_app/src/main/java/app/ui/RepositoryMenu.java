package app.ui;

import java.util.Iterator;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * The Open Stereotype submenu of a model element in the model tree: the stereotypes of the project
 * meant for the element's type, those the element has first; choosing one shows that stereotype's
 * specification (the element's own through RepositoryMenuStereotypeListener, the others by name
 * through RepositoryRefreshListener).
 */
public class RepositoryMenu extends JMenu {

    private static final long serialVersionUID = 1L;

    final StereotypeTarget host;

    public RepositoryMenu(ModelElement2 element) {
        super(Localizer.getInstance().translate("Open Stereotype"));
        // host must be set before the loop, which asks it whether the element has each stereotype.
        host = new StereotypeTarget(element);
        java.util.List<ModelElement2> others = new java.util.ArrayList<ModelElement2>();
        for (Iterator i = element.getModelRepository().elementsOfType(StereotypeTarget.STEREOTYPE_TYPE); i.hasNext();) {
            ModelElement2 stereotype = (ModelElement2) i.next();
            StereotypeModel model = new StereotypeModel(stereotype);
            String baseType = model.getBaseType();
            // Skipped here are deleted stereotypes, unnamed ones, and those whose base type is set
            // and differs from the element's type. A null or empty base type fits every element.
            if (stereotype.isDeleted() || stereotype.getName() == null
                    || (baseType != null && baseType.length() > 0 && !baseType.equals(element.getModelType()))) {
                continue;
            }
            // The element's own stereotypes are added at once, in the repository's order. The
            // others are held back so they follow after them.
            if (host.hasStereotype(stereotype)) {
                JMenuItem item = new JMenuItem(stereotype.getName());
                item.addActionListener(new RepositoryMenuStereotypeListener(this, model));
                add(item);
            } else {
                others.add(stereotype);
            }
        }
        // A separator is added only where both groups have items.
        if (getItemCount() > 0 && !others.isEmpty()) {
            addSeparator();
        }
        for (ModelElement2 stereotype : others) {
            JMenuItem item = new JMenuItem(stereotype.getName());
            // Other stereotypes are handed to the listener by name only, unlike the element's own,
            // which pass the stereotype model.
            item.addActionListener(new RepositoryRefreshListener(this, stereotype.getName()));
            add(item);
        }
    }
}
