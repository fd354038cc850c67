/*
 * Settings that mark every new instance with version 1.
 */
package app.ui;

public class DefaultDiagramSettings extends BaseSettings {
   public DefaultDiagramSettings() {
      this.setVersion(1);
   }
}
