/*
 * Imports association elements from XML in two steps. createElement builds a "BPAssociation" model
 * element, registers it under its XML id, and reads its common properties and direction.
 * resolveEnds then reads the "from" and "to" references, looks them up in the import context and
 * sets them as the association's ends. An association whose ends are not both set ends up as an
 * import warning and is deleted.
 */
package app.ui;

public class AssociationHandler extends ModelElementImporter implements ElementReader, ReferenceResolver {
    @Override
    protected void applyDefaults(XmlElement xmlelement, ImportContext context) {
    }

    @Override
    protected ModelElement2 createElement(XmlElement xmlelement, ModelElement2 ielementclass, FormAddressingMode formaddressingmode, ImportContext context) {
        ModelElement2 bpassociation = createModelElement(xmlelement, "BPAssociation", ElementIds.getId(xmlelement), context, ielementclass, formaddressingmode, this);
        ElementIds.register(xmlelement, bpassociation, context);
        XmlElement ielementweb = XmlQuery.findContent(xmlelement);
        if (ielementweb != null) {
            PropertyReader.readCommonProperties(bpassociation, ielementweb, context);
            // The direction text maps by position to a number: "None" 0, "To" 1, "From" 2, "Both"
            // 3.
            PropertyReader.readEnumProperty(bpassociation, "direction", ielementweb, "direction", new String[]{
                    "None", "To", "From", "Both"
            }, new int[]{
                    0, 1, 2, 3
            });
        }
        return bpassociation;
    }

    @Override
    protected void resolveEnds(ImportContext context) {
        AssociationElement association = (AssociationElement) getModelElement();
        XmlElement xmlelement = getXmlElement();
        ConnectableElement pin = null;
        ConnectableElement pin2 = null;
        XmlElement ielementweb = XmlQuery.findContent(xmlelement);
        if (ielementweb != null) {
            // Only the first "from" child is read; its idref attribute names the source element's
            // id.
            XmlElement xmlelement2 = ielementweb.getChild("from", 0);
            if (xmlelement2 != null) {
                String fromId = xmlelement2.getAttribute("idref", (String) null);
                if (fromId != null) {
                    ModelElement2 ielementclass = context.findById(fromId);
                    // A target that findById does not return, or that is not a ConnectableElement,
                    // leaves the end null instead of failing the cast.
                    if (ielementclass instanceof ConnectableElement) {
                        pin = (ConnectableElement) ielementclass;
                    }
                }
            }
            XmlElement xmlelement3 = ielementweb.getChild("to", 0);
            if (xmlelement3 != null) {
                String toId = xmlelement3.getAttribute("idref", (String) null);
                if (toId != null) {
                    ModelElement2 ielementclass1 = context.findById(toId);
                    if (ielementclass1 instanceof ConnectableElement) {
                        pin2 = (ConnectableElement) ielementclass1;
                    }
                }
            }
        }
        // Both ends are passed even when null; the check below reads back the association's stored
        // ends, not pin and pin2.
        association.filterFromModel(pin);
        association.filterToModel(pin2);
        // an association missing either end is reported and removed
        if (association.getFromModelValue() == null || association.getToModelValue() == null) {
            context.addWarning(new ImportWarning(association, context.getSource().getLocation(), xmlelement));
            association.delete(null);
        }
    }
}
