package app.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.Collection;
import java.util.HashSet;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Dialog where the Business Process Diagram to be exported and the target XPDL file are selected.
 */
public class ExportXpdlDialog extends DialogPanel {

	private PathComboBox pathCombo;
	private DiagramSelector diagramView;
	private Project2 diagram;
	private XpdlOptions xpdlOptions;

	/**
	 * Shows the modal dialog and returns, if the user confirmed the selection, a result holding
	 * the selected diagram, the target file path and the XPDL version.
	 * 
	 * @param parent the component the dialog is shown for.
	 * @param diagram the diagram on which the menu action has been given.
	 * @param xpdlOptions the export options.
	 * @return the export request, or null if the dialog was not confirmed.
	 */
	public static XpdlExportRequest showDialog(Component parent, Project2 diagram,
			XpdlOptions xpdlOptions) {
		// The root window of the caller is used as owner so the modal dialog stays above the whole
		// frame, not just the invoking component.
		DialogParent dialogParent = DialogParent.create(SwingUtilities.getRoot(parent), true, 4);
		ExportXpdlDialog dlg = new ExportXpdlDialog(diagram, xpdlOptions);

		dialogParent.setDialogTitle(Localizer.getInstance().translate("Export XPDL"));
		dialogParent.setDialogPanel(dlg);
		dialogParent.setDialogSize(500, 400);

		dialogParent.show();
		// Result 0 is set only by onOk after every check passed; cancel sets 2, so any other value
		// yields null.
		if (dlg.getResult() == 0)
		{
			XpdlExportRequest result = new XpdlExportRequest();
			result.setInvoker(parent);
			result.setSource(diagram);
			// The diagram chosen in the selector may differ from the one the menu action was given
			// on, which is kept separately as the source.
			result.setDiagram(dlg.getDiagram());
			result.setFilePath(dlg.getFilePath());
			result.setXpdlVersion(dlg.getXpdlVersion());
			return result;
		}
		return null;
	}

	/**
	 * Creates a new dialog.
	 * 
	 * @param diagram the diagram on which the menu action has been given.
	 * @param xpdlOptions the export options.
	 */
	public ExportXpdlDialog(Project2 diagram, XpdlOptions xpdlOptions) {
		// The parameters array is handed to the superclass, which passes it back through
		// setParameters; its order must match the indexes read there.
		super(
			Localizer.getInstance().translate("Export XPDL"), 
			Localizer.getInstance().translate("Export the Business Process Diagram to an XPDL file."),
			DialogPanel.DEFAULT_STYLE, 
			new Object[]{diagram, xpdlOptions});
	}

	/**
	 * Defines parameters of the dialog:
	 * <ul>
	 * 	<li>0: &nbsp; &nbsp; the diagram on which the menu action has been given</li>
	 * 	<li>1: &nbsp; &nbsp; the export options</li>
	 * </ul><br>
	 */
	protected void setParameters( Object[] parameters ) {
		super.setParameters( parameters );
		// Index 0 must be a Project2 and index 1 an XpdlOptions, otherwise the casts throw
		// ClassCastException.
		diagram = (Project2)parameters[0];
		xpdlOptions = (XpdlOptions)parameters[1];
	}

	/** Create the panel containing the selection of the target file. */
	public Component createFilePanel() {
		JLabel label = new JLabel(Localizer.getInstance().translate("File path:"));
		PathComboBox combo = new PathComboBox();
		JButton browseButton = new JButton("...");

		label.setDisplayedMnemonic('f');
		label.setLabelFor(combo);

		// Populate the combo with the previously used file paths
		Collection paths = new HashSet();
		String[] openProjectPaths = AppContext.getInstance().getExportPathHistory().getPaths();
		int projectsNb = openProjectPaths == null ? 0 : openProjectPaths.length;
		for (int i = 0; i < projectsNb; i++) {
			String path = openProjectPaths[i];
			// Null and blank paths are dropped so the combo never offers an empty entry.
			if (path != null && (path.trim()).length() > 0 && !paths.contains(path)) {
				paths.add(path);
				combo.insertItemAt(path, 0);
			}
		}
		if (combo.getItemCount() > 0)
			combo.setSelectedIndex(0);

		JPanel panel = new JPanel();
		GridBagLayout gridLayout = new GridBagLayout();

		panel.setLayout(gridLayout);

		GridBagConstraints gbc = new GridBagConstraints();

		gbc.insets.right = 2;
		gbc.anchor = GridBagConstraints.WEST;
		gridLayout.setConstraints(label, gbc);

		// Constraints are copied when set, so the shared gbc can be changed between components;
		// REMAINDER puts the button last on the row.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gridLayout.setConstraints(browseButton, gbc);

		// RELATIVE with weight 1 lets the combo take the spare width between label and button.
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gridLayout.setConstraints(combo, gbc);

		panel.add(label);
		panel.add(combo);
		panel.add(browseButton);
		pathCombo = combo;
		try {
			// The cast holds only for an editable combo whose editor is a JTextField; otherwise
			// the failure is logged and the listeners are not attached.
			JTextField textField = (JTextField) combo.getEditor().getEditorComponent();
			textField.addKeyListener(new PathKeyListener(this));
			textField.addFocusListener(new KitFocusAdapter2(this));
		} catch (Exception e) {
			ErrorLog.log(e);
		}

		browseButton.addActionListener(new DivAdjuster2(this));

		return panel;
	}

