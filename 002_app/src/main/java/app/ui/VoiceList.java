package app.ui;

/**
 * The list of an element's voices.
 */
public class VoiceList extends ElementCollection {

    public VoiceList() {
    }

    /**
     * Built from another collection through ElementCollection's own constructor.
     */
    public VoiceList(ElementCollection other) {
        super(other);
    }
}
