/*
 * Base for settings loaded from a classpath resource named by the subclass; subclasses also supply
 * template and engine factories.
 */
package app.ui;

public abstract class ResourceBackedConfig
{
    private final PropertyStore properties;

    public ResourceBackedConfig()
        throws Exception
    {
        properties = new PropertyStore();
        // getResourceName runs from this constructor, before subclass fields are set, so it must
        // not rely on them.
        properties.load(getClass().getClassLoader().getResourceAsStream(getResourceName()));
    }

    public PropertyStore getProperties()
    {
        return properties;
    }

    public abstract String getResourceName();

    public abstract TemplateSpec createTemplate();

    public abstract TemplateEngine createEngine();
}
