package app.ui;

/**
 * Selects the pane's current item in an OwnerComboBox later on the event thread, where the combo
 * box was asked to select the item it already has (OwnerComboBox.setSelectedItem). The selection
 * goes to the combo box's model, so the combo box does not defer it again.
 */
class ComboSelectionTask implements Runnable {

    private final OwnerComboBox comboBox;

    ComboSelectionTask(OwnerComboBox comboBox) {
        this.comboBox = comboBox;
    }

    public void run() {
        // The owner's item is read when the task runs, not when it is queued, so the latest item
        // is the one selected. Going through the model bypasses the combo's setSelectedItem and
        // its deferral.
        comboBox.getModel().setSelectedItem(comboBox.owner.selectedItem);
    }
}
