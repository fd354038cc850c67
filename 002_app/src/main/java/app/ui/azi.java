package app.ui;

/** A swimlane a tree lists (TreeNodeFactory): its subclasses get the node class of v.azi. */
public interface azi {
}
