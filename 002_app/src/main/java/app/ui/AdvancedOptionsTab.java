package app.ui;

/** The Advanced tab of the General options page (OptionsGeneralPanel); see GeneralOptionsTab. */
public class AdvancedOptionsTab extends GeneralOptionsTab {

    public AdvancedOptionsTab(Editor inDialog, OptionsGeneralPanel general) {
        // Passes "Advanced" to GeneralOptionsTab; all behaviour is inherited unchanged.
        super(inDialog, general, "Advanced");
    }
}
