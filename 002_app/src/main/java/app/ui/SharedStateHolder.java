/*
 * A process-wide holder of one SharedState. The single instance is created eagerly, and the state
 * lives in a static field, so every holder sees the same value.
 */
package app.ui;

public class SharedStateHolder {
   private static SharedStateHolder instance = new SharedStateHolder();
   private static SharedState shared = null;

   public static SharedStateHolder getInstance() {
      if(instance == null) {
         instance = new SharedStateHolder();
      }

      return instance;
   }

   public SharedState getShared() {
      return shared;
   }

   public void setShared(SharedState shared) {
      SharedStateHolder.shared = shared;
   }
}
