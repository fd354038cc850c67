package app.ui;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/** The component a panel part is shown in on its diagram: it holds the part's view. */
public class PanelComponent extends JPanel {

    public PanelComponent() {
        super(new BorderLayout());
    }

    /** Lays the panel and its parent out again (its view was shown or hidden). */
    public void relayout() {
        revalidate();
        // Revalidating alone only queues layout; validating the parent, where there is one,
        // applies it now.
        if (getParent() != null) {
            getParent().validate();
        }
        repaint();
    }
}
