package app.ui;

/**
 * What a details panel (DetailsPanel) and the contents it shows are bound to: the host of the tree
 * whose selected node they describe. The contents keep it with the node they show.
 */
public interface DetailsController {
}
