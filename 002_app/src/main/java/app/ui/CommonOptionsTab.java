package app.ui;

/** The Common tab of the General options page (OptionsGeneralPanel); see GeneralOptionsTab. */
public class CommonOptionsTab extends GeneralOptionsTab {

    public CommonOptionsTab(Editor inDialog, OptionsGeneralPanel general) {
        // Passes the tab name "Common" with the dialog and the General panel.
        super(inDialog, general, "Common");
    }
}
