package app.ui.inplace;

import javax.swing.undo.AbstractUndoableEdit;

import app.ui.ChangeRecorder;
import app.ui.ModelElement2;

/**
 * Reads and writes the properties of the element a view shows, for the editors of the program
 * (InlineNameEditor): its "name", or another property as text; a change is recorded as an undo
 * step. Not the per-property accessor of the property editors, app.ui.PropertyAccessor, which
 * shares the simple name.
 */
public final class PropertyAccessor {

    /**
     * A single instance made eagerly; the class holds no state, so all callers share it.
     */
    private static final PropertyAccessor INSTANCE = new PropertyAccessor();

    private PropertyAccessor() {
    }

    public static PropertyAccessor getInstance() {
        return INSTANCE;
    }

    /** The property of the view's element; null where the view shows none. */
    public Object getProperty(ElementView view, String name) {
        // With create false a read never makes an element.
        ModelElement2 element = view == null ? null : view.getModelElement(false);
        if (element == null) {
            return null;
        }
        return "name".equals(name) ? element.getName() : element.getModelPropertyAsString(name);
    }

    /** Sets the property of the view's element (as text), recording the change for undo. */
    public void setProperty(ElementView view, final String name, Object value) {
        // With create true, writing makes the element where the view has none yet; null still
        // means none could be had.
        final ModelElement2 element = view == null ? null : view.getModelElement(true);
        if (element == null) {
            return;
        }
        // Read before the write so that undo can restore it; a null view or element was already
        // ruled out above.
        final String oldValue = (String) getProperty(view, name);
        final String newValue = value == null ? null : value.toString();
        // The value is written first and then recorded, so the edit only replays old and new
        // values on undo and redo.
        write(element, name, newValue);
        ChangeRecorder.current().record(new AbstractUndoableEdit() {
            private static final long serialVersionUID = 1L;

            @Override
            public void undo() {
                // The super calls keep AbstractUndoableEdit's state checks, which refuse two undos
                // or two redos in a row.
                super.undo();
                write(element, name, oldValue);
            }

            @Override
            public void redo() {
                super.redo();
                write(element, name, newValue);
            }
        });
    }

    private static void write(ModelElement2 element, String name, String value) {
        // The name goes through setName and every other property through the string setter,
        // mirroring getProperty.
        if ("name".equals(name)) {
            element.setName(value);
        } else {
            element.setModelPropertyAsString(name, value);
        }
    }
}
