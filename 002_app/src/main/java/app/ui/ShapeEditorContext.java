/*
 * Per-project holder of the shape editor's controller, model and view settings.
 */
package app.ui;

public class ShapeEditorContext  {


   protected ShapeEditorContext(ProjectContext3 projectContext3) {
      this.project = projectContext3;
      // Field initializers run before this body, so the controller, model and view config all
      // exist when initialize is called.
      controller.initialize(projectContext3);
   }


   public ViewConfig getViewConfig() {
      return viewConfig;
   }


   public ShapeEditorController getController() {
      return controller;
   }


   public ShapeEditorModel getModel() {
      return model;
   }


   private ShapeEditorController controller = new ShapeEditorController(this);
   private ShapeEditorModel model = new ShapeEditorModel();

   private ProjectContext3 project = null;

   private ViewConfig viewConfig = new ViewConfig();
}
