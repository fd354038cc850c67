package app.ui;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/** A titled group of controls on an options page (AbstractOptionsPanel). */
public class OptionGroupPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    final AbstractOptionsPanel page;

    public OptionGroupPanel(String title, Editor editor, AbstractOptionsPanel page, Settings settings) {
        this.page = page;
        // The title is shown in the border as given, not translated.
        setBorder(BorderFactory.createTitledBorder(title));
    }
}
