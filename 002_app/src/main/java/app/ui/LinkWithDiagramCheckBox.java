package app.ui;

import javax.swing.Icon;
import javax.swing.JToggleButton;

/**
 * The "Link with Diagram" button of a panel's tool bar: an icon that stays pressed while the
 * panel follows the selection of the open diagram.
 */
public class LinkWithDiagramCheckBox extends JToggleButton {

    public LinkWithDiagramCheckBox(Icon icon) {
        // Only the icon is set, so the button shows no text.
        super(icon);
    }
}
