package app.ui;

import com.bea.ide.actions.DefaultAction;
import com.bea.ide.actions.IPopupContext;

import java.awt.event.ActionEvent;

/**
 * A popup and plugin action that lays out the active diagram vertically. configure stores the
 * popup's action and sets its icon, localized name and enabled state; execute repeats that with
 * the stored action.
 */
public class VerticalAction extends PluginAction implements PopupActionConfigurer {

    private DefaultAction action = null;

    public DefaultAction getAction() {
        return action;
    }


    public VerticalAction() {
        // Registers with the plugin's action manager as soon as it is created.
        getPlugin().getActionManager().register(this);
    }

    public void actionPerformed(ActionEvent ae) {
        DiagramEditor editor = getPlugin().getDiagramService().getActiveDiagram();
        if (editor != null) {
            editor.layoutVertically();
        }
    }

    public void configure(IPopupContext popupcontext, DefaultAction action) {
        this.action = action;
        try {
            action.getProxy().putValue("SmallIcon", Icons.get(Icons.VERTICAL_LAYOUT));
            action.getProxy().putValue("Name",
                                       getDisplayName());
            Boolean isEnalble;
            // Enabled only when a project is open, a diagram is active and its editor can lay out;
            // otherwise false.
            if (new Boolean(getPlugin().getProjectService().isProjectOpen())
                && getPlugin().getDiagramService().hasActiveDiagram()) {
                DiagramEditor editor = getPlugin().getDiagramService().getActiveDiagram();
                isEnalble = new Boolean(editor.canLayout());
            } else {
                isEnalble = new Boolean(false);
            }
            action.getProxy().putValue("enabled",
                                       isEnalble);

        } catch (Exception e) {
            // Any exception while setting the values is reported instead of thrown. This includes
            // the one from a null action before configure has stored one.
            ErrorReporter.report(e);
        }
    }

    public void execute() {
        configure(null, action);
    }

    public String getDisplayName() {
        return Localizer.getInstance().translate("Vertical");
    }
}
