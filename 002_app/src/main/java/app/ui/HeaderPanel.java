package app.ui;

import javax.swing.JPanel;

/**
 * The header of a panel; UiUpdateTask renews its look (updateUI) on the event thread.
 */
public class HeaderPanel extends JPanel {

    /**
     * Fixed, so serialised forms of this panel stay compatible.
     */
    private static final long serialVersionUID = 1L;
}
