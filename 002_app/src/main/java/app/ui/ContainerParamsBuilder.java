package app.ui;

import java.util.Collection;

/**
 * Adds the container address to the written diagram content.
 */
public abstract class ContainerParamsBuilder extends DiagramWriter {

  @Override
  protected XmlElement writeDiagramContent(XmlElement paramsElem, Diagram2 diagram, DiagramElement[] diagramElements,
      Collection projectExceptions) {
    XmlElement dElem = super.writeDiagramContent(paramsElem, diagram, diagramElements, projectExceptions);
    // Add the containerAddress property of the container diagram.
    dElem.setAttribute("containerAddress", ((ContainerDiagram) diagram).getAddress());
    return dElem;
  }
}
