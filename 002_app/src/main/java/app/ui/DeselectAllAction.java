package app.ui;

import java.awt.event.ActionEvent;

import peldevel.component.SelectedComponent;

public class DeselectAllAction extends ToolbarAction {

    public DeselectAllAction() {
        super(Localizer.getInstance().translate("Deselect All") + " (UML)", IconLoader.load("icons/toolbar/empty.gif"), true);
        setMnemonic('S');
    }

    /**
     * Enabled only with an open project and a selection whose element can be found and reports
     * both ah() and aG(). Any failure disables the action.
     */
    protected boolean isEnabledForSelection() {
        boolean enabled = true;

        ProjectSession session = ProjectSession.a();
        if (session.i()) {
            SelectionManager selectionManager = SelectionManager.a();
            if (selectionManager.c()) {
                try {
                    SelectedComponent selected = selectionManager.b();
                    if (selected == null) {
                        enabled = false;
                    } else {
                        String ticket = selected.a();
                        if (ticket == null) {
                            enabled = false;
                        } else {
                            SelectableElement selectedElement = ElementLookup.c(ticket);
                            if (selectedElement == null) {
                                enabled = false;
                            } else {
                                enabled = selectedElement.ah() && selectedElement.aG();
                            }
                        }
                    }
                } catch (Exception e) {
                    ErrorLogger.log(e);
                    enabled = false;
                }
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        return enabled;

    }

    /**
     * Performs the same lookup again at run time, since the selection may have changed since
     * enablement was checked. A missing link does nothing.
     */
    protected void performDeselect(ActionEvent event) {
        try {
            SelectedComponent selected = SelectionManager.a().b();
            if (selected != null) {
                String ticket = selected.a();
                if (ticket != null) {
                    SelectableElement selectedElement = ElementLookup.c(ticket);
                    if (selectedElement != null) {
                    	selectedElement.aF();
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
}
