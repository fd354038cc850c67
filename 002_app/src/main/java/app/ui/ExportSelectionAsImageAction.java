/*
 * Menu action with an S mnemonic that exports the current selection as an image through the shared
 * exporter.
 */
package app.ui;

import com.borland.primetime.actions.UpdateAction;
import com.borland.primetime.ide.Browser;

import java.awt.event.ActionEvent;

public class ExportSelectionAsImageAction extends UpdateAction {

   public ExportSelectionAsImageAction() {
      super(Localizer.getInstance().getString("Selection as Image..."),
            'S', Localizer.getInstance().getString("Selection as Image..."));
      setSmallIcon(IconLoader.getIcon("icons/VPUML/toolbar/ExportSelectionAsImage.png"));
   }

   /**
    * Enabled only when all four checks pass, tested in this order: the application is open, the
    * active browser has a project, the environment allows export, and the exporter reports itself
    * available.
    */
   public boolean isEnabled() {
      if (!ApplicationState.getInstance().isOpen()) return false;
      if (Browser.getActiveBrowser().getActiveProject() == null)
         return false;
      if (!Environment.exportAllowed)
         return false;
      if (!SharedStateHolder.getInstance().getShared().getExporter().isAvailable())
		  return false;

      return true;
   }


   public void actionPerformed(ActionEvent actionEvent) {
      SharedStateHolder.getInstance().getShared().getExporter().export();
   }
}
