package app.ui;

/** A back reference that its owner model set on the element it refers to (dropped when the owner unloads). */
public interface ReferenceLink extends ReferenceHandler {
}
