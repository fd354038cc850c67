package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The template packer's File > Save. */
public class SaveProfileListener implements ActionListener {

    private final PackerFrame frame;

    public SaveProfileListener(PackerFrame frame) {
        this.frame = frame;
    }

    public void actionPerformed(ActionEvent e) {
        // Acts on the frame the listener was made with, through PackerFrame's static saveFile.
        PackerFrame.saveFile(frame);
    }
}
