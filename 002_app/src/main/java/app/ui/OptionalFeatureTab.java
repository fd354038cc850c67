package app.ui;

/** The Optional features tab of the General options page (OptionsGeneralPanel); see GeneralOptionsTab. */
public class OptionalFeatureTab extends GeneralOptionsTab {

    public OptionalFeatureTab(Editor inDialog, OptionsGeneralPanel general) {
        // The fixed name "Optional features" is passed to GeneralOptionsTab as this tab's name.
        super(inDialog, general, "Optional features");
    }
}
