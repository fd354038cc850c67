/*
 * Exports one diagram to an XPDL file. The export runs first. If its result has errors, the result
 * is shown and the action stops without asking for a file. Otherwise a completion item is added,
 * and the user picks a save location through a dialog filtered to XPDL. The ".xpdl" extension is
 * added when missing, the dialog is remembered, the content is written, and the result is shown.
 * Any Throwable is logged and reported with one generic message.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

class XpdlExportAction extends ActionBase {
	
	XpdlExportAction(PluginHost owner, Diagram2 diagram) {
		this.plugin = owner;
		this.diagram = diagram;		
	}

	@Override
	public void performAction(VPAction vpAction, VPContext vpContext,
			ActionEvent actionEvent) {

		Localizer localizer = Localizer.getInstance();		
		Component parentComponent = SwingUtilities.getRoot(this.plugin.getInvoker());
		Project2 currentProject = diagram.getProjectRepository().getProject();
		
		try {
			ExportContext context = new ExportContext();
			context.setParentComponent(parentComponent);
			context.setProject(currentProject);
			context.setDiagram(diagram);
					
			XpdlExporter exporter = new XpdlExporter();
			ProgressReporter progressReporter = exporter.export(context);
			ExportResult callback = progressReporter.getResult();
			// Errors are reported before any file is chosen, and nothing is written.
			if (callback.hasErrors()) {
				PluginHost.showExportResult(parentComponent, currentProject, callback);
				return;
			}
			callback.addItem(new ProgressItem(1, "Export XPDL completed"));
			
			FileDialog fileDialog = new FileDialog();
			fileDialog.setDialogTitle(Localizer.getInstance().getText("Save as"));			
			fileDialog.setFileFilter(new XpdlFileFilter(this));
			
			// Any other choice writes nothing and shows no result.
			if (fileDialog.showSaveDialog(parentComponent) == JFileChooser.APPROVE_OPTION) {
				File selectedFile = fileDialog.getSelectedFile();
				String fileExtension = ".xpdl";
				// The check ignores case: "flow.XPDL" is kept, while "flow" becomes "flow.xpdl".
				if (!selectedFile.getName().toLowerCase().endsWith(fileExtension)) {
					selectedFile = new File(new StringBuffer(selectedFile
							.getPath()).append(fileExtension).toString());
				}
				// This runs before writing, so it happens even if the write then fails.
				FileDialogHistory.remember(fileDialog);
				
				FileOutputStream fileOutputStream = new FileOutputStream(selectedFile);
				try {
					// getBytes uses the platform default charset. The finally block closes the
					// stream even if the write throws.
					fileOutputStream.write(progressReporter.getContent().getBytes());
				} finally {
					fileOutputStream.close();					
				}
				// The result is shown only after a successful write.
				PluginHost.showExportResult(parentComponent, currentProject, callback);

			}
		} catch (Throwable ex) {
			ErrorLog.log(ex);
			DialogUtil.showMessage(parentComponent,
					localizer.getText("Error occurred during XPDL generation."));
		}

	}

	final PluginHost plugin;
	final Diagram2 diagram;
}
