package app.ui;

import com.vp.plugin.diagram.IUserInterfaceDiagramUIModel;

/**
 * A user interface diagram (a screen) as the plug-in API shows it, with its documentation.
 */
public class UserInterfaceDiagramUIModelAdapter extends DiagramUIModelAdapter implements IUserInterfaceDiagramUIModel {

    public UserInterfaceDiagramUIModelAdapter(Diagram2 diagram) {
        super(diagram);
    }

    /**
     * The documentation is converted to HTML on every call; nothing is cached.
     */
    public String getNickHtmlDocumentationWithReferenceModels() {
        return HtmlConverter.toHtml(getModel().getDocumentation());
    }
}
