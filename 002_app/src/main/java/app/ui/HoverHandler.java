package app.ui;

/**
 * Told when the mouse comes over a component and when it leaves it (HoverMouseAdapter).
 */
public interface HoverHandler {

    void onEnter();

    void onExit();
}
