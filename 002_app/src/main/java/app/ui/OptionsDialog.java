package app.ui;

import java.awt.Component;
import java.io.IOException;

import javax.swing.JOptionPane;

/**
 * Tools > Options: the options pages that the populator adds (DefaultOptionsPopulator), one tab
 * each, showing the values in force. OK puts the shown values in force and keeps them in the
 * options file, so the next start of the modeler uses them; Cancel changes nothing. A value that
 * cannot be taken is reported, and the dialog stays open on its page.
 */
public class OptionsDialog {

    private final Component parent;

    private final OptionContainer container = new OptionContainer();

    public OptionsDialog(Component parent, OptionsPopulator populator) {
        this.parent = parent;
        populator.populate(container);
    }

    /** Shows the Options dialog of the modeler's options; true when its changes were applied. */
    public static boolean show(Component parent) {
        return new OptionsDialog(parent, new DefaultOptionsPopulator()).showDialog();
    }

    public OptionContainer getContainer() {
        return container;
    }

    /** Shows the dialog until it is cancelled or its values are applied; true when applied. */
    public boolean showDialog() {
        Localizer localizer = Localizer.getInstance();
        String title = localizer.getText("Options");
        while (new DialogController(parent, title, container).showDialog()) {
            String wrong = container.check();
            if (wrong != null) {
                DialogUtil.showMessage(parent, localizer.format("{0} is not a value this option takes.",
                        new String[] {wrong}), title, JOptionPane.ERROR_MESSAGE);
                continue;
            }
            Settings settings = Settings.getInstance();
            container.apply(settings);
            if (parent != null) {
                parent.repaint();
            }
            try {
                settings.save();
            } catch (IOException e) {
                DialogUtil.showMessage(parent, localizer.format("The options cannot be kept in {0}: {1}",
                        new String[] {settings.getFile().getPath(), e.getMessage()}), title,
                        JOptionPane.ERROR_MESSAGE);
            }
            return true;
        }
        return false;
    }
}
