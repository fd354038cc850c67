/*
 * A persister for use case description diagrams. After the shared loading step, it reads the
 * diagram's font size, testing-procedure flag and three link presentation settings from XML
 * attributes.
 */
package app.ui;

import java.util.Collection;

public abstract class AbstractUseCaseDescriptionDiagram extends DiagramPersister {
   protected AbstractUseCaseDescriptionDiagram(String type) {
      super(type);
   }

   public AbstractUseCaseDescriptionDiagram() {
      super("UseCaseDescriptionDiagram");
   }

   @Override
   protected void loadDiagram(XmlElement xml, Diagram2 iDiagram, ModelFacade facade, DiagramMap diagramMap, RenderContext context, Collection warnings, ModelContext3 ctx2) {
      // The superclass load runs first, so the diagram exists before these display settings are
      // applied to it.
      super.loadDiagram(xml, iDiagram, facade, diagramMap, context, warnings, ctx2);
      UseCaseDescriptionDiagram diagram = (UseCaseDescriptionDiagram)iDiagram;
      // Each attribute falls back to the diagram's current value, so a missing attribute leaves
      // that setting unchanged.
      diagram.setFontSize(xml.getAttribute("fontSize", diagram.getFontSize()));
      diagram.setShowTestingProcedure(xml.getAttribute("showTestingProcedure", diagram.isShowTestingProcedure()));
      // One local holds the use case, requirement and actor link presentations in turn. Each value
      // is applied before the next read overwrites it.
      int presentation = xml.getAttribute("useCaseLinkPresentation", diagram.getUseCaseLinkPresentation());
      diagram.setUseCaseLinkPresentation(presentation);
      presentation = xml.getAttribute("requirementLinkPresentation", diagram.getRequirementLinkPresentation());
      diagram.setRequirementLinkPresentation(presentation);
      presentation = xml.getAttribute("actorLinkPresentation", diagram.getActorLinkPresentation());
      diagram.setActorLinkPresentation(presentation);
   }
}
