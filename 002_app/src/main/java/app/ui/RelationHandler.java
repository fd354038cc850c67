package app.ui;

/** The handler of a source relation of an import (ImportHandlerRegistry): the kind of relation it makes. */
public interface RelationHandler extends ImportHandler {

    /**
     * The kind of relation the handler makes.
     */
    String getType();
}
