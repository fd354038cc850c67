package app.ui;

import java.awt.Component;
import java.awt.Window;

import javax.swing.SwingUtilities;

/**
 * Shows the wizard of a diagram (ShowWizardAction): the Form Wizard of the user interface diagram,
 * which lays its form out on the pane of the main window that shows the diagram.
 */
final class WizardSupport {

    private WizardSupport() {
    }

    /**
     * What the wizard works on: the pane of the main window's tab that shows the diagram, where the
     * diagram is a user interface diagram; null where none shows it.
     */
    static DiagramPanelBase createWizardModel(Diagram2 diagram) {
        ProjectFrame frame = AppContext.getInstance().getMainFrame();
        // Only a UserInterfaceDiagram gets a wizard; a null diagram or a missing main frame also
        // yields null.
        if (diagram == null || frame == null || !"UserInterfaceDiagram".equals(diagram.getDiagramType())) {
            return null;
        }
        DiagramEditor editor = frame.findEditor(diagram.getId());
        DiagramView view = editor == null ? null : editor.getView();
        // A view of another kind has no pane for the wizard.
        return view instanceof DiagramPanelBase ? (DiagramPanelBase) view : null;
    }

    /**
     * Shows the wizard's page over the root's window, where the pane's diagram may be changed, and
     * hands the closed wizard to the finish handler; true where the wizard was finished.
     */
    static boolean showWizard(DiagramPanelBase pane, WizardPageFactory pages, WizardFinishHandler finish,
            Component root) {
        // A missing or read-only pane shows nothing and counts as not finished.
        if (pane == null || !pane.isEditable()) {
            return false;
        }
        // The root owns the dialog only if it is itself a window; otherwise the pane's window
        // does.
        Window owner = root instanceof Window ? (Window) root : SwingUtilities.getWindowAncestor(pane);
        FormWizardDialog dialog = pages.createPage(owner, pane);
        dialog.setVisible(true);
        return finish.finished(dialog);
    }
}
