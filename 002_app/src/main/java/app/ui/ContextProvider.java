package app.ui;

/**
 * The context the nodes of a sheet's records are read in (ElementDelegate hands it on).
 */
public interface ContextProvider {
}
