/*
 * Clears the action's delegate value to false when its element has no stereotype accepted by a
 * filter; a match leaves the value alone. Stereotypes come from the delegate's string-list
 * property or, when it has no properties, from the enclosing class element.
 */
package v;

import app.ui.ActionBase;
import app.ui.DiagramContext2;
import app.ui.ElementProperties;
import app.ui.ModelElement2;
import app.ui.ModelRepository2;
import app.ui.ProjectContext;
import app.ui.StringListProperty;
import java.util.Iterator;

public class ApplyStereotypeAction extends StereotypeAwareAction {

    @Override
    public void execute() {
        applyStereotype(this, new StereotypeMatcher(this));
    }

    /**
     * Shared entry point so other actions can run the check with their own filter; it only ever
     * sets the value to false, never to true.
     */
    static void applyStereotype(ActionBase action, StereotypeFilter stereotypeFilter) {
        if (!hasStereotype(action, stereotypeFilter)) {
            action.getDelegate().setValue(action, false);
        }
    }

    private static boolean hasStereotype(ActionBase action, StereotypeFilter stereotypeFilter) {
        final ElementProperties properties = action.getDelegate().getProperties();
        if (properties != null) {
            boolean b = false;
            final StringListProperty stereotypes = (StringListProperty) properties.getProperty("Stereotypes");
            final String[] strings = stereotypes.getValues();
            // Scans from the last entry back to the first and stops at the first match; an empty
            // array leaves b false.
            for (int s = strings.length - 1; !b && s >= 0; s--) {
                if (stereotypeFilter.matches(strings[s])) {
                    b = true;
                }
            }
            return b;
        } else {
            // Without properties, the owner is the model's parent, falling back to the
            // "ClassParent" attribute when the model has no parent.
            ModelElement2 classParent = action.getModel().getParent();
            if (classParent == null) {
                classParent = (ModelElement2) action.getAttribute("ClassParent");
            }

            // Only an owner whose model type is exactly "Class" is examined; any other owner, or
            // none, yields false.
            if (classParent != null && "Class".equals(classParent.getModelType())) {
                boolean b = false;
                final Iterator iterator = classParent.getModelPropertyAsMetaModelElementCollection("stereotypes").iterator();
                if (iterator != null) {
                    while (!b && iterator.hasNext()) {
                        if (stereotypeFilter.matches(((ModelElement2) iterator.next()).getNickname())) {
                            b = true;
                        }
                    }
                }

                // no stereotype matched by name; let the filter check the parent itself
                if (!b) {
                    b = stereotypeFilter.matches(classParent);
                }

                return b;
            } else {
                return false;
            }

        }
    }

    public ApplyStereotypeAction(ProjectContext project, ModelRepository2 repository, ModelElement2 element, DiagramContext2 diagram) {
        super(project, repository, element, diagram);
    }

}
