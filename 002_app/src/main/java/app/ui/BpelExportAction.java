/*
 * Menu action that generates BPEL for one diagram and saves it to a folder the user picks. The
 * export runs in memory first. The action then works out every target file: the process file, the
 * WSDL file and the files of each import. It asks before overwriting any that already exist,
 * writes the process and WSDL content, and then lets each imported document write itself through
 * the same URI resolver. Any Throwable along the way is logged and reported with one generic
 * message.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

class BpelExportAction extends ActionBase
{

	BpelExportAction(PluginHost owner, Diagram2 diagram)
	{
		this.plugin = owner;
		this.diagram = diagram;		
	}

	@Override
	public void performAction(VPAction action, VPContext vpContext,
			ActionEvent event) {

		Localizer localizer = Localizer.getInstance();		
		Component parentComponent = SwingUtilities.getRoot(this.plugin.getInvoker());
		Project2 currentProject = diagram.getProjectRepository().getProject();
		
		try {
			BpelExportContext context = new BpelExportContext();
			context.setParentComponent(parentComponent);
			context.setProject(currentProject);
			context.setDiagram(diagram);
					
			BpelExporter exporter = new BpelExporter();
			// The export runs before any folder is chosen, so an export failure reports the error
			// without asking for a folder.
			BpelExportResult bpel = exporter.export(context);

			File baseFolder = FileChooserUtil.pickFile(SwingUtilities.getRoot(this.plugin.getInvoker()), null);
            // A null folder means the user cancelled, so nothing is written and no message is
            // shown.
            if (baseFolder != null) {		
				UriResolver uriResolver = new UriResolver();
				uriResolver.setBaseFolder(baseFolder);
				
				// Collect exported files
				List allExportedFiles = new ArrayList();								
				File bpelProcess = new File(baseFolder, bpel.getBpelFileName());
				File wsdlProcess = new File(baseFolder, bpel.getWsdlFileName());
				allExportedFiles.add(bpelProcess);
				allExportedFiles.add(wsdlProcess);
				ImportedDocument[] externalOrEmb = bpel.getImports();
				for (int i = 0; i < externalOrEmb.length; i++) {
					// Import files are resolved against the chosen base folder. A null array adds
					// nothing.
					File[] imports = externalOrEmb[i].getFiles(uriResolver);
					if (imports != null) {
						for (int j = 0; j < imports.length; j++) {
							allExportedFiles.add(imports[j]);
						}						
					}				
               			}

				// remove non-existed files and duplicated files
				List existedFiles = new ArrayList();
				// The list is walked backwards, so the confirmation list shows files in reverse
				// order of collection. contains uses File.equals, so a path collected twice
				// appears once.
				for (int i = allExportedFiles.size()-1; i>=0; i--) {
					File f = (File)allExportedFiles.get(i);
					if (f.exists() && !existedFiles.contains(f)) {
						existedFiles.add(f);
					}
				}

				// When none of the target files exist yet, files are written without asking.
				if (!existedFiles.isEmpty()) {
					DefaultListModel listModel = new DefaultListModel();
					JList list = new JList(listModel);					
					for (int i = 0; i < existedFiles.size(); i++) {
						listModel.addElement(((File)existedFiles.get(i)).getAbsolutePath());	
					}
					
					JLabel msgLabel = new JLabel(localizer.getText("Overwrite below files?"));
					Container msgPanel = new Container();
					msgPanel.setLayout(new BorderLayout());
					msgPanel.add(msgLabel, BorderLayout.NORTH);
					msgPanel.add(new JScrollPane(list), BorderLayout.CENTER);
					msgPanel.setPreferredSize(new Dimension(400, 200));
					
					// Any answer other than Yes returns before a single file is written.
					if 	(DialogUtil.showConfirmDialog(parentComponent, 
						msgPanel, 
						localizer.getText("Generate BPEL"),
						JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
					} else {
						return;					
					}						
				}
					
				// The parent is never null because the file was built with the base folder as its
				// parent. mkdirs creates that folder if it is missing.
				bpelProcess.getParentFile().mkdirs();
				FileOutputStream output = new FileOutputStream(bpelProcess);
				// getBytes uses the platform default charset.
				output.write(bpel.getBpelContent().getBytes());
				output.flush();
				output.close();

				wsdlProcess.getParentFile().mkdirs();
				output = new FileOutputStream(wsdlProcess);
				output.write(bpel.getWsdlContent().getBytes());
				output.flush();
				output.close();

				// Imports are written after the process and WSDL files, using the resolver that
				// located them above.
				for (int i = 0; i < externalOrEmb.length; i++) {
					ImportedDocument importOrInline = externalOrEmb[i];
					importOrInline.write(uriResolver);
				}
	            DialogUtil.showMessage(parentComponent,
	                               localizer.getText("BPEL Generated Successfully."));
			}

		} catch (Throwable ex) {
			ErrorLog.log(ex);
			DialogUtil.showMessage(parentComponent,
					localizer.getText("Error occurred during BPEL generation."));
		}

	}

	final PluginHost plugin;
	final Diagram2 diagram;
}
