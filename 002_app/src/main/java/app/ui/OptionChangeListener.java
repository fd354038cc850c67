/*
 * On every state change, enables both dependent controls exactly when the enable check box is
 * selected, and then refreshes the page state and its buttons.
 */
package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class OptionChangeListener implements ChangeListener {
    private final OptionsPage owner;

    OptionChangeListener(OptionsPage owner) {
        this.owner = owner;
    }

    public void stateChanged(ChangeEvent event) {
        OptionsPage.firstDependentControl(owner).setEnabled(OptionsPage.enableCheckBox(owner).isSelected());
        OptionsPage.secondDependentControl(owner).setEnabled(OptionsPage.enableCheckBox(owner).isSelected());
        // Runs after the enabled flags are set, so the refresh sees the controls' new enablement.
        OptionsPage.updateState(owner);
        OptionsPage.updateButtons(owner);
    }
}
