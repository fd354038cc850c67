package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.JFileChooser;

/**
 * Shows the file selected in a file dialog in the dialog's preview.
 */
class PreviewListener implements PropertyChangeListener {

    public void propertyChange(PropertyChangeEvent event) {
        // Only changes of the selected file count. Other chooser properties are ignored.
        if (JFileChooser.SELECTED_FILE_CHANGED_PROPERTY.equals(event.getPropertyName())) {
            JFileChooser chooser = (JFileChooser) event.getSource();
            // A chooser whose accessory is not a FilePreview is left alone. A null file is passed
            // on as it is.
            if (chooser.getAccessory() instanceof FilePreview) {
                ((FilePreview) chooser.getAccessory()).setFile((File) event.getNewValue());
            }
        }
    }
}
