package app.ui;

/**
 * The base of the plug-in API's views of one model element each (ModelElementAdapter): a
 * ModelWrapper whose setters first call beforeModify, which refuses a change of an element that
 * may not be changed.
 */
public abstract class AbstractModelAdapter extends ModelWrapper implements ModelAccessor {

    /** Throws IllegalStateException where the element may not be changed. */
    protected void beforeModify() {
        checkWritable();
    }
}
