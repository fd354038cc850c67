/*
 * Toolbar action that asks the active project's ORM support to generate a database. It is offered
 * only while the ormEnabled product flag is set.
 */
package app.ui;

import com.intellij.openapi.actionSystem.AnActionEvent;

public class GenerateDatabaseAction extends ToolbarAction {
  
  public GenerateDatabaseAction() {
    super("Generate Database...", "icons/VPUML/toolbar/ORM/GenerateDatabase.png");
  }
  
  public void performAction(AnActionEvent e) {
    // Assumes the workspace has an active project when the action runs.
    AppContext.getInstance().getWorkspace().getActiveProject().getOrmSupport().generateDatabase();
  }
  
  protected boolean isAvailable() {
    return ProductFeatures.ormEnabled;
  }
  
}
