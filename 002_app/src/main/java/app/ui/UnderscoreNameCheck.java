/*
 * Validation rule that scans every project element for an attribute or relationship end whose name
 * begins with an underscore. It stops at the first such name it finds. check stores the owning
 * element's name, the offending name and the offending element in fields, then calls report and
 * returns false. report posts a kind-4 notification with that message and element through the
 * message bus. Relationship ends whose "navigable" property is 2 are skipped.
 */
package app.ui;

import java.awt.Component;
import java.util.Iterator;

public class UnderscoreNameCheck extends ValidationRule {
    @Override
    public boolean check(Component c) {
        ModelElement2[] elements = project.getElements();
        int count = elements == null ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
            ModelElement2 e = elements[i];
            // Set before the element's children are scanned, so the report names the element that
            // owns the offending attribute or end.
            className = e.getName();
            Iterator attributes = null;
            ModelElement2 attribute = null;
            attributes = e.childIterator("Attribute");
            while (attributes != null && attributes.hasNext()) {
                attribute = (ModelElement2) attributes.next();
                // Attributes without a name are skipped.
                if (attribute != null && attribute.getName() != null &&
                    attribute.getName().startsWith("_")) {
                    attributeName = attribute.getName();
                    offendingElement = attribute;
                    report();
                    return false;
                }
            }
            RelationshipEnd2[] relEnds = ModelUtil.getRelationshipEnds(e);
            for (int j = 0; j < relEnds.length; j++) {
                RelationshipEnd2 re = relEnds[j];
                // A relationship end needs a non-null name and a navigable value other than 2
                // before its prefix is checked.
                if (re.getName() != null &&
                    re.getModelPropertyAsInt("navigable") != 2) {
                    if (re.getName().startsWith("_")) {
                        attributeName = re.getName();
                        offendingElement = re;
                        report();
                        return false;
                    }
                }
            }

        }
        return true;
    }

    /**
     * These fields hold the most recent finding; they stay "" and null until check hits an
     * offending name.
     */
    private String className = "";
    private String attributeName = "";
    private ModelElement2 offendingElement;

    @Override
    public void report() {
        GenericNotificationHandler handler = new GenericNotificationHandler();
        handler.setKind(4);
        handler.setMessage("Class " + className +
                           "'s attribute/rolename " +
                           attributeName +
                           " must not start with _ using Oracle.");
        handler.setElement(offendingElement);
        MessageBus messageBus = MessageBus.getInstance();
        messageBus.post(handler);
    }

    public UnderscoreNameCheck(ProjectSettings settings) {
        super(settings);
    }
}
