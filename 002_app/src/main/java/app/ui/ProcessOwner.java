package app.ui;

/**
 * A model that owns a process; its holder finds the process's elements by id.
 */
public interface ProcessOwner {

    ModelOwnerHolder getOwnerHolder();
}
