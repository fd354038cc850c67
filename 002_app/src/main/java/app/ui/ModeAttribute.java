package app.ui;

/**
 * The translation mode as a property attribute: the mode last read from its TranslationService,
 * read again on refresh or, once invalidated, on the next getMode.
 */
public class ModeAttribute extends PropertyAttribute {

    private final TranslationService service;
    private int mode;
    private boolean stale;

    public ModeAttribute(TranslationService service) {
        this.service = service;
        // Read once here, so a new attribute starts fresh rather than stale.
        this.mode = service.getMode();
    }

    public int getMode() {
        // invalidate only marks the mode; the service is asked again at the next read.
        if (stale) {
            refresh();
        }
        return mode;
    }

    public void refresh() {
        mode = service.getMode();
        stale = false;
    }

    public void invalidate() {
        stale = true;
    }
}
