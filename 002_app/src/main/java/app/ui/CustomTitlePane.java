/*
 * Title pane for internal frames, built on the Metal look, that installs TitlePaneLayout and adds
 * one button labelled "button".
 */
package app.ui;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.plaf.metal.MetalInternalFrameTitlePane;

public class CustomTitlePane extends MetalInternalFrameTitlePane {

    private JButton placeholderButton = new JButton("button");

    public CustomTitlePane(JInternalFrame frame) {
        super(frame);
        setLayout(new TitlePaneLayout());

        // The button is placed at x=30, y=0 and takes its preferred size, because the code sets
        // its bounds directly.
        placeholderButton.setLocation(30, 0);
        placeholderButton.setSize(placeholderButton.getPreferredSize());
        add(placeholderButton);
    }
}
