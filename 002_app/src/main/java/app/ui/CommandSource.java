package app.ui;

/**
 * The source of the code engineering stereotype items of the Edit menu's Stereotypes submenu
 * (ProjectContext2): their commands run through the host, the selected element's StereotypeTarget
 * (OpenActionListener).
 */
public class CommandSource {

    /** What the commands act on: the element and its repository. */
    final StereotypeTarget host;

    public CommandSource(ModelElement2 element) {
        // Each source makes its own target for the element it is given, so its commands act on
        // that element.
        host = new StereotypeTarget(element);
    }
}
