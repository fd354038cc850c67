package app.ui;

import java.awt.Component;

/**
 * Tools > Options: the options pages that the populator adds (DefaultOptionsPopulator), one tab
 * each, showing the values in force, with Reset to show them again. OK puts the shown values in
 * force and keeps them in the options file, so the next start of the modeler uses them; Cancel
 * changes nothing. A value that cannot be taken is reported, and the dialog stays open on its
 * page.
 */
public class OptionsDialog {

    private final Component parent;

    private final SettingsPanel panel;

    public OptionsDialog(Component parent, OptionsPopulator populator) {
        this.parent = parent;
        OptionContainer container = new OptionContainer();
        // All pages are added before the settings panel wraps the container, so it sees every one.
        populator.populate(container);
        panel = new SettingsPanel(container, Settings.getInstance());
    }

    /** Shows the Options dialog of the modeler's options; true when its changes were applied. */
    public static boolean show(Component parent) {
        return new OptionsDialog(parent, new DefaultOptionsPopulator()).showDialog();
    }

    /**
     * Shows the code reverse options (Java and C++ tabs) in a dialog with the title; OK takes them
     * (the dialog stays open while a page refuses its values). JOptionPane.OK_OPTION when taken,
     * else JOptionPane.CANCEL_OPTION.
     */
    public static int show(javax.swing.JFrame owner, ReverseOptions options, String title) {
        ReverseOptionsPanel panel = new ReverseOptionsPanel();
        panel.initPanels(options, true);
        // Each OK shows the same panel again while validateOptions refuses, so the edits survive.
        // Cancel or closing ends the loop.
        while (javax.swing.JOptionPane.showConfirmDialog(owner, panel, title, javax.swing.JOptionPane.OK_CANCEL_OPTION,
                javax.swing.JOptionPane.PLAIN_MESSAGE) == javax.swing.JOptionPane.OK_OPTION) {
            if (panel.validateOptions()) {
                return javax.swing.JOptionPane.OK_OPTION;
            }
        }
        return javax.swing.JOptionPane.CANCEL_OPTION;
    }

    public SettingsPanel getPanel() {
        return panel;
    }

    /** The window the dialog is shown over while it is open; null once it is closed by OK. */
    private static java.awt.Window parentWindow;

    static void setParentWindow(java.awt.Window window) {
        parentWindow = window;
    }

    static java.awt.Window getParentWindow() {
        return parentWindow;
    }

    /** The main window the options are for; null while none is shown. */
    static ProjectFrame getFrame() {
        return AppContext.getInstance().getMainFrame();
    }

    /** Shows the values in force on every page. */
    public void refresh() {
        panel.refresh();
    }

    /** The settings the options are kept in. */
    static Settings getModel(OptionsDialog dialog) {
        return dialog.panel.getSettings();
    }

    /** Has every page take its values from the settings, and shows them. */
    public void setModel(Settings model) {
        // Pages restore in tab order. A bad kept value is logged by its page, and the rest still
        // restore.
        for (int i = 0; i < panel.getContainer().getPages().size(); i++) {
            ((OptionsPage) panel.getContainer().getPages().get(i)).restore(model);
        }
        panel.refresh();
    }

    /** Shows the dialog until it is cancelled or its values are applied; true when applied. */
    public boolean showDialog() {
        // A null parent or a window is used as it is. Any other component gives its window, or
        // null if it is not yet in one.
        setParentWindow(parent == null || parent instanceof java.awt.Window ? (java.awt.Window) parent
                : javax.swing.SwingUtilities.getWindowAncestor(parent));
        String title = Localizer.getInstance().getText("Options");
        // Each pass builds a new dialog on the same panel, so the shown values persist between
        // tries.
        while (new DialogController(parent, title, panel).showDialog()) {
            // A value that cannot be taken leaves its page shown; an options file that cannot be
            // written leaves the values in force for this run only.
            if (panel.save(panel) || panel.getProblem() == null) {
                new DialogOkHandler(this).handle(new ViewEvent(this));
                if (parent != null) {
                    // Repainted so the parent draws with the new options.
                    parent.repaint();
                }
                return true;
            }
        }
        return false;
    }
}
