/*
 * Attribute writer that puts the target element's name as the text of the XML element.
 */
package app.ui;

public class NameValueWriter extends AttributeWriter
{

	public NameValueWriter(String name, int start, int end)
    {
        super(name, start, end);
    }

    public void writeValue(XmlElement xmlelement, WriteContext context, WritableElement element)
    {
        // The text is replaced with nameOf(element); the context is not consulted.
        xmlelement.setText(nameOf(element));
    }

    public String nameOf(WritableElement element)
    {
        return element.getTarget().getName();
    }
}
