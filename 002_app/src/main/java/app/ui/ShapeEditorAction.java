/*
 * Menu action that opens the current project's shape editor. It is shown only while a project is
 * open and the shapeEditor product feature is on.
 */
package app.ui;

import com.intellij.openapi.actionSystem.AnActionEvent;

public class ShapeEditorAction  extends AbstractShapeAction {


   public ShapeEditorAction() {
      super('S', "icons/ShapeEditor/ShapeEditorLogo16.png");
   }


   protected String getText() {
      return Localizer.getInstance().translate("Shape Editor...");
   }



   public void actionPerformed(AnActionEvent anActionEvent) {
      ProjectContext3 projectContext3 = AppContext.getInstance().getProjectContext();
      // Depends on isVisible having hidden the action when no project is open.
      projectContext3.getShapeEditorContext().getViewConfig().getEditor().open();
   }


   public boolean isVisible(AnActionEvent anActionEvent) {
      AppContext context = AppContext.getInstance();
      boolean projectOpen = context.isProjectOpen();
      return projectOpen && ProductFeatures.shapeEditor;
   }
}
