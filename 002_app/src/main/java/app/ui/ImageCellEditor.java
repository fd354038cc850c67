package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;

/**
 * Edits the image of an ImageLinkRowModel's element: a path typed or chosen is read as the image
 * (a file that is no image is told and leaves the image as it was).
 */
public class ImageCellEditor extends FilePathEditor {

    private static final long serialVersionUID = 1L;

    private final PropertyRowModel model;

    public ImageCellEditor(PropertyRowModel model) {
        super(false);
        this.model = model;
        // The image is read as soon as the path changes, whether it was typed or chosen.
        addPropertyChangeListener(PATH_PROPERTY, new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent event) {
                readImage((String) event.getNewValue());
            }
        });
    }

    private void readImage(String path) {
        // An empty or cleared path leaves the image as it was.
        if (path == null || path.length() == 0) {
            return;
        }
        try {
            ((ImageProperty) model.getElement()).setImageFile(new File(path));
        } catch (IOException e) {
            // setImageFile changes nothing before it throws, so the old image stays.
            DialogUtil.showError(this, e.getMessage());
        }
    }
}
