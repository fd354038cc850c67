package app.ui;

public class BPEntityXmiWriter
extends XmiElementWriter
implements XmiTypeWriter
{
	/**
	 * Writes element-specific attributes to the exported XML.
	 * @param elem type-specific part of node to be exported
	 * @param eElem XML element corresponding to the ModelElement2 being exported
	 * @param context tool specified context for the export
	 */
	@Override
	protected void writeXmlAttributes(ModelElement2 elem, XmlElement eElem,
	                                  ExportContext context)
{
	eElem.setAttribute("xmi:id",context.getXmiId(elem));
	eElem.setAttribute("xmi:type","BPEntity");
	XmiExportHelper.writeCommonAttributes(elem,eElem);
}

}
