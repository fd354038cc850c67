/*
 * Creates the collaboration shape for the source's model element, and has empty hooks before and
 * after loading.
 */
package app.ui;

public class CollaborationSelector extends DiagramLoader {
  
  protected void onBeforeLoad(LoadContext ctx) {
  }
  
  protected ActivityNode getCollaborationDiagram(LoadContext ctx) {
    ModelElement2 collaboration = ctx.getModelElement(getSource().getModelId());
    if (collaboration != null) {
      String diagramType = "Collaboration";
      // A model type of "Collaboration" gives a "Collaboration" shape, and any other type gives
      // "Collaboration2".
      if (!collaboration.getModelType().equals(diagramType)) {
        diagramType = "Collaboration2";
      }
      // The cast requires the shape factory to return an ActivityNode.
      return (ActivityNode) getShapeFactory().createShape(diagramType);
    } else
      return null;
  }
  
  protected void onAfterLoad(LoadContext ctx) {
  }
  
}
