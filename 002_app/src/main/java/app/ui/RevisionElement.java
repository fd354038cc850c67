/*
 * XML content element whose writeContent adds its getContent() value to the given element.
 */
package app.ui;

public class RevisionElement extends XmlContentElement
{
	public RevisionElement(String tag, XmlElement top, ElementParser parser)
	{
		super(tag, top, parser);
	}

	public void writeContent(XmlElement xml)
	{
        xml.addContent(getContent());
	}
}
