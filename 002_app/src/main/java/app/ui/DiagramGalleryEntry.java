package app.ui;

/**
 * One diagram type of the New Gallery: its category code (1 static, 2 dynamic, 3 others), whether
 * it is enabled, its name, the diagram class, the gallery text and the icon.
 */
public class DiagramGalleryEntry {

    /**
     * Only 1, 2 and 3 are meant, but nothing here checks the value.
     */
    final int category;

    final boolean enabled;

    final String name;

    final Class diagramClass;

    final String description;

    final String iconPath;

    /**
     * Every value is kept as given, including nulls.
     */
    public DiagramGalleryEntry(int category, boolean enabled, String name, Class diagramClass, String description, String iconPath) {
        this.category = category;
        this.enabled = enabled;
        this.name = name;
        this.diagramClass = diagramClass;
        this.description = description;
        this.iconPath = iconPath;
    }
}
