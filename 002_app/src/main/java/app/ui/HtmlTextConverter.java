/*
 * Exports a label's text as an "htmlText" child with a "value" attribute and imports it back.
 * Import takes the attribute or, if absent, the element's text content. It leaves the label text
 * unchanged when neither exists, and always reads "plainText" from the parent node, defaulting to
 * the label's own default.
 */
package app.ui;

public class HtmlTextConverter implements ExportHandler, ImportHandler {
  public void exportElement(DiagramElement element, XmlElement node, ExportContext context)  {
    LabelElement label = (LabelElement) element;
	XmlElement text = node.addChild("htmlText");
	text.setAttribute("value",label.getText());
  }
  

  public void importElement(DiagramElement element, XmlElement node, ImportSession session, LoadContext context) {
    LabelElement label = (LabelElement) element;
	XmlElement text = node.getChild("htmlText",0);
	if(text != null) {
	  String value = text.getAttribute("value",(String) null);
	  if(value == null) value = XmlAttributes.getStringValue(text,null);
	  if(value != null) {
	    label.setText(value);
	  }
	}
	  label.setPlainText(XmlAttributes.getBoolean(node,"plainText",label.getPlainTextDefault()));
  }
  public void prepareImport(DiagramElement element, ImportSession session, XmlElement node)  {
  }
}
