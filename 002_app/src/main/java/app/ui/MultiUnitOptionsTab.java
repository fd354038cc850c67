package app.ui;

/** The Multi-unit tab of the General options page (OptionsGeneralPanel); see GeneralOptionsTab. */
public class MultiUnitOptionsTab extends GeneralOptionsTab {

    public MultiUnitOptionsTab(Editor inDialog, OptionsGeneralPanel general) {
        // "Multi-unit" is the tab's name as GeneralOptionsTab takes it.
        super(inDialog, general, "Multi-unit");
    }
}
