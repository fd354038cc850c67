package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class OptionChangeListener implements ChangeListener {
    private final OptionsPanel owner;

    OptionChangeListener(OptionsPanel owner) {
        this.owner = owner;
    }

    /**
     * Keeps both dependent controls enabled exactly when the checkbox is selected, then refreshes
     * the panel state and buttons.
     */
    public void stateChanged(ChangeEvent event) {
        OptionsPanel.firstDependentControl(owner).setEnabled(OptionsPanel.enableCheckBox(owner).isSelected());
        OptionsPanel.secondDependentControl(owner).setEnabled(OptionsPanel.enableCheckBox(owner).isSelected());
        // Runs after the enabled flags change, so the refresh sees the new values.
        OptionsPanel.updateState(owner);
        OptionsPanel.updateButtons(owner);
    }
}
