package v;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JMenu;

import app.ui.Diagram2;
import app.ui.DiagramElement;
import app.ui.DiagramNavigator;
import app.ui.Localizer;
import app.ui.ModelElement2;
import app.ui.ModelRepository2;
import app.ui.StereotypeMenu;
import app.ui.StereotypeTarget;

/**
 * The Go To submenu of a diagram's menu (app.ui.DiagramPopupMenu): the project's other diagrams by
 * name, each shown in its tab when chosen (DiagramNameActionListener); the model elements the
 * diagram shows, by name, whose specification opens (RepositoryNameActionListener); and the
 * stereotypes those elements have, whose specification opens (StereotypeActionListener). The host
 * opens what is chosen.
 */
public class DiagramContext extends JMenu {

    private static final long serialVersionUID = 1L;

    final DiagramNavigator host;

    public DiagramContext(DiagramNavigator host, Diagram2 diagram) {
        super(Localizer.getInstance().translate("Go To"));
        this.host = host;
        ModelRepository2 repository = host.getModelRepository();
        ModelElement2[] all = repository.toElementArray();
        for (int i = 0; i < all.length; i++) {
            // The diagram itself, deleted diagrams and unnamed ones are left out; two diagrams of
            // one name both appear.
            if (all[i] instanceof Diagram2 && all[i] != diagram && !all[i].isDeleted() && all[i].getName() != null) {
                JMenuItem item = new JMenuItem(all[i].getName());
                item.addActionListener(new DiagramNameActionListener(this, all[i].getName()));
                add(item);
            }
        }
        List<ModelElement2> shown = new ArrayList<ModelElement2>();
        DiagramElement[] shapes = diagram.getDiagramElements();
        for (int i = 0; i < shapes.length; i++) {
            ModelElement2 element = shapes[i].getModelElement();
            // An element shown by several shapes is listed once, in the order of its first shape;
            // shapes without a model element are skipped.
            if (element != null && !element.isDeleted() && element.getName() != null && !shown.contains(element)) {
                shown.add(element);
            }
        }
        // A separator only between two groups that both have items, never first or last.
        if (getItemCount() > 0 && !shown.isEmpty()) {
            addSeparator();
        }
        for (ModelElement2 element : shown) {
            JMenuItem item = new JMenuItem(element.getName());
            item.addActionListener(new RepositoryNameActionListener(this, element.getName()));
            add(item);
        }
        List<ModelElement2> stereotypes = new ArrayList<ModelElement2>();
        // Each stereotype is listed once, in repository order, if at least one shown element has
        // it.
        for (Iterator i = repository.elementsOfType("Stereotype"); i.hasNext();) {
            ModelElement2 stereotype = (ModelElement2) i.next();
            if (stereotype.isDeleted() || stereotype.getName() == null) {
                continue;
            }
            for (ModelElement2 element : shown) {
                if (StereotypeMenu.canHaveStereotypes(element) && new StereotypeTarget(element).hasStereotype(stereotype)) {
                    stereotypes.add(stereotype);
                    // One element having it is enough; the rest are not checked.
                    break;
                }
            }
        }
        if (getItemCount() > 0 && !stereotypes.isEmpty()) {
            addSeparator();
        }
        for (ModelElement2 stereotype : stereotypes) {
            // Written as <<Name>> so a stereotype is told apart from an element of the same name.
            JMenuItem item = new JMenuItem("<<" + stereotype.getName() + ">>");
            item.addActionListener(new StereotypeActionListener(this, new StereotypeImpl(stereotype)));
            add(item);
        }
    }
}
