package app.ui;

import java.awt.image.BufferedImage;

import javax.swing.JPanel;

/**
 * A panel of the diagram template editor that edits one part of the template (ShapeDefinitionPanel):
 * load shows the part, save keeps what was edited in it, and the preview image shows it.
 */
public abstract class DefinitionPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    /**
     * Load before save, since save keeps the edits of the part that was loaded.
     */
    public abstract void load(ShapeAtom atom);

    public abstract void save();

    public abstract BufferedImage createPreviewImage();
}
