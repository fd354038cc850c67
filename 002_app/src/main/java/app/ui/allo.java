package app.ui;

/** The connector a relationship type is shown in: ProjectPaneFactory makes it by the class it names, with the style, arguments and the ends' flags given here. */
public interface allo extends v.allo {

    /**
     * The class is named by a string, so a renamed class goes unnoticed at compile time.
     */
    String getConnectorClassName();

    v.asov getStyle();

    String[] getArguments();

    /**
     * Each end of the connector has its own flag.
     */
    boolean isSourceEnabled();

    boolean isTargetEnabled();
}
