package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFrame;

/**
 * The button of FileChooserUtil's test frame: opens the file dialog with a preview and prints the
 * file chosen.
 */
class TestButtonListener implements ActionListener {

    private final JFrame frame;

    TestButtonListener(JFrame frame) {
        this.frame = frame;
    }

    public void actionPerformed(ActionEvent event) {
        File file = FileChooserUtil.chooseFile(frame, null, 0, null, 1, null, FileChooserUtil.PREVIEW, false);
        // The chosen file goes to standard output; a null result prints as "null".
        System.out.println(file);
    }
}
