package app.ui;

import java.io.IOException;
import java.util.Collection;

/**
 * Writes the shapes of one type as XML entries (ArtifactBase: "ArchiMateArtifact"):
 * decorateEntry gives the entry the type and the shape's bounds.
 */
public abstract class ElementPersister extends ShapeExporter {

    protected ElementPersister(String type) {
        super(type);
    }

    /**
     * Sets the type and the bounds of the shape on the entry (ShapeExporter.decorate); the ids
     * are not changed. Returns the entry.
     */
    protected XmlElement decorateEntry(XmlElement entry, DiagramElement shape, Collection ids) {
        return decorate(entry, shape, null);
    }

    /** A node of this persister's tag, for the project the format names. */
    protected ModelNode toNode(PersistenceFormat profile) throws IOException {
        ModelNode node = new ModelNode();
        // The node's type is this persister's id, which is the check load makes, so a node made
        // here loads here.
        node.setType(getId());
        return node;
    }

    /** Loads a node of this persister's tag into the session; a node of another tag is refused. */
    protected void load(ModelNode data, LoadSession profile) throws IOException, LoadException {
        // The check is written as getId().equals(...), so a node with a null type is refused
        // ("found null") rather than throwing a NullPointerException.
        if (!getId().equals(data.getType())) {
            throw new LoadException("Expected a " + getId() + " node, found " + data.getType());
        }
        // Only a node that passed the type check is added to the session.
        profile.addLoaded(data);
    }

    /** Loads the node, then resolves the model element its id names in the context's repository. */
    protected void loadWithContext(ModelNode data, LoadSession profile, LoadContext context)
            throws IOException, LoadException {
        // The node is loaded first, so a node of another tag throws before any element is looked
        // up.
        load(data, profile);
        // A node with no id, or with an id the repository does not know, is still loaded but gets
        // no element.
        if (data.getId() != null) {
            ModelElement2 element = context.getModelElement(data.getId());
            if (element != null) {
                profile.setElement(data, element);
            }
        }
    }
}
