package app.ui;

/**
 * Base of the holders of a process's flow items.
 */
public abstract class ItemsBase {
}
