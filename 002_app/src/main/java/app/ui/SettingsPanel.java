package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The content of the Options dialog: the options pages of its container, and Reset, which shows
 * the values in force again in place of the edits. The panel applies the shown values to the
 * settings (apply), keeps them in the options file (save), reads the file again (reload) and
 * shows the values in force (refresh).
 */
public class SettingsPanel extends JPanel {

    private final OptionContainer container;

    private final Settings settings;

    public SettingsPanel(OptionContainer container, Settings settings) {
        super(new BorderLayout(0, 4));
        this.container = container;
        this.settings = settings;
        add(container, BorderLayout.CENTER);
        JButton reset = new JButton(Localizer.getInstance().getText("Reset"));
        reset.addActionListener(new SettingsResetActionListener(this));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
        buttons.add(reset);
        add(buttons, BorderLayout.SOUTH);
    }

    public OptionContainer getContainer() {
        return container;
    }

    /** The settings that the panel's options are kept in. */
    public Settings getSettings() {
        return settings;
    }

    /**
     * Puts the shown values in force and keeps them in the settings; false, with nothing changed,
     * when a shown value cannot be taken (getProblem tells which).
     */
    public boolean apply(Settings target) {
        problem = container.check();
        if (problem != null) {
            return false;
        }
        container.apply(target);
        return true;
    }

    private String problem;

    /** The option whose shown value the last apply could not take ("page: option"), or null. */
    public String getProblem() {
        return problem;
    }

    /** Shows the values in force again, dropping the edits. */
    public void reset() {
        refresh();
    }

    /** Shows the values in force on every page. */
    public void refresh() {
        for (int i = 0; i < container.getPages().size(); i++) {
            ((OptionsPage) container.getPages().get(i)).reset();
        }
    }

    /** Reads the options file of the panel's settings again, puts its values in force and shows them. */
    public void reload(SettingsPanel panel) {
        panel.settings.load();
        for (int i = 0; i < panel.container.getPages().size(); i++) {
            ((OptionsPage) panel.container.getPages().get(i)).restore(panel.settings);
        }
        panel.refresh();
    }

    /**
     * Applies the panel's shown values and writes its settings to the options file; a value that
     * cannot be taken, or a file that cannot be written, is reported. True when both were done.
     */
    public boolean save(SettingsPanel panel) {
        Localizer localizer = Localizer.getInstance();
        String title = localizer.getText("Options");
        if (!panel.apply(panel.settings)) {
            DialogUtil.showMessage(panel, localizer.format("{0} is not a value this option takes.",
                    new String[] {panel.problem}), title, JOptionPane.ERROR_MESSAGE);
            return false;
        }
        try {
            panel.settings.save();
            return true;
        } catch (IOException e) {
            DialogUtil.showMessage(panel, localizer.format("The options cannot be kept in {0}: {1}",
                    new String[] {panel.settings.getFile().getPath(), e.getMessage()}), title,
                    JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }
}
