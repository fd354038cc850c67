/*
 * A label that, while it has no icon, reports the size it would compute without an explicit
 * preferred size, so the set size applies only once an icon is shown.
 */
package app.ui;

import java.awt.Dimension;

import javax.swing.JLabel;

class IconLabel extends JLabel {

    final IconChooserPanel owner;

    IconLabel(IconChooserPanel owner) {
        this.owner = owner;
    }

    @Override
    public Dimension getPreferredSize() {
        Dimension preferredSize = super.getPreferredSize();
        Dimension d = preferredSize;
        if (getIcon() == null && isPreferredSizeSet()) {
            // without an icon, report the size computed without the explicit preferred size
            setPreferredSize(null);
            d = super.getPreferredSize();
            // Restores the explicit size so it takes effect again once an icon is set.
            setPreferredSize(preferredSize);
        }

        return d;
    }
}
