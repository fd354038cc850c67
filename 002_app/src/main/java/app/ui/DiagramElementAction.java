/*
 * Builds diagram XML for the target model, then runs the base project action with a callback that
 * carries the XML element and the diagram context.
 */
package app.ui;

import com.vp.plugin.diagram.IDiagramUIModel;
import com.vp.plugin.model.IProject;

public class DiagramElementAction extends ProjectAction implements DiagramXmlHandler {
	public boolean execute(
		XmlElement xmlElement,
		DiagramContext diagramContext,
		IDiagramUIModel target,
		EventInfo eventInfo,
		IProject project) {
		DiagramXmlBuilder builder = new DiagramXmlBuilder();
		builder.build(xmlElement, diagramContext, target, eventInfo);
		ElementCallback callback = new ElementCallback(this, xmlElement, diagramContext);
		super.execute(target, eventInfo, project, callback);
		// Reports success whatever the base action did.
		return true;
	}
}
