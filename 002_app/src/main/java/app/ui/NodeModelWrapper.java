package app.ui;

/** The wrapper of nodes. */
public class NodeModelWrapper extends GenericModelWrapper {
}
