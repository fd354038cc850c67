/*
 * Writes a model element to XMI as a BPReferenceSubProcess: its id, type, common attributes, and
 * an optional subprocess reference in the extension element.
 */
package app.ui;

public class SubProcessReferenceWriter extends XmiWriterBase
    implements XmiTypeWriter
{

    public SubProcessReferenceWriter()
    {
    }

    protected void writeElement(ModelElement2 element, XmlElement xmlelement, ExportContext context)
    {
        // The id comes from the export context, so references to this element resolve to the same
        // value.
        xmlelement.setAttribute("xmi:id", context.getId(element));
        xmlelement.setAttribute("xmi:type", "BPReferenceSubProcess");
        XmiExportHelper.writeCommonAttributes(element, xmlelement);
        XmlElement xmlelement1 = XmlUtil.getExtensionElement(xmlelement);
        ModelElement2 subProcess = element.getModelPropertyAsMetaModelElement("subProcessRef");
        // A reference child is added only when the element has a subProcessRef; its idref is that
        // element's export id.
        if(subProcess != null)
            xmlelement1.addChild("subProcessRef").setAttribute("idref", context.getId(subProcess));
    }
}
