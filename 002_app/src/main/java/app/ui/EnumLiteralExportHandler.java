package app.ui;

/** Writes an attribute of an enumeration as one of its literals: the literal is its name. */
public class EnumLiteralExportHandler extends ElementExportHandler {

    /**
     * Adds nothing to ElementExportHandler and passes the owner on as given.
     */
    public EnumLiteralExportHandler(ExportHandlerBase owner) {
        super(owner);
    }
}
