package v;

/** The import's element handler of "GUIElement" (ImportHandlerRegistry, loaded by this name). */
public class arok extends app.ui.KindElementHandler {

    /**
     * Takes no arguments; every instance stands for the kind "GUIElement" alone.
     */
    public arok() {
        super("GUIElement");
    }
}
