package app.ui;

import com.vp.plugin.diagram.IUseCaseDiagramUIModel;

/**
 * A use case diagram as the plug-in API shows it.
 */
public class UseCaseDiagramUIModelAdapter extends DiagramUIModelAdapter implements IUseCaseDiagramUIModel {

    public UseCaseDiagramUIModelAdapter(Diagram2 diagram) {
        super(diagram);
    }

    /** The diagram's "references" list, as the plug-in API shows them. */
    public java.util.Iterator referenceIterator() {
        // A new list is built on each call, so removing through the iterator leaves the model
        // unchanged.
        java.util.List<com.vp.plugin.model.IModelElement> references = new java.util.ArrayList<com.vp.plugin.model.IModelElement>();
        MetaModelElement list = getModel().getModelPropertyAsMetaModelElementCollection("references");
        // When there is no "references" collection, the result is an empty iterator, never null.
        for (int i = 0; list != null && i < list.size(); i++) {
            references.add(PluginReportElement.of(list.get(i)));
        }
        return references.iterator();
    }
}
