package app.ui;

/** Holds the translation mode that TranslationModeProperty applies. */
public class TranslationService {

    /**
     * 0 until set. Any value is taken unchecked.
     */
    private int mode;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
