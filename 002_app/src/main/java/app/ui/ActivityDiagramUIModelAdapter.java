package app.ui;

import com.vp.plugin.diagram.IActivityDiagramUIModel;

/**
 * An activity diagram as the plug-in API shows it.
 */
public class ActivityDiagramUIModelAdapter extends DiagramUIModelAdapter implements IActivityDiagramUIModel {

    public ActivityDiagramUIModelAdapter(Diagram2 diagram) {
        super(diagram);
    }

    public String getNickHtmlDocumentationWithReferenceModels() {
        return HtmlConverter.toHtml(getModel().getDocumentation());
    }

    public com.vp.plugin.model.IModelElement getParentModel() {
        ModelRepository2 repository = getModel().getModelRepository();
        // Without a repository no element is searched, and the diagram's own parent model is used.
        ModelElement2[] elements = repository == null ? new ModelElement2[0] : repository.toElementArray();
        // The first element in repository order that holds this diagram as a sub-diagram wins over
        // the diagram's parent model.
        for (int i = 0; i < elements.length; i++) {
            if (elements[i].indexOfSubDiagram(getModel()) >= 0) {
                return PluginReportElement.of(elements[i]);
            }
        }
        return PluginReportElement.of(getModel().getParentModel());
    }
}
