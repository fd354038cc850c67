/*
 * Toolbar action that clears the view selection of the first selected diagram element.
 * isEnabledForSelection runs the same lookup chain as performDeselect: open session, first
 * selected component, its id, then the element found by ElementLookup on the open diagram. Both
 * methods log any exception to ErrorLogger instead of passing it on.
 */
package app.ui;

import java.awt.event.ActionEvent;

import peldevel.component.SelectedComponent;

public class DeselectAllAction extends ToolbarAction {

    public DeselectAllAction() {
        // The label is the translated "Deselect All" with " (UML)" appended, so only the first
        // part is localized.
        super(Localizer.getInstance().translate("Deselect All") + " (UML)", IconLoader.load("icons/toolbar/empty.gif"), true);
        setMnemonic('S');
    }

    /**
     * Enabled only with an open project and a selection whose element can be found and reports
     * both isDiagramShown() and isSelectedInView(). Any failure disables the action.
     */
    protected boolean isEnabledForSelection() {
        // The initial true is always overwritten; every branch below assigns enabled before the
        // return.
        boolean enabled = true;

        ProjectSession session = ProjectSession.getInstance();
        if (session.isOpen()) {
            SelectionManager selectionManager = SelectionManager.getInstance();
            if (selectionManager.hasSelection()) {
                try {
                    SelectedComponent selected = selectionManager.getFirstSelected();
                    if (selected == null) {
                        enabled = false;
                    } else {
                        String ticket = selected.getId();
                        if (ticket == null) {
                            enabled = false;
                        } else {
                            SelectableElement selectedElement = ElementLookup.findOnOpenDiagram(ticket);
                            if (selectedElement == null) {
                                enabled = false;
                            } else {
                                // Both conditions must hold; a diagram that is shown but has
                                // nothing selected in the view still disables the action.
                                enabled = selectedElement.isDiagramShown() && selectedElement.isSelectedInView();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any lookup failure is logged and disables the action, so a broken selection
                    // never leaves it enabled.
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
     * Repeats the lookup rather than relying on the enable check, since the selection can change
     * between the two calls. Each null along the chain silently ends the call.
     */
    protected void performDeselect(ActionEvent event) {
        try {
            // Only the first selected component is used, even when several are selected.
            SelectedComponent selected = SelectionManager.getInstance().getFirstSelected();
            if (selected != null) {
                String ticket = selected.getId();
                if (ticket != null) {
                    SelectableElement selectedElement = ElementLookup.findOnOpenDiagram(ticket);
                    if (selectedElement != null) {
                    	selectedElement.clearViewSelection();
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
}
