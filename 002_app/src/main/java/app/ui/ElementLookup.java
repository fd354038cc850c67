package app.ui;

/**
 * Gives access to one model element, either the current one or one found by name.
 */
interface ElementLookup {
   ModelElement2 getElement();

   ModelElement2 getElementByName(String name);

   /**
    * The stereotype with the name for elements of the model type in the repository: one that names
    * the type as its base type first, else any of that name; null if there is none.
    */
   static ModelElement2 findStereotype(ModelRepository2 repository, String name, String modelType) {
      if (repository == null || name == null) {
         return null;
      }
      ModelElement2 found = null;
      for (java.util.Iterator i = repository.iteratorForTypes(new String[] {"Stereotype"}); i.hasNext();) {
         ModelElement2 stereotype = (ModelElement2) i.next();
         if (name.equals(stereotype.getName())) {
            String baseType = stereotype.getModelPropertyAsString("baseType");
            if (baseType != null && baseType.equals(modelType)) {
               return stereotype;
            }
            if (found == null) {
               found = stereotype;
            }
         }
      }
      return found;
   }

   /**
    * The element of the id, looked up in the index, else in the repository; of the model type
    * where one is given (null for any). Null where neither holds it.
    */
   static ElementProxy find(String modelType, String id, ModelRepository2 repository, ModelRepository2 index) {
      ModelElement2 element = index == null ? null : index.getById(id);
      if (element == null && repository != null) {
         element = repository.findElementById(id);
      }
      return element != null && (modelType == null || modelType.equals(element.getModelType())) ? element : null;
   }

   /**
    * The shape or connector with the id on a diagram open in the main window, or null.
    */
   static SelectableElement findOnOpenDiagram(String id) {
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
