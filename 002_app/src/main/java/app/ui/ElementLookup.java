package app.ui;

/**
 * Gives access to one model element, either the current one or one found by name.
 */
interface ElementLookup {
   ModelElement2 getElement();

   ModelElement2 getElementByName(String name);

   /**
    * The shape or connector with the id on a diagram open in the main window, or null.
    */
   static SelectableElement c(String id) {
      ProjectFrame frame = AppContext.getInstance().getMainFrame();
      if (frame == null) {
         return null;
      }
      for (int i = 0; i < frame.getDiagramTabs().getTabCount(); i++) {
         java.awt.Component tab = frame.getDiagramTabs().getComponentAt(i);
         Diagram2 diagram = tab instanceof DiagramEditor ? ((DiagramEditor) tab).getDiagram() : null;
         DiagramElement element = diagram == null ? null : diagram.findElement(id);
         if (element != null) {
            return element;
         }
      }
      return null;
   }
}
