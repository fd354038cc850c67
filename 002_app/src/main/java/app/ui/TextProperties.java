/*
 * Mutable bean of text attributes: title, label, description, an enabled flag and a url. Each
 * instance's url starts with a value from IdGenerator.generate(), so it has one before setUrl is
 * ever called; the other strings start null and enabled starts false.
 */
package app.ui;

public class TextProperties
{

    private String url = IdGenerator.generate();
    private String description;
    private String title;
    private String label;
    private boolean enabled;

    public String getTitle()
    {
        return title;
    }

    public String getLabel()
    {
        return label;
    }

    public String getUrl()
    {
        return url;
    }

    public String getDescription()
    {
        return description;
    }

    public void setTitle( String title )
    {
        this.title = title;
    }

    public void setLabel( String label )
    {
        this.label = label;
    }

    public void setUrl( String url )
    {
        this.url = url;
    }

    public void setDescription( String description )
    {
        this.description = description;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled( boolean enabled )
    {
        this.enabled = enabled;
    }

}
