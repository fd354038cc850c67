package app.ui;

/**
 * A model that owns a collaboration; its holder finds the collaboration's elements by id.
 */
public interface CollaborationOwner {

    ModelOwnerHolder getOwnerHolder();
}
