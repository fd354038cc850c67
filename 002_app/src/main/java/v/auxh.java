package v;

/** The import's element handler of "Port" (ImportHandlerRegistry, loaded by this name). */
public class auxh extends app.ui.KindElementHandler {

    /**
     * Takes no arguments; every instance stands for the kind "Port" alone.
     */
    public auxh() {
        super("Port");
    }
}
