package app.ui;

import java.util.Map;

/**
 * Helpers of exporters: the model element an item stands for, and copying an item's properties
 * onto the diagram element created for it.
 */
public final class ExportUtils {

    private ExportUtils() {
    }

    /** The model element of the context's project with the item's id; null when there is none. */
    public static ModelElement2 resolveElement(ExportItem item, BaseExporter exporter, ExportContext context) {
        Project2 project = context.getProject();
        // Without a project, a repository or an item id, the result is null and no lookup is made.
        if (project == null || project.getRepository() == null || item.getId() == null) {
            return null;
        }
        return project.getRepository().getModelElementById(item.getId());
    }

    /** Copies each of the item's properties onto the element. */
    public static void applyProperties(ExportItem item, DiagramElement element, BaseExporter exporter,
            ExportContext context) {
        // Every property is copied in the item's order; a null value is passed on as it is.
        for (Map.Entry<String, String> property : item.getProperties().entrySet()) {
            element.setProperty(property.getKey(), property.getValue());
        }
    }

    /** Copies the item's property of the name onto the element, where the item has it. */
    public static void applyProperty(ExportItem item, String name, DiagramElement element, BaseExporter exporter,
            ExportContext context) {
        // A null item or a missing or null property leaves the element unchanged; no existing
        // property is cleared.
        String value = item == null ? null : item.getProperty(name);
        if (value != null) {
            element.setProperty(name, value);
        }
    }
}
