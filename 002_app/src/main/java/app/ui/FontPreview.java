package app.ui;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

/**
 * The sample ID of the Business Process options page (BpmnPreferencesPanel): the ID that the
 * prefix, digits and suffix shown make of the number 1 (ProcessPreferences.formatId), in the font
 * IDs are shown in.
 */
public class FontPreview extends JComponent {

    private static final long serialVersionUID = 1L;

    /**
     * Shown until update runs for the first time.
     */
    private String sample = "1";

    public FontPreview() {
        setFont(ProcessPreferences.DEFAULT_ID_FONT);
        setBorder(BorderFactory.createEtchedBorder());
        setPreferredSize(new Dimension(120, 40));
    }

    public String getSample() {
        return sample;
    }

    /** Shows the ID of the number 1 as the page's prefix, digits and suffix boxes make it. */
    static void update(BpmnPreferencesPanel page) {
        FontPreview preview = BpmnPreferencesPanel.getFontPreview(page);
        // Nothing to update before the page has built its preview.
        if (preview == null) {
            return;
        }
        Object prefix = BpmnPreferencesPanel.getPrefixBox(page).getSelectedItem();
        Object suffix = BpmnPreferencesPanel.getSuffixBox(page).getSelectedItem();
        Object digits = BpmnPreferencesPanel.getDigitsBox(page).getSelectedItem();
        int fixed = -1;
        // A digits choice of "not fixed", a blank choice, or one that isn't a number gives -1,
        // meaning the digits are not fixed.
        if (digits != null && !BpmnPreferencesPanel.getNotFixedText().equals(digits)) {
            try {
                fixed = Integer.parseInt(digits.toString().trim());
            } catch (NumberFormatException e) {
                fixed = -1;
            }
        }
        Project2 project = AppContext.getInstance().getProject();
        // A missing prefix or suffix is treated as empty, and no open project passes a null
        // project name.
        preview.sample = ProcessPreferences.formatId(prefix == null ? "" : prefix.toString(), fixed,
                suffix == null ? "" : suffix.toString(), 1, project == null ? null : project.getName());
        preview.repaint();
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.setFont(getFont());
        g.setColor(getForeground());
        FontMetrics metrics = g.getFontMetrics();
        // Centered horizontally, but never starting left of 2 pixels, so a sample wider than the
        // box loses its right end rather than its left.
        int x = Math.max(2, (getWidth() - metrics.stringWidth(sample)) / 2);
        // Baseline for a vertically centered line; for example, height 40, text height 16 and
        // ascent 12 give a baseline of 24.
        int y = (getHeight() - metrics.getHeight()) / 2 + metrics.getAscent();
        g.drawString(sample, x, y);
    }
}
