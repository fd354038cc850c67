package app.ui;

/**
 * A plug-in's search for diagrams of a project (MainFrameAdapter.findDiagrams): of a type (null:
 * any), in a folder (a model element; null: anywhere), with a name (null: any), looking into the
 * folder's sub-elements too or not, and let through by the filter (null: all).
 */
public class DiagramQuery {

    /**
     * Mutable public fields with no checks; the caller sets each before the search.
     */
    public Project2 owner;
    public String diagramType;
    public ModelElement2 folder;
    public String name;
    public boolean includeChildren;
    public DiagramTypeFilter filter;
}
