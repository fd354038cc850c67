package app.ui;

/**
 * A node context that node factories and action sets are given to make their nodes in
 * (NodeFactory makes a Node3 in it).
 */
public class NodeContext2 extends NodeContext {

    /** The fonts of the legends shown in this context (ElementLegend). */
    final LegendSettings legendSettings = new LegendSettings();

    /** How the nodes of this context are drawn (ChildrenRenderer draws features in its colour). */
    final NodeSettings settings = new NodeSettings();

    /** The settings of a report built in this context, by key (CellBuilder reads "env_content_pane_name"). */
    private final java.util.Map<String, Object> reportSettings = new java.util.HashMap<String, Object>();
    /** The file names of the report's pages, by key. */
    private final java.util.Map<String, String> fileNames = new java.util.HashMap<String, String>();
    /** The element types that have a page of their own in the report. */
    private final java.util.Set<String> linkableTypes = new java.util.HashSet<String>();
    /**
     * Links resolve to "content" until another resolver is set.
     */
    private PageLinkResolver linkResolver = new PageLinkResolver("content");
    /**
     * The default ends in '/', and getIconFolder promises the same of any folder set.
     */
    private String iconFolder = "images/";

    {
        // links open in the frame they are in until the report names its content pane
        reportSettings.put("env_content_pane_name", "_self");
    }

    /** The setting of the key as a report's options give it (getSetting). */
    public Object getOption(String key) {
        // Options and settings are the same map, so setSetting changes what getOption returns.
        return getSetting(key);
    }

    private Project2 document;

    /** The project the report is written from: the one set, else the open project. */
    public Project2 getDocument() {
        // The fallback is read on each call, so while none is set a project opened later is used;
        // setDocument(null) brings the fallback back.
        return document != null ? document : AppContext.getInstance().getProject();
    }

    public void setDocument(Project2 document) {
        this.document = document;
    }

    public Object getSetting(String key) {
        // Null for a key never set, and for a key set to null; "env_content_pane_name" is "_self"
        // from the start.
        return reportSettings.get(key);
    }

    public void setSetting(String key, Object value) {
        reportSettings.put(key, value);
    }

    /** The file name of the report's page of the key; null where it has none. */
    public String getFileName(String key) {
        return fileNames.get(key);
    }

    public void setFileName(String key, String fileName) {
        fileNames.put(key, fileName);
    }

    /** Whether elements of the type have a page of their own to link to (none until set). */
    public boolean isLinkable(String type) {
        return linkableTypes.contains(type);
    }

    public void setLinkable(String type, boolean linkable) {
        // Setting true twice keeps the type once, and false removes it.
        if (linkable) {
            linkableTypes.add(type);
        } else {
            linkableTypes.remove(type);
        }
    }

    public PageLinkResolver getLinkResolver() {
        return linkResolver;
    }

    public void setLinkResolver(PageLinkResolver linkResolver) {
        this.linkResolver = linkResolver;
    }

    /** The folder the icons of element types are in, ending in '/'. */
    public String getIconFolder() {
        return iconFolder;
    }

    public void setIconFolder(String iconFolder) {
        this.iconFolder = iconFolder;
    }
}
