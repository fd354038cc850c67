package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/** Edits the file linked to an ImageLinkRowModel's element: the path typed or chosen is linked. */
public class LinkedFileCellEditor extends FilePathEditor {

    private static final long serialVersionUID = 1L;

    public LinkedFileCellEditor(final PropertyRowModel model) {
        super(false);
        // Each path typed or chosen goes straight to the element, which must be an ImageProperty
        // or the cast fails.
        addPropertyChangeListener(PATH_PROPERTY, new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent event) {
                ((ImageProperty) model.getElement()).setLinkedFile((String) event.getNewValue());
            }
        });
    }
}
