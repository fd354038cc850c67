package app.ui;

/**
 * An architecture that an ArchitecturePanel lists in its tree (a TreeNodeWrapper's value).
 */
public interface Architecture {
}
