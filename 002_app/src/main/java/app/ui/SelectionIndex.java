package app.ui;

/** Which of a diagram object's providers is selected (DiagramObject.getIndex), -1 for none. */
public class SelectionIndex {

    /**
     * Starts at -1, so nothing is selected until setSelection is called.
     */
    private int selection = -1;

    public int getSelection() {
        return selection;
    }

    public void setSelection(int selection) {
        this.selection = selection;
    }
}
