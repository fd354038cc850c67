package app.ui;

/**
 * Makes the handler or importer of one source object of an import (ImportHandlerRegistry): a
 * registry entry that is no class is one of these, given the source object.
 */
public interface HandlerFactory {

    /**
     * Called with the source object the registry entry is used for.
     */
    ImportHandler create(Object source);
}
