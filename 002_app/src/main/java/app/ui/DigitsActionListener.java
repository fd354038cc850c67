package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The digits of the ID chosen or typed on the Business Process options page: "Not fixed" or a
 * whole number from 2 to 30 is shown in the sample ID; anything else typed is replaced by the
 * digits in force.
 */
class DigitsActionListener implements ActionListener {

    final BpmnPreferencesPanel owner;

    DigitsActionListener(BpmnPreferencesPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        Object selected = BpmnPreferencesPanel.getDigitsBox(owner).getSelectedItem();
        // A null selection or "Not fixed" goes straight to the preview.
        if (selected != null && !BpmnPreferencesPanel.getNotFixedText().equals(selected)) {
            boolean valid;
            try {
                // Trimmed, so " 12 " counts; "1", "31" or "abc" restores the digits in force.
                int digits = Integer.parseInt(selected.toString().trim());
                valid = digits >= 2 && digits <= 30;
            } catch (NumberFormatException ex) {
                valid = false;
            }
            if (!valid) {
                // An invalid entry does not update the preview; the digits in force are put back
                // instead.
                BpmnPreferencesPanel.applyDigits(owner, AppContext.getInstance().getProcessPreferences().getIdDigits());
                return;
            }
        }
        FontPreview.update(owner);
    }
}
