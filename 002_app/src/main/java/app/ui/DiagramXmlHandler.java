package app.ui;

import com.vp.plugin.diagram.IDiagramUIModel;
import com.vp.plugin.model.IProject;

/**
 * Runs an action for an element given as XML on a diagram of a project (DiagramElementAction);
 * answers whether it was done. Not the view-event ViewEventHandler (DialogOkHandler), whose shape
 * differs.
 */
public interface DiagramXmlHandler {

    /**
     * Answers true where the action was done, false where it was not.
     */
    boolean execute(XmlElement xmlElement, DiagramContext diagramContext, IDiagramUIModel target,
            EventInfo eventInfo, IProject project);
}
