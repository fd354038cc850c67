/*
 * Writes a report section on the user-interface screens reached from use cases in scope. After
 * fixed headings and an introduction, it sorts the scope's UseCase elements, scans the activity
 * diagrams under each one, and follows action references of type 4 to callouts whose diagram is a
 * user-interface diagram. Screens found are written as a bulleted list of nicknames, then each in
 * its own section with a heading, documentation and the diagram.
 */
package app.ui;

import com.vp.plugin.diagram.IActivityDiagramUIModel;
import com.vp.plugin.diagram.IDiagramElement;
import com.vp.plugin.diagram.IDiagramUIModel;
import com.vp.plugin.diagram.IUserInterfaceDiagramUIModel;
import com.vp.plugin.diagram.shape.ICalloutUIModel;
import com.vp.plugin.model.IActivityAction;
import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.IProject;
import com.vp.plugin.model.IReference;
import com.vp.plugin.model.IUseCase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Writes the UI Reference Information content.
 */
public class UiReferenceSection extends AbstractContentSection {

	protected String getContentName() {
		return "FunSpeUIReferenceInformatioContent";
	}

	@Override
    protected boolean writeContent(ContentWriter2 docWriter, IModelElement relevantElement, ReportContext context) {

		writeHeading(docWriter, "UI Reference Information", 1, context);
		writeHeading(docWriter, "Introduction", 2, context);
		docWriter.writeParagraph("This section defines the screens that shall be created and includes UI reference referred to within the activity diagrams.", (TextStyle)null, context);
		
		List useCases = context.getScope().getElements();
		// With no scope elements only the headings and introduction are written.
		if (useCases != null) {
			
			IProject project = context.getProject();
			
			// Screens are kept in discovery order and not deduplicated, so a screen referenced by
			// two actions appears twice.
			List wantedScreens = new ArrayList();
			
			List sorted = new ArrayList();
			super.collectElements(useCases, "UseCase", sorted);
			Collections.sort(sorted, new ModelElementComparator());
			
			for (int i = 0, ilen = sorted.size(); i < ilen; ++i) {
				IUseCase useCase = (IUseCase)sorted.get(i);
				int count = useCase.subDiagramCount();
				if (count > 0) {
					for (int j = 0; j < count; ++j) {
						IDiagramUIModel diagramModel = useCase.getSubDiagramAt(j);
						if (diagramModel instanceof IActivityDiagramUIModel) {
							IActivityDiagramUIModel activityDiagram = (IActivityDiagramUIModel)diagramModel;
							for (Iterator iter=activityDiagram.diagramElementIterator();iter.hasNext(); ) {
								IDiagramElement de = (IDiagramElement)iter.next();
								IModelElement me = de.getModelElement();
								if (me instanceof IActivityAction) {
									IActivityAction action = (IActivityAction)me;
									for( Iterator iter2 = action.referenceIterator(); iter2.hasNext(); ) {
										IReference ref = (IReference)iter2.next();
										if (4 == ref.getType()) {
											// The reference's URL is used as a diagram element id
											// in the project.
											IDiagramElement refElement = project.getDiagramElementById(ref.getUrl());
											if (refElement instanceof ICalloutUIModel) {
												IDiagramUIModel outDiagram = refElement.getDiagramUIModel();
												// A callout on any other diagram still ends the scan
												// of this action's references.
												if (outDiagram instanceof IUserInterfaceDiagramUIModel) {
													wantedScreens.add(outDiagram);
												}
												break; // only the first callout reference is used
											}
										}
									}
								}
							}
						}
					}
				}
			}
			
			if (!wantedScreens.isEmpty()) {

				String html = "<html><body><p><ul>";
				for (Iterator iter=wantedScreens.iterator(); iter.hasNext(); ) {
					IUserInterfaceDiagramUIModel screen = (IUserInterfaceDiagramUIModel)iter.next();
					String nick = screen.getNickname();
					// A screen without a nickname is left out of the list but still gets its own
					// section below.
					if (nick != null) {
						html += "<li>" + nick + "</li>";
					}
				}
				html += "</ul></p></body></html>";
				docWriter.writeHtml(html, context);
				
				docWriter.newLine();
        		for (Iterator iter=wantedScreens.iterator(); iter.hasNext(); ) {
        			IUserInterfaceDiagramUIModel screen = (IUserInterfaceDiagramUIModel)iter.next();
					// Each screen's heading, documentation and diagram go inside one begin/end
					// section pair.
					docWriter.beginSection();
					writeHeading(docWriter, screen.getName(), 2, context);
					docWriter.writeHtml(screen.getNickHtmlDocumentationWithReferenceModels(), context);
					docWriter.writeDiagram(screen, context);
					docWriter.endSection();
        		}
			}
		}
		
        // Returns true whether or not any screen was found.
        return true;
    }
}
