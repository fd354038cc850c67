package app.ui;

/**
 * What a result or text node of a sheet's records is read with (ElementDelegate hands it on).
 */
public interface ModuleManager {
}
