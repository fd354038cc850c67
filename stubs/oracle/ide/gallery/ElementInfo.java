// Stand-in for JDeveloper's Extension SDK (oracle.ide.gallery.ElementInfo), which no registry
// serves: only the members this program calls.
package oracle.ide.gallery;

/**
 * One element of the New Gallery: its category path, the class it creates, its names, text and
 * icon, and the keys of the technologies it belongs to.
 */
public class ElementInfo {

    private final String[] categories;

    private final String className;

    private final String[] names;

    private final String name;

    private final String description;

    private final String iconPath;

    private final boolean enabled;

    private String[] technologyKeys;

    public ElementInfo(String[] categories, String className, String[] names, String name, String description, String iconPath, boolean enabled) {
        this.categories = categories;
        this.className = className;
        this.names = names;
        this.name = name;
        this.description = description;
        this.iconPath = iconPath;
        this.enabled = enabled;
    }

    public void setTechnologyKeys(String[] technologyKeys) {
        this.technologyKeys = technologyKeys;
    }
}
