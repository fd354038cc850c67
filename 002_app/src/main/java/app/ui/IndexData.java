package app.ui;

/** The saved form of a SelectionIndex. */
public class IndexData {

    /**
     * -1 until setSelection is called.
     */
    private int selection = -1;

    public int getSelection() {
        return selection;
    }

    public void setSelection(int selection) {
        this.selection = selection;
    }
}
