/*
 * Runnable that, when run, makes the owning panel's focus target request focus.
 */
package app.ui;

class FocusRequestTask implements Runnable {
    private final BusinessRuleSelectionPanel owner;
    
    FocusRequestTask(BusinessRuleSelectionPanel owner) {
        this.owner = owner;
    }
    
    public void run() {
        BusinessRuleSelectionPanel.getFocusTarget(owner).requestFocus();
    }
}
