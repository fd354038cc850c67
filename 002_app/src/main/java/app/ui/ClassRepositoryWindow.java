package app.ui;

import javax.swing.JFrame;

/** The class repository tree (PaneManager) in a window of its own, made on the first show. */
public class ClassRepositoryWindow {

    private JFrame frame;

    public void show() {
        // The frame is made and filled only once; later shows reuse it, its size included.
        if (frame == null) {
            frame = new JFrame(Localizer.getInstance().translate("Class Repository"));
            AppContext.getInstance().getServices().getPaneManager().showClassRepositoryTree(frame);
            frame.setSize(300, 400);
        }
        frame.setVisible(true);
        // Brings the window forward when it is already open behind others.
        frame.toFront();
    }
}
