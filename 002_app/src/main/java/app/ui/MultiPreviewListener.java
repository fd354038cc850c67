package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.JFileChooser;

/**
 * Shows the file selected in a file dialog that takes several files in the dialog's preview, while
 * exactly one is selected; otherwise the preview is blank.
 */
class MultiPreviewListener implements PropertyChangeListener {

    public void propertyChange(PropertyChangeEvent event) {
        // Other properties of the chooser are ignored.
        if (JFileChooser.SELECTED_FILES_CHANGED_PROPERTY.equals(event.getPropertyName())) {
            JFileChooser chooser = (JFileChooser) event.getSource();
            File[] files = (File[]) event.getNewValue();
            // A chooser whose accessory is not a FilePreview is left alone.
            if (chooser.getAccessory() instanceof FilePreview) {
                ((FilePreview) chooser.getAccessory()).setFile(files != null && files.length == 1 ? files[0] : null);
            }
        }
    }
}
