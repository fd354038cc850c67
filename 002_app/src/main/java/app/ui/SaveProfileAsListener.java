package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The template packer's File > Save as.... */
public class SaveProfileAsListener implements ActionListener {

    private final PackerFrame frame;

    public SaveProfileAsListener(PackerFrame frame) {
        this.frame = frame;
    }

    public void actionPerformed(ActionEvent e) {
        // Acts on the frame the listener was made with, through PackerFrame's static saveFileAs.
        PackerFrame.saveFileAs(frame);
    }
}
