package app.ui;

import java.awt.Component;

/**
 * What a diagram's context actions act on: the diagram the user invoked them on (its active
 * diagram) and the component they were invoked from, which their dialogs are parented to.
 */
public class PluginHost implements com.vp.plugin.action.VPContext {

    /** The diagram the actions act on. */
    public final Diagram2 activeDiagram;

    private final Component invoker;

    /** A host of no particular diagram (the main window's, MainFrameAdapter). */
    protected PluginHost() {
        // Both are null here, so getDiagram and getCandidateItemUtil return null.
        this(null, null);
    }

    public PluginHost(Diagram2 activeDiagram, Component invoker) {
        this.activeDiagram = activeDiagram;
        this.invoker = invoker;
    }

    /** The component the action was invoked from (the diagram's popup menu or view). */
    public Component getInvoker() {
        return invoker;
    }

    /** The diagram as the plug-in API shows it, or null. */
    public com.vp.plugin.diagram.IDiagramUIModel getDiagram() {
        return activeDiagram == null ? null : DiagramUIModelAdapter.of(activeDiagram);
    }

    /** Shows what an export reports, item by item, over the parent. */
    public static void showExportResult(Component parent, Project2 project, ExportResult result) {
        StringBuilder text = new StringBuilder();
        for (ProgressItem item : result.getItems()) {
            // One line per item; no items gives an empty message.
            text.append(item).append('\n');
        }
        // Without a project name the title falls back to "Export".
        String title = project == null || project.getName() == null ? "Export" : project.getName();
        // trim drops the last newline. Any error in the result makes the whole dialog an error
        // message.
        DialogUtil.showMessage(parent, text.toString().trim(), title,
                result.hasErrors() ? javax.swing.JOptionPane.ERROR_MESSAGE : javax.swing.JOptionPane.INFORMATION_MESSAGE);
    }

    /** Finds the candidate items of the diagram's project in a text; null without a diagram. */
    public com.vp.plugin.glossary.ICandidateItemUtil getCandidateItemUtil() {
        // The repository is checked so that getRoot is never called on null.
        if (activeDiagram == null || activeDiagram.getModelRepository() == null) {
            return null;
        }
        return new CandidateItemUtil(activeDiagram.getModelRepository().getRoot());
    }
}
