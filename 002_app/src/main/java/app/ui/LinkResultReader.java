/*
 * Reads a link-result element from XML. createElement builds a "BPLinkResult" element with its id
 * and common attributes, and copies an optional "linkId" extension value into a string property.
 * readProperties runs later on that element and resolves the extension's "processRef" idref
 * through the read context into a reference property. readChildren does nothing, so nested
 * elements are not read. If any step of either extension chain is missing, the property is simply
 * left unset.
 */
package app.ui;

public class LinkResultReader extends AbstractElementHandler implements ResultReader, PropertyReader
{
    protected void readChildren (XmlElement parent, ReadContext context) {
    }


    protected ModelElement2 createElement (XmlElement parent, ModelElement2 metaModel, ElementSpec spec, ReadContext context) {
        String id = ModelXmlHelper.readId(parent);
        ModelElement2 result = buildElement(parent, "BPLinkResult", id, context, metaModel, spec, this);
        ModelXmlHelper.readCommon(parent, result, context);
        XmlElement properties = XmlQuery.getExtension(parent);
        if (properties != null) {
            XmlElement linkIdElement = properties.getChild("linkId", 0);
            if (linkIdElement != null) {
                String linkId = linkIdElement.getAttribute("value", (String) null);
                if (linkId != null) {
                    result.setModelPropertyAsString("linkId", linkId);
                }
            }
        }
        return result;
    }


    protected void readProperties (ReadContext context) {
        ModelElement2 model = getElement();
        XmlElement properties = XmlQuery.getExtension(getXmlElement());
        if (properties != null) {
            XmlElement processRefElement = properties.getChild("processRef", 0);
            if (processRefElement != null) {
                String processIdref = processRefElement.getAttribute("idref", (String) null);
                if (processIdref != null) {
                    // Resolved here rather than in createElement, presumably because the
                    // referenced process must already be known to the context.
                    model.setModelPropertyAsMetaModelElement("processRef", context.resolveReference(processIdref));
                }
            }
        }
    }
}
