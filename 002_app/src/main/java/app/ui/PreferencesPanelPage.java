package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * An options page whose controls a panel of its own lays out (AbstractOptionsPanel, such as the
 * Business Process page, BpmnPreferencesPanel), as the Options dialog shows its pages: Reset
 * shows the values in force again (loadPreferences), OK puts the shown values in force
 * (savePreferences) and keeps the business process preferences in the options file, the start of
 * the modeler takes them from there. Restore Defaults under the panel shows the defaults
 * (resetToDefaults).
 */
public class PreferencesPanelPage extends OptionsPage implements Editor {

    private final AbstractOptionsPanel panel;
    private JPanel component;

    public PreferencesPanelPage(AbstractOptionsPanel panel) {
        super(panel.getPanelName());
        this.panel = panel;
        // A panel that already has an editor keeps it. Only a panel without one reports to this
        // page.
        if (panel.getEditor() == null) {
            panel.setEditor(this);
        }
    }

    public AbstractOptionsPanel getPanel() {
        return panel;
    }

    public JComponent getComponent() {
        // Built once, on the first request. Later calls return the same panel.
        if (component == null) {
            component = new JPanel(new BorderLayout());
            component.add(panel.getPage(), BorderLayout.CENTER);
            JButton defaults = new JButton(Localizer.getInstance().getText("Restore Defaults"));
            defaults.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Only shows the defaults. They take effect when the page is applied.
                    panel.resetToDefaults();
                }
            });
            JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
            buttons.add(defaults);
            component.add(buttons, BorderLayout.SOUTH);
        }
        return component;
    }

    public void reset() {
        // Called for its effect, before loading, so the page exists to load into.
        panel.getPage();
        panel.loadPreferences();
    }

    public String check() {
        // Every shown value is accepted.
        return null;
    }

    public void apply(Settings settings) {
        // Called for its effect, before saving, so the page exists to save from.
        panel.getPage();
        panel.savePreferences();
        // The panel saves first. Then the business process preferences go into the options file,
        // where the modeler's start reads them.
        AppContext.getInstance().getProcessPreferences().store(settings);
    }

    public void restore(Settings settings) {
        // Restores only the business process preferences from the settings. The panel is not
        // reloaded here.
        AppContext.getInstance().getProcessPreferences().restore(settings);
    }

    /** An option changed: the page is painted again in its new state. */
    public void optionChanged(AbstractOptionsPanel page) {
        page.repaint();
    }
}
