package app.ui;

import javax.swing.JLabel;

/** A label of an options page (AbstractOptionsPanel). */
public class OptionLabel extends JLabel {

    private static final long serialVersionUID = 1L;

    final AbstractOptionsPanel page;

    public OptionLabel(Editor editor, AbstractOptionsPanel page, Settings settings) {
        // The label's text is set by the caller; the constructor keeps only the page.
        this.page = page;
    }
}
