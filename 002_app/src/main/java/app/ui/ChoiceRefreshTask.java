package app.ui;

/** Once the choice card shows, its combo box takes the focus. */
class ChoiceRefreshTask implements Runnable {

    private final PropertyValueEditor editor;

    ChoiceRefreshTask(PropertyValueEditor editor) {
        this.editor = editor;
    }

    public void run() {
        // Run as a task so the combo box is already showing; a component that is not showing
        // cannot take the focus.
        editor.choiceBox.requestFocusInWindow();
    }
}
