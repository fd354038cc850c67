package app.ui;

/**
 * Selects the whole text of a name editor once the focus event that brought the focus to it is
 * over (posted from FocusGainListener).
 */
class FocusGainTask implements Runnable {

    private final FocusGainListener listener;

    FocusGainTask(FocusGainListener listener) {
        this.listener = listener;
    }

    /**
     * Deferred so that the selection isn't undone by the rest of the handling of the focus event.
     */
    public void run() {
        NameEditor.getTextField(FocusGainListener.getEditor(listener)).selectAll();
    }
}
