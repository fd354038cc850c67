package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A stereotype: elements list it among their "stereotypes"; it has a namespace, which tells
 * stereotypes of the same name apart, and the handle of its icon.
 */
public class StubElement extends GenericModelElement implements Stereotype, Namespace {

    public StubElement(ElementType2 elementType) {
        super(elementType);
    }

    public String getNamespace() {
        return getModelPropertyAsString("namespace");
    }

    public String getHandle() {
        return getModelPropertyAsString("handle");
    }

    /** The relationships the stereotype is an end of, from it and then to it. */
    public Iterator toRelationshipIterator() {
        List<ModelElement2> relationships = new ArrayList<ModelElement2>();
        // Relationships from the stereotype come before those to it. Both arrays must be non-null,
        // since Arrays.asList throws on null.
        relationships.addAll(java.util.Arrays.asList(toFromRelationshipArray()));
        relationships.addAll(java.util.Arrays.asList(toToRelationshipArray()));
        return relationships.iterator();
    }

    /** The association ends that stand for the stereotype. */
    public Iterator toRelationshipEndIterator() {
        List<ModelElement2> ends = new ArrayList<ModelElement2>();
        for (Iterator i = toRelationshipIterator(); i.hasNext();) {
            Object relationship = i.next();
            // Only ActorNode relationships count as associations; all others are skipped.
            if (relationship instanceof ActorNode) {
                ActorNode association = (ActorNode) relationship;
                // Takes the end on the stereotype's side. Identity decides this, not equals, and
                // the to end is taken whenever this is not the from element.
                RelationshipEnd2 end = association.getFromModelElement() == this ? association.getFrom() : association.getTo();
                if (end != null) {
                    ends.add(end);
                }
            }
        }
        return ends.iterator();
    }

    /** Known by its name where it has no nickname of its own. */
    @Override
    public String getNickname() {
        String nickname = super.getNickname();
        // Falls back to the name, which may itself be null.
        return nickname != null ? nickname : getName();
    }

    /** The stereotype's tagged value definitions ("taggedValueDefinitions"), or null when it has none. */
    public TagDefinitionList getTagDefinitions() {
        final ModelElement2 definitions = getModelPropertyAsCompositeMetaModelElement("taggedValueDefinitions");
        if (definitions == null) {
            return null;
        }
        // Reads the definitions' children on each iteration, so later changes show through.
        return new TagDefinitionList() {
            public Iterator childIterator() {
                return definitions.childIterator();
            }
        };
    }

    /** As a Stereotype: keyed by its namespace, standing for itself. */
    public String getKey() {
        // Stereotypes of the same namespace share a key.
        return getNamespace();
    }

    public StubElement[] getElements() {
        // A one-element array, since the stereotype stands only for itself.
        return new StubElement[] {this};
    }
}
