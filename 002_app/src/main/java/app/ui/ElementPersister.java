package app.ui;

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
}
