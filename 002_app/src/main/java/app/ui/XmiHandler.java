package app.ui;

/**
 * A handler of an XMI export that a HandlerRegistry makes by the class name registered for a type
 * (createHandler): it writes the model elements of the type.
 */
public interface XmiHandler extends ModelExportHandler {
}
