package app.ui;

/**
 * Resolves the references of an import file's elements: a file id to the element it stands for,
 * and an element's implementation given by the file.
 */
public class ModelRefResolver {

    private ModelRefResolver() {
    }

    /** Sets the element's property of the key to the implementation the file gives, where it gives one. */
    public static void setImplementation(ModelElement2 element, String key, XmlAttributeReader reader, BpContext context) {
        // Where the file has no "Implementation" value the property stays as it was; the context
        // is not used.
        String implementation = reader.getValue("Implementation");
        if (implementation != null) {
            element.setModelPropertyAsString(key, implementation);
        }
    }

    /** The element the file's id stands for, or null (also for no id). */
    public static ModelElement2 resolveRef(String sourceId, BpContext context) {
        // A null id gives null without asking the context.
        return sourceId == null ? null : context.findElement(sourceId);
    }
}
