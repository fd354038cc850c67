package app.ui;

import java.awt.Component;

/**
 * A page of a wizard (WizardDialog) over the wizard's model: its title, the description shown
 * above it and what it shows; onEnter runs when it is shown, validate when the user goes on (false
 * keeps the page).
 */
public abstract class WizardStep {

    private final ServerSetupModel model;

    protected WizardStep(ServerSetupModel model) {
        this.model = model;
    }

    public ServerSetupModel getModel() {
        return model;
    }

    public abstract Component getComponent();

    public abstract String getTitle();

    public String getDescription() {
        // Empty by default, so the header's description line shows nothing.
        return "";
    }

    /** Whether the wizard may be finished without this page. */
    public boolean isOptional() {
        // False by default: Finish stays off until every later page overrides this.
        return false;
    }

    public void onEnter() {
    }

    public boolean validate() {
        return true;
    }
}
