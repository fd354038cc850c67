package app.ui;

import java.awt.Font;

import javax.swing.UIManager;

/**
 * The fonts of a legend: its title's and its items'.
 */
public class LegendSettings {

    public Font titleStyle;

    public Font itemStyle;

    public LegendSettings() {
        Font base = UIManager.getFont("Label.font");
        // The look and feel may define no label font; a plain 12-point Dialog font is used then.
        if (base == null) {
            base = new Font("Dialog", Font.PLAIN, 12);
        }
        // Both styles share the base face and size; only the weight differs.
        titleStyle = base.deriveFont(Font.BOLD);
        itemStyle = base.deriveFont(Font.PLAIN);
    }
}
