/*
 * Listens for model repository events, and only deletions of elements whose model type is "Class"
 * lead to a log call. The other callbacks are empty.
 */
package app.ui;

public class ModelRepositoryMonitor implements RepositoryElementListener {

   // singleton instance
   private static ModelRepositoryMonitor instance;

   private ModelRepositoryMonitor() {
      Log.info("<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< ModelRepository is monitored by me >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>....");
   }

   /**
    * Creates the single instance on first call and returns the same one after that; the
    * constructor logs one message when it runs.
    */
   private static ModelRepositoryMonitor getInstance() {
      if (instance == null) {
         instance = new ModelRepositoryMonitor();
      }
      return instance;
   }


   public void elementCreated(ModelRepository2 repository, ModelElement2 element) {

   }

   public void elementDeleted(ModelRepository2 repository, ModelElement2 element) {
      // The constant is the receiver of equals, so a null model type is simply not matched.
      if ("Class" .equals(element.getModelType())) {
         Log.info();
      }
   }

   public void elementRenamed(ModelRepository2 repository, ModelElement2 element) {

   }

   public void elementModified(ModelRepository2 repository, ModelElement2 element) {

   }

   public void elementMoved(ModelRepository2 repository, ModelElement2 element, int oldAccessLevel, int newAccessLevel) {

   }

   public void propertyChanged(ModelRepository2 repository, String propertyName, Object oldValue, Object newValue) {

   }
}
