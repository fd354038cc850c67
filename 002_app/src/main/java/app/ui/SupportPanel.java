/*
 * White panel holding two localized link labels, "Online User's Guide" and "Online support",
 * stacked in one GridBagLayout column, each with its own mouse listener. The panel keeps its host
 * for package code reached through getOwner. A gray line is painted across the top edge after
 * normal painting.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class SupportPanel extends JPanel {
    /**
     * Returned by getSupportUrl; no other code in this class reads it.
     */
    private static final String supportUrl = "http://www.support.example/support/technicalsupport.jsp";

    private SupportHost owner;


    public SupportPanel(SupportHost h) {
        this.owner = h;
        buildLayout();
    }


    private void buildLayout() {
        setBackground(Color.WHITE);
        setBorder(new EmptyBorder(15, 30, 10, 20));
        setPreferredSize(new Dimension(500, 120));
        // Preferred and minimum sizes match, so layouts do not shrink the panel below 500 by 120.
        setMinimumSize(new Dimension(500, 120));

        LinkLabel onlineHelpLabel = new LinkLabel(this);
        onlineHelpLabel.setText(Localizer.getInstance().getString(
                "Online User's Guide"));
        onlineHelpLabel.addMouseListener(new UserGuideLinkListener(this));

        LinkLabel supportLabel = new LinkLabel(this);
        supportLabel
                .setText(Localizer.getInstance().getString("Online support"));
        supportLabel.addMouseListener(new SupportLinkListener(this));

        setLayout(new GridBagLayout());
        // Row 0 has weighty 0, so it stays compact; its 5-pixel bottom inset plus row 1's 5-pixel
        // top inset leave a 10-pixel gap.
        add(onlineHelpLabel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 0, 5, 0), 0, 0));
        // Row 1 takes all spare height (weighty 1.0) and anchors NORTHWEST, so both labels stay at
        // the top left and the extra space collects below.
        add(supportLabel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                new Insets(5, 0, 0, 0), 0, 0));
    }


    public void paint(Graphics g) {
        // The line is drawn after super.paint, so it lies over the background, the border and the
        // children; width − 1 keeps its end pixel inside the panel.
        super.paint(g);

        g.setColor(Color.GRAY);
        g.drawLine(0, 0, getWidth() - 1, 0);
    }


    /**
     * Static accessor for the host passed to the constructor.
     */
    static SupportHost getOwner(SupportPanel panel) {
        return panel.owner;
    }

    /** The online technical support address the panel's "Online support" link opens. */
    static String getSupportUrl() {
        return supportUrl;
    }
}
