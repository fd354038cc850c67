package app.ui;

/**
 * A model that owns an interaction; its holder finds the interaction's elements by id.
 */
public interface InteractionOwner {

    ModelOwnerHolder getOwnerHolder();
}
