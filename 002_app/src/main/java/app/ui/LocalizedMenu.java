package app.ui;

import javax.swing.JMenu;

/**
 * A menu whose text is given already translated (Localizer).
 */
public class LocalizedMenu extends JMenu {

    public LocalizedMenu(String text) {
        // The text is shown exactly as given; no translation happens here.
        super(text);
    }
}
