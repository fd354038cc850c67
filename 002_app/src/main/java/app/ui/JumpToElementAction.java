/*
 * Opens the shared jump controller's dialog from a menu action bound to Ctrl+J, enabled only while
 * the application is ready, the active browser has a project and a diagram is active.
 */
package app.ui;

import com.borland.primetime.actions.UpdateAction;
import com.borland.primetime.ide.Browser;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

/**
 * Action for triggering the Jump-to-Element Dialog for an active diagram.
 * 
 */
public class JumpToElementAction extends UpdateAction
{

  public JumpToElementAction()
  {
    super(Localizer.getInstance().getString("Jump to Element in Active Diagram..."), 'J', Localizer.getInstance().getString("Jump to Element in Active Diagram..."));

    super.setSmallIcon(IconLoader.load("icons/toolbar/empty.gif"));

    putValue("Accelerator", KeyStroke.getKeyStroke(KeyEvent.VK_J, KeyEvent.CTRL_DOWN_MASK));
  }
  
  public boolean isEnabled()
  {
    // The && chain stops at the first false test, so the project and diagram state are read only
    // once the context is ready.
    return AppContext.getInstance().isReady()
            && Browser.getActiveBrowser().getActiveProject() != null
            && SharedStateHolder.getInstance().getShared().getDiagramState().hasActiveDiagram();
  }

  public void actionPerformed(ActionEvent e)
  {
    SharedStateHolder.getInstance().getShared().getJumpController().showJumpDialog();
  }
}
