/*
 * Supplies a popup action that, when run, hands the active editor document to the plugin's
 * document service if it is a Java document. configure stores the action and sets its name, icon
 * and enabled flag, and reload runs configure again later with that stored action. reload
 * therefore depends on configure having been called first. The action is enabled only when the
 * feature preference is on, the selected document is a JavaDocument, and its project is the active
 * project.
 */
package app.ui;

import com.bea.ide.Application;
import com.bea.ide.actions.DefaultAction;
import com.bea.ide.actions.IPopupContext;
import com.bea.ide.document.IDocument;
import com.bea.ide.lang.java.JavaDocument;

import java.awt.event.ActionEvent;

public class JavaDocumentAction extends ActionSupport implements PopupActionHandler {
   private DefaultAction action = null;

   public void reload() {
      // configure never reads the popup context, so passing null is harmless here.
      this.configure((IPopupContext)null, this.action);
   }

   public void runOnActiveDocument(ActionEvent ev) {
      IDocument doc = Application.getActiveDocument();
      if(doc != null && doc instanceof JavaDocument) {
         this.getPlugin().getDocumentService().processDocuments(new JavaDocument[]{(JavaDocument)doc});
      }

   }

   public void configure(IPopupContext popup, DefaultAction action) {
      try {
         this.action = action;
         action.getProxy().putValue("Name", ActionLabels.ACTION_NAME);
         action.getProxy().putValue("SmallIcon", ActionIcons.ACTION_ICON);
         // The preference is the starting value, and the checks below can only turn it off, never
         // on.
         Boolean enable = new Boolean(this.getPlugin().getPreferences().isFeatureEnabled());
         IDocument doc = DocumentRegistry.getInstance().getSelectedDocument();
         if(doc != null && doc instanceof JavaDocument) {
            // Only enabled for documents that belong to the active project.
            if(DocumentRegistry.getInstance().findProject(doc.getURI()) != ProjectManager.getInstance().getActiveProject()) {
               // The projects are compared by identity, so the registry must return the same
               // project object as the project manager.
               enable = new Boolean(false);
            }
         } else {
            enable = new Boolean(false);
         }

         action.getProxy().putValue("enabled", enable);
      } catch (Exception e) {
         // Exceptions are reported instead of thrown, so proxy values set before the failure stay
         // in place.
         ErrorReporter.report(e);
      }

   }
}
