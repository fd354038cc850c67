package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The template packer's File > Exit. */
public class ExitListener implements ActionListener {

    private final PackerFrame frame;

    public ExitListener(PackerFrame frame) {
        this.frame = frame;
    }

    public void actionPerformed(ActionEvent e) {
        // Exiting is left to PackerFrame, with the frame this listener was made for.
        PackerFrame.exitApp(frame);
    }
}
