package app.ui;

/** A classifier a tree lists (TreeNodeFactory): its subclasses get the node class of v.alcx. */
public interface alcx {
}
