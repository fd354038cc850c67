package app.ui;

/** The Modifiable tab of the General options page (OptionsGeneralPanel); see GeneralOptionsTab. */
public class ModifiableOptionsTab extends GeneralOptionsTab {

    public ModifiableOptionsTab(Editor inDialog, OptionsGeneralPanel general) {
        // "Modifiable" is the tab's name as GeneralOptionsTab takes it.
        super(inDialog, general, "Modifiable");
    }
}
