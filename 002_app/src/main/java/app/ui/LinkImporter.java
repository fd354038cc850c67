package app.ui;

/** The importer of a link of an import (ImportHandlerRegistry): the kind of link it makes. */
public interface LinkImporter extends ImportHandler {

    /**
     * Each importer reports one kind of link.
     */
    String getType();
}
