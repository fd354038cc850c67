package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The template packer's File > New. */
public class NewProfileListener implements ActionListener {

    private final PackerFrame frame;

    public NewProfileListener(PackerFrame frame) {
        this.frame = frame;
    }

    public void actionPerformed(ActionEvent e) {
        // All the work is in the static newProject; this listener only hands it the frame.
        PackerFrame.newProject(frame);
    }
}