	public Component createDiagramPanel() {
		String[] diagramCategory = new String[1];
		diagramCategory[0] = "BusinessProcessDiagram";

		diagramView = new DiagramSelector(diagram.getProject(), diagramCategory);

		return diagramView.component;
	}

	/** 
	 * Validates the file path and the selected diagram, and closes the dialog when both are valid. 
	 */
	protected void onOk() {
		// Each check below returns early without setting a result, which keeps the dialog open for
		// correction.
		super.onOk();
		String fileSpec = getFilePath();
		if (fileSpec == null || fileSpec.length() == 0) {
			DialogUtil.showMessage(SwingUtilities.getRoot(this), Localizer.getInstance()
				.translate("Please specify the file path."),
				Localizer.getInstance().translate("Export XPDL"), JOptionPane.WARNING_MESSAGE);
			return;
		}

		// Check if the target file is or MAY BE accessible.
		if (!(FileAccess.checkAccess(new File(fileSpec), true, SwingUtilities.getRoot(this)
			)))
		{
			return;
		}
		Diagram2 diagram = getDiagram();
		if (diagram == null) {
			DialogUtil
				.showMessage(SwingUtilities.getRoot(this), Localizer
					.getInstance().translate("Please select a Business Process Diagram to be generated to XPDL."),
					Localizer.getInstance().translate("Export XPDL"), JOptionPane.WARNING_MESSAGE);
			return;
		}
		
		File targetFile = new File(fileSpec);
		if (targetFile.exists()) {
			if (DialogUtil
				.showConfirm(SwingUtilities.getRoot(this), Localizer
					.getInstance().format("File \"{0}\" already existing.\nDo you want to overwrite it?",
						fileSpec), Localizer.getInstance().translate("Overwrite"),
					JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
				return;
			}
		}

		// The path is stored in history only once every check passed and overwriting was
		// confirmed.
		AppContext.getInstance().getExportPathHistory().addPath(fileSpec);
		
		setResult(0);

		closeDialog();
	}

	protected void onCancel() {
		super.onCancel();
		setResult(2);

		closeDialog();
	}

	protected void onShown() {
		super.onShown();
	}

	/**
	 * Returns the file path entered or selected by the user.
	 * @return the file path, or null if it cannot be read.
	 */
	public String getFilePath() {
		// Get value from the file name combo
		String fileLocation;
		try {
			// The editor text is read first because a typed path is not yet the selected item; the
			// selected item is the fallback when the editor is not a JTextField.
			fileLocation = ((JTextField) pathCombo.getEditor()
				.getEditorComponent()).getText();
		} catch (Exception e) {
			Object selectedItem = pathCombo.getSelectedItem();
			if (selectedItem instanceof String)
				fileLocation = (String) selectedItem;
			else {
				ErrorLog.log(e);
				fileLocation = null;
			}
		}
		return fileLocation;
	}

	/**
	 * Simple method provided as a way to access the File selected by the user.
	 * @return the File selected by the user.
	 */
	public File getFile() {
		String filePath = getFilePath();
		return (filePath != null) 
			? new File(filePath) 
			: null;
	}

	public String getXpdlVersion() {
		return "2.1";
	}

	/** 
	 * Method provided as a more meaningful way to access the BusinessProcessDiagram which has been selected.
	 * @return the BusinessProcessDiagram which has been selected.
	 */
	public Diagram2 getDiagram() {
		return diagramView.getSelectedDiagram();
	}

	/**
	 * Returns the absolute path of the given file, with the ".xpdl" extension
	 * appended when the file name has no extension.
	 */
	protected final String toXpdlPath(File file) {
		// Append the extension to names with no suffix
		String name = file.getName();
		if (name != null) {
			// Any dot in the name counts as an extension, so "a.b" gets no suffix; "report"
			// becomes its absolute path plus ".xpdl".
			if (name.indexOf(".") == -1) {
				String path = file.getAbsolutePath();
				if (path != null)
					return path + ".xpdl";
			}
		}
		return file.getAbsolutePath();
	}

	static PathComboBox getPathCombo(ExportXpdlDialog dialog) {
		return dialog.pathCombo;
	}
}
