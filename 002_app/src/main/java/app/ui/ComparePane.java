package app.ui;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * One side of a comparison: a header (the revision) above its content.
 */
public class ComparePane extends JPanel {

    private final JLabel header = new JLabel();
    private JComponent content;

    public ComparePane(DiagramComparePanel owner) {
        super(new BorderLayout());
        add(header, BorderLayout.NORTH);
    }

    public void setHeader(String text) {
        header.setText(text);
    }

    /** Shows the component in place of the content shown before. */
    public void setContent(JComponent component) {
        // The old content is removed first; otherwise it would stay a child of the pane, though
        // BorderLayout shows only the newer one.
        if (content != null) {
            remove(content);
        }
        content = component;
        add(component, BorderLayout.CENTER);
        // Lays the pane out again for the new content.
        revalidate();
    }
}
