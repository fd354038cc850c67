package app.ui;

/**
 * The settings a project keeps for its services (ProjectContext.getConfiguration): the counter the
 * ids of its items go on from.
 */
public class ProjectConfiguration {

    /**
     * 0 until set; nothing here checks the values given to it.
     */
    private int itemCounter;

    public int getItemCounter() {
        return itemCounter;
    }

    public void setItemCounter(int itemCounter) {
        this.itemCounter = itemCounter;
    }
}
