package app.ui;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * The preview of an options page: a panel titled Preview that shows, for the kind of preview it
 * was made for, how the page's options draw (AssociationPreviewPanel paints an association). It
 * keeps the editor, the options page and the settings it previews. Not the diagram preview
 * (PreviewPanel), whose panel holds a diagram canvas and its own check boxes.
 */
public class OptionPreviewPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    /**
     * Protected and final: subclasses read these, and they stay fixed for the panel's life.
     */
    protected final String previewType;
    protected final Editor editor;
    protected final AbstractOptionsPanel optionsPanel;
    protected final Settings settings;

    public OptionPreviewPanel(String previewType, Editor editor, AbstractOptionsPanel optionsPanel, Settings settings) {
        this.previewType = previewType;
        this.editor = editor;
        this.optionsPanel = optionsPanel;
        this.settings = settings;
        // The title is the localizer's "Preview" string, so it follows the interface language.
        setBorder(BorderFactory.createTitledBorder(Localizer.getInstance().getString("Preview")));
    }
}
