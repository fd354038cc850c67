package app.ui;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

/**
 * Before the stencil library is let go: offers to save the stencils changed in open shape
 * editor frames. Answers 0 (go on) when nothing is changed or after Yes (saved) or No (changes
 * dropped); Cancel answers its own value and nothing is saved.
 */
public class SaveChangesPrompt implements EditorCommand {

    private final StencilController controller;

    public SaveChangesPrompt(StencilController controller) {
        this.controller = controller;
    }

    public int execute(EditorFrame host, boolean isBreak) {
        JInternalFrame[] frames = host.getDesktopPane().getAllFrames();
        boolean changed = false;
        for (int i = 0; i < frames.length; i++) {
            // Only shape editor frames count; no other frame is ever saved or closed here.
            changed |= frames[i] instanceof ShapeEditorFrame && ((ShapeEditorFrame) frames[i]).isModified();
        }
        if (!changed) {
            return 0;
        }
        // A break asks nothing and answers No, so the changes are dropped.
        int answer = isBreak ? JOptionPane.NO_OPTION : JOptionPane.showConfirmDialog(host,
                "Save the changed stencils?", "Save", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
        // Closing the dialog counts as Cancel; the caller gets the JOptionPane value rather than 0
        // and should stop.
        if (answer == JOptionPane.CANCEL_OPTION || answer == JOptionPane.CLOSED_OPTION) {
            return answer;
        }
        for (int i = 0; i < frames.length; i++) {
            if (frames[i] instanceof ShapeEditorFrame && ((ShapeEditorFrame) frames[i]).isModified()) {
                ShapeEditorFrame frame = (ShapeEditorFrame) frames[i];
                if (answer == JOptionPane.YES_OPTION) {
                    controller.attachStencil(frame.getStencil(), frame.getShape());
                }
                // Every changed frame is closed after Yes or No; unchanged frames stay open.
                frame.dispose();
            }
        }
        return 0;
    }
}
