package app.ui;

/** The Configurable tab of the General options page (OptionsGeneralPanel); see GeneralOptionsTab. */
public class ConfigurableOptionsTab extends GeneralOptionsTab {

    public ConfigurableOptionsTab(Editor inDialog, OptionsGeneralPanel general) {
        // "Configurable" names this tab to the base class.
        super(inDialog, general, "Configurable");
    }

    private OptionsData options;

    /** The options the page was opened with. */
    public void setOptions(OptionsData options) {
        // Kept as given.
        this.options = options;
    }
}
