package app.ui;

import java.awt.Component;
import javax.swing.JTextPane;

/** Makes the text panes a project's text is laid out in (TextWrapper), with the settings given. */
class PaneFactory {

    final ProjectModelContext context;
    private final PaneSettings settings;

    PaneFactory(ProjectModelContext context, PaneSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    /**
     * Each call makes a new pane. Without a font in the settings, the pane keeps the look and
     * feel's font.
     */
    Component create() {
        JTextPane pane = new JTextPane();
        if (settings.font != null) {
            pane.setFont(settings.font);
        }
        return pane;
    }
}
