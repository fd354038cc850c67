package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The template packer's File > Open. */
public class OpenProfileListener implements ActionListener {

    private final PackerFrame frame;

    public OpenProfileListener(PackerFrame frame) {
        this.frame = frame;
    }

    public void actionPerformed(ActionEvent e) {
        // openFile is static, so the frame it acts on is passed in.
        PackerFrame.openFile(frame);
    }
}
