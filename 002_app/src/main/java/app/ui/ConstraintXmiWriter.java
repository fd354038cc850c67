/*
 * Writes a model element as an XMI "constraint" child carrying its XMI id, the shared attributes,
 * an optional expression, and "from"/"to" references to the XMI ids of its source and target
 * endpoints.
 */
package app.ui;

public class ConstraintXmiWriter
extends XmiElementWriter
implements XmiWriter {
    @Override
    protected XmlElement writeElement(ModelElement2 modelElement, XmlElement parent, ExportContext exportContext) {
        XmlElement constraint = parent.addChild("constraint");
        constraint.setAttribute("xmi.id", exportContext.getXmiId(modelElement));
        XmiElementWriter.writeAttributes(modelElement, constraint);
        String expression = modelElement.getModelPropertyAsString("expression");
        // A null or empty expression leaves the attribute out entirely rather than writing an
        // empty value.
        if (expression != null && !"".equals(expression)) {
            constraint.setAttribute("expression", expression);
        }
        // The cast requires every element handed to this writer to also be a ModelBinding; any
        // other type throws ClassCastException.
        ModelBinding modelBinding = (ModelBinding)modelElement;
        ModelEndpoint endpoint = modelBinding.getSource();
        if (endpoint != null) {
            constraint.setAttribute("from", exportContext.getXmiId(endpoint));
        }
        if ((endpoint = modelBinding.getTarget()) != null) {
            constraint.setAttribute("to", exportContext.getXmiId(endpoint));
        }
        return constraint;
    }
}
