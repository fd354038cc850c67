package app.ui;

import java.awt.Font;
import javax.swing.UIManager;

/** How a PaneFactory's text panes look: by default the look and feel's text pane font. */
class PaneSettings {

    final Font font;

    PaneSettings() {
        // Read once here; null where the look and feel defines no TextPane.font.
        this.font = UIManager.getFont("TextPane.font");
    }
}
