package app.ui;

/**
 * Selects the pane's current item in an OwnerComboBox2 later on the event thread, as
 * ComboSelectionTask does for OwnerComboBox.
 */
class ComboSelectionTask2 implements Runnable {

    private final OwnerComboBox2 comboBox;

    ComboSelectionTask2(OwnerComboBox2 comboBox) {
        this.comboBox = comboBox;
    }

    public void run() {
        // Reads the owner's item when the task runs, and goes through the model as
        // ComboSelectionTask does.
        comboBox.getModel().setSelectedItem(comboBox.owner.selectedItem);
    }
}
