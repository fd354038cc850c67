package app.ui;

/** The Extra tab of the General options page (OptionsGeneralPanel); see GeneralOptionsTab. */
public class ExtraOptionsTab extends GeneralOptionsTab {

    public ExtraOptionsTab(Editor inDialog, OptionsGeneralPanel general) {
        // "Extra" names this tab to GeneralOptionsTab; nothing else is added.
        super(inDialog, general, "Extra");
    }
}
