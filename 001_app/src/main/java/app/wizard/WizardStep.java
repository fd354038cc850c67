package app.wizard;

import java.awt.Component;

/**
 * A page of a wizard: its title and what it shows.
 */
public abstract class WizardStep {
    public abstract String getTitle();

    /**
     * Wizard asks for this once per page, when it builds its cards.
     */
    public abstract Component getComponent();
}
