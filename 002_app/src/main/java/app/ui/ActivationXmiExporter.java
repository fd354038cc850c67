/*
 * Writes activation model elements to XMI through hooks of AbstractXmiExporter. exportActivations
 * passes each element of an element's "activations" collection to the context's exporter.
 * exportActivation builds one "activation" XML node, tags it with the context's id and the
 * activation's type, and writes its nested activations through exportChild.
 */
package app.ui;

import java.util.Iterator;

public class ActivationXmiExporter extends AbstractXmiExporter implements ModelExportHandler, XmiExportHandler {

    @Override
    protected void exportActivations(ModelElement2 element, ExportContext context) {
        super.exportActivations(element, context);
        MetaModelElement collection = element.getModelPropertyAsCompositeMetaModelElementCollection("activations");
        if (collection != null) {
            Iterator iter = collection.getIterator();
            // The exporter is fetched only when there is at least one activation; a null
            // collection or a null iterator exports nothing.
            if (iter != null && iter.hasNext()) {
                ModelExporter model = context.getExporter();
                while (iter.hasNext())
                    model.export((ModelElement2) iter.next(), context);
            }
        }
    }

    @Override
    protected XmlElement exportActivation(ModelElement2 element, XmlElement exportTo, ExportContext context) {
        Activation act = (Activation) element;
        XmlElement actElem = createActivationElement(act, exportTo, context);
        actElem.setAttribute("type", act.getType());

        // nested activations are written below an "activations" child
        MetaModelElement collection = act.getActivations();
        if (collection != null) {
            Iterator iter = collection.getIterator();
            if (iter != null && iter.hasNext()) {
                // The wrapper child is added only when a nested activation exists, so a leaf
                // activation gets no empty "activations" node.
                XmlElement col = actElem.addChild("activations");
                while (iter.hasNext())
                    exportChild((ModelElement2) iter.next(), col, context);
            }
        }

        return actElem;
    }

    private XmlElement createActivationElement(ModelElement2 e, XmlElement exportTo, ExportContext context) {
        XmlElement actElem = exportTo.addChild("activation");
        actElem.setAttribute("xmi.id", context.getId(e));
        return actElem;
    }

}
