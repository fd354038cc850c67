package app.ui;

/** The Basic tab of the General options page (OptionsGeneralPanel); see GeneralOptionsTab. */
public class BasicOptionsTab extends GeneralOptionsTab {

    public BasicOptionsTab(Editor inDialog, OptionsGeneralPanel general) {
        // "Basic" is the tab's name, which GeneralOptionsTab receives.
        super(inDialog, general, "Basic");
    }
}
