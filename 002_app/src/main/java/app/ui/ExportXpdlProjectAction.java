package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;

import javax.swing.SwingUtilities;

/**
 * Toolbar › Export XPDL... (on while a project is open): ExportXpdlDialog asks for a business
 * process diagram of the open project and the file, and the diagram is written there as an XPDL
 * package (XpdlExporter, as the diagram popup menu's Export XPDL... writes it); the result is
 * shown. A diagram the writer reports errors on is not written.
 */
public class ExportXpdlProjectAction extends ToolbarAction {

    public ExportXpdlProjectAction() {
        super(Localizer.getInstance().translate("Export XPDL..."), IconLoader.loadIcon("icons/VPUML/toolbar/ExportXPDL.png"), true);
    }

    protected boolean isAvailable() {
        return ProjectSession.getInstance().isOpen();
    }

    protected void performAction(ActionEvent event) {
        XpdlExportRequest request = ExportXpdlDialog.showDialog(ProjectFrame.getInstance(),
                ProjectSession.getInstance().getProject(), new XpdlOptions());
        if (request != null) {
            export(request);
        }
    }

    /** Writes the request's diagram to its file and shows the result; false where nothing was written. */
    boolean export(XpdlExportRequest request) {
        // Messages and the result show over the window of whatever invoked the export.
        Component parent = SwingUtilities.getRoot(request.getInvoker());
        Project2 project = request.getSource();
        try {
            ExportContext context = new ExportContext();
            context.setParentComponent(parent);
            context.setProject(project);
            context.setDiagram(request.getDiagram());
            // The package is built in memory first; the file is touched only after the result is
            // checked.
            ProgressReporter reporter = new XpdlExporter().export(context);
            ExportResult result = reporter.getResult();
            // When there are errors, nothing is written, but the result is still shown so the user
            // sees them.
            if (result.hasErrors()) {
                PluginHost.showExportResult(parent, project, result);
                return false;
            }
            // Any existing file at the path is replaced.
            FileOutputStream out = new FileOutputStream(new File(request.getFilePath()));
            try {
                // The content is written as UTF-8 whatever the platform's default encoding is.
                out.write(reporter.getContent().getBytes("UTF-8"));
            } finally {
                // The stream is closed even when the write fails; that failure still reaches the
                // catch.
                out.close();
            }
            // The completion item, severity 1, is added after the writer's own items.
            result.addItem(new ProgressItem(1, "Export XPDL completed"));
            PluginHost.showExportResult(parent, project, result);
            return true;
        } catch (Exception e) {
            ErrorLog.log(e);
            DialogUtil.showMessage(parent, Localizer.getInstance().getText("Error occurred during XPDL generation."));
            return false;
        }
    }
}
