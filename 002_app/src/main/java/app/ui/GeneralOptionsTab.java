package app.ui;

/**
 * A tab of the General options page (OptionsGeneralPanel), which applies, loads and saves each of
 * its tabs in turn and asks the modifiable tab whether anything changed. No file of the first
 * commit names an option of these tabs, so they hold none: applying, loading and saving change
 * nothing and a tab is never modified.
 */
public abstract class GeneralOptionsTab extends AbstractOptionsPanel {

    private final String name;

    protected GeneralOptionsTab(Editor inDialog, OptionsGeneralPanel general, String name) {
        super(inDialog, general);
        this.name = name;
    }

    public void buildPanel(Editor editor, Settings settings) {
    }

    public void savePreferences() {
    }

    public void loadPreferences() {
    }

    public void resetToDefaults() {
    }

    public String getPanelName() {
        // The stored name is passed through the Localizer on every call.
        return Localizer.getInstance().localize(name);
    }

    /**
     * Applying and saving both go through savePreferences, so an override there serves both.
     */
    public void applyChanges() {
        savePreferences();
    }

    public void loadSettings() {
        loadPreferences();
    }

    public void saveSettings() {
        savePreferences();
    }

    public boolean isModified() {
        // Always false, so the General page never sees a change from this tab.
        return false;
    }
}
