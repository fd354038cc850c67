package app.ui;

/** Told when the stencil library (StencilManager) has loaded, saved or changed. */
public interface StencilListener {

    /**
     * No event object is passed; the listener only learns which of the three happened.
     */
    void onLoad();

    void onSave();

    void onChange();
}
