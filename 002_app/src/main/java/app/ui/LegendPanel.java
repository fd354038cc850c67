package app.ui;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * A legend: a titled column of items, each an icon with its text, in the legend's item font.
 */
public class LegendPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private final Font itemStyle;

    public LegendPanel(Font titleStyle, Font itemStyle) {
        this.itemStyle = itemStyle;
        // Y_AXIS stacks the items top to bottom in the order they are added.
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        // The title is translated once, at construction; a later language change does not retitle
        // it.
        setBorder(BorderFactory.createTitledBorder(null, Localizer.getInstance().translate("Legend"),
                TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, titleStyle));
    }

    public void addItem(Icon icon, String text) {
        JLabel item = new JLabel(text, icon, JLabel.LEADING);
        // Every item gets the item font given at construction.
        item.setFont(itemStyle);
        add(item);
    }
}
