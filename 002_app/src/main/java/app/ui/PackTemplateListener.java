package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The template packer's File > Pack. */
public class PackTemplateListener implements ActionListener {

    private final PackerFrame frame;

    public PackTemplateListener(PackerFrame frame) {
        this.frame = frame;
    }

    public void actionPerformed(ActionEvent e) {
        // All the packing is done by PackerFrame's static packTemplate, which is given the frame.
        PackerFrame.packTemplate(frame);
    }
}
