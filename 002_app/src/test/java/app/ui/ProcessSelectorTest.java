package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Choosing another element in a ProcessSelector's list marks its text as changed; Escape-restore brings the kept value back. */
class ProcessSelectorTest {

    @Test
    void choosingAnotherElementMarksTheTextAndRestoreGoesBack() throws Exception {
        final ProjectFrame frame = startFrame();
        // Texts are captured on the event thread and asserted after invokeAndWait returns.
        final String[] text = new String[2];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                final ModelElement2 kept = frame.getCurrentProject().getModelRepository().createElement("Class");
                kept.setName("Order");
                frame.getCurrentProject().getModelRepository().createElement("Class").setName("Invoice");
                ElementSelector selector = new ElementSelector("Class");
                // The model always answers with Order, so restore falls back to that element.
                ProcessSelector editor = new ProcessSelector(new ElementModel() {
                    public ModelElement2 getElement(boolean create) {
                        return kept;
                    }
                }, selector);
                editor.selectValue(kept);
                JList list = (JList) ((JScrollPane) selector.getView()).getViewport().getView();
                // The expected text shows that index 1 holds Invoice, not the kept element.
                list.setSelectedIndex(1);
                text[0] = editor.getTextField().getText();
                editor.restore();
                text[1] = editor.getTextField().getText();
            }
        });
        // A trailing " *" marks a chosen value that differs from the kept one.
        assertEquals("Invoice *", text[0]);
        assertEquals("Order", text[1]);
    }
}
