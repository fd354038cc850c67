package app.ui;

/**
 * The writer of one kind of model's code (CodeWriterFactory): it is in use while it has a model.
 */
public interface ModelCodeWriter {

    /** The model being written; null while the writer is free. */
    Object getModel();
}
