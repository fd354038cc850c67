package app.ui;

class FocusAndSelectRunnable implements Runnable {

    private final BaseComponent[] items;

    private final EditorController owner;

    FocusAndSelectRunnable(EditorController owner, BaseComponent[] components) {
        this.owner = owner;
        this.items = components;
    }

    /* Focus the editor and select the first component, if any. */
    public void run() {
        owner.getFocusTarget().requestFocus();
        // An empty array only moves focus and selects nothing.
        if (items.length > 0) {
            owner.selectComponent(items[0]);
        }
    }
}
