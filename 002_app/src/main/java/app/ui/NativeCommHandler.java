package app.ui;

/**
 * What the native side of an IDE integration asks of the modeler's open model (NativeCommAdapter):
 * save it, whether it changed since it was opened or saved, forget that it changed, and the path of
 * its file (null where it has none).
 */
public interface NativeCommHandler {

    void save();

    boolean isModified();

    void clearModified();

    String getFilePath();
}
