/*
 * Menu action, bound to Ctrl+G, that groups the current selection in the active diagram's editor.
 * It is enabled only when the application is ready, a project is open, modeling is enabled in the
 * shared settings, a diagram is active and its editor reports that it can group.
 */
package app.ui;

import com.borland.primetime.actions.UpdateAction;
import com.borland.primetime.ide.Browser;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public class GroupAction extends UpdateAction {

    public GroupAction() {
        super(Localizer.getInstance().getString("Group"), 'G', Localizer.getInstance().getString("Group"));
        super.setSmallIcon(IconLoader.getIcon("icons/toolbar/empty.gif"));
        KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_G, KeyEvent.CTRL_DOWN_MASK);
        super.putValue("Accelerator", stroke);
    }

    /**
     * The checks run in order and stop at the first one that fails, so each later lookup happens
     * only when the earlier conditions hold.
     */
    public boolean isEnabled() {
        boolean enabled = false;

        if (ApplicationState.getInstance().isReady()) {
            if (Browser.getActiveBrowser().getActiveProject() != null) {
                if (SharedStateHolder.getInstance().getShared().getSettings().isModelingEnabled()) {
                    if (AppContext.getInstance().hasActiveDiagram()) {
                        enabled = AppContext.getInstance().getActiveDiagram().getEditor().canGroup();
                    }
                }
            }
        }

        return enabled;
    }

    /**
     * Does nothing when no diagram is active, and it does not repeat the other checks from
     * isEnabled.
     */
    public void actionPerformed(ActionEvent event) {
        if (AppContext.getInstance().hasActiveDiagram()) {
            AppContext.getInstance().getActiveDiagram().getEditor().groupSelection();
        }
    }
}
