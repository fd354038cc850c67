/*
 * Builds a Swing panel that exports a whole project, the diagrams picked in a tree, or the model
 * elements picked in a second tree to XML, and it runs that export. The constructor lays out the
 * controls and seeds them from static fields that carry the last choices from one panel instance
 * to the next, from application options and recent paths, and from saved tree view states.
 * exportXml reads the visible tab's selection and the target path and works with the user until a
 * directory is accepted. It then builds XmlExportOptions and an ExportTask and runs the task
 * through ProgressRunner. Only when the task succeeds does it store the path, the options, the
 * checkbox choices and the tree's view state. The static package hooks at the end let separate
 * listener classes reach private members, and the static exportDiagrams runs an export without the
 * panel, using the remembered flags.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class ExportXmlPanel extends JPanel
{
	/**
	 * Tab titles, and also the values selectedTab is compared against when the constructor picks
	 * the tab to show first.
	 */
	public final static String diagramsTab = "Diagrams";
	public final static String modelElementsTab = "Model Elements";
	/**
	 * Public and static so other code can choose the opening tab. Null leaves the tabbed pane on
	 * its first tab (Diagrams), and any value other than modelElementsTab also selects Diagrams.
	 */
	public static String selectedTab = null;

	/**
	 * These static flags outlive each panel. exportProject is overwritten by the constructor
	 * argument and again after a successful export, exportSubDiagrams only after a successful
	 * export, and exportImages and exportReferencedModel as soon as a directory is accepted.
	 */
	private static boolean exportProject = false;
	private static boolean exportSubDiagrams = false;
	private static boolean exportImages = true;
	private static boolean exportReferencedModel = true;

	/**
	 * Shared preferred and minimum size for both the diagram list panel and the model panel, so
	 * the two tabs start the same size.
	 */
	private static final Dimension panelSize = new Dimension(250, 250);

	/**
	 * The selected count is appended as a number, e.g. prefix + 3 shows "...Diagrams: 3".
	 */
	private static final String selectedCountPrefix = Localizer.getInstance().translate("Number of selected Diagrams: ");

	public final static String realSizeLabel = Localizer.getInstance().translate("Real size");
	public final static String stretchLabel = Localizer.getInstance().translate("Stretch");
	public final static String noPreviewLabel = Localizer.getInstance().translate("NoPreview");

	/**
	 * Reads the same static flag that exportDiagrams uses to choose a whole-project export.
	 */
	public static boolean isExportProject()
	{
		return exportProject;
	}

	/**
	 * Supplies the diagram repository, the nickname settings, the model tree's contents and the
	 * whole-project export.
	 */
	private final Project2 project;
	private JTabbedPane tabbedPane;

	/**
	 * Expansion and scroll position of the diagram tree. It is saved after a successful export
	 * from the Diagrams tab and restored by the next panel that is built.
	 */
	private static ViewState diagramViewState = null;
	private JPanel diagramPanel;
	private final JPanel diagramsPanel = new JPanel();
	private final JScrollPane diagramScroll = new JScrollPane();
	private final DiagramTree diagramTree = new DiagramTree();
	private final JLabel diagramCountLabel = new JLabel();

	private final JLabel outputLabel = new JLabel();
	private final PathComboBox outputPathCombo = new PathComboBox();
	private final JButton browseButton = new JButton();

	private final PreviewPanel previewPanel = new PreviewPanel();

	/**
	 * Same role as diagramViewState, for the model tree, saved after a successful export from the
	 * Model Elements tab.
	 */
	private static ViewState modelViewState = null;
	private JPanel modelPanel;
	private ModelTree modelTree;
	private JScrollPane modelScroll;
	
	private final JRadioButton traditionalRadio = new JRadioButton();
	private final JRadioButton simpleRadio = new JRadioButton();
	/**
	 * Visible only while the Simple radio is selected; showSimpleNote toggles it.
	 */
	private final JTextArea simpleNote;

	private final JCheckBox exportProjectBox = new JCheckBox();
	private final JCheckBox subDiagramsBox = new JCheckBox();
	private final JCheckBox imagesBox = new JCheckBox();
	private final JCheckBox referencedModelBox = new JCheckBox();
      
    /**
     * Holds "Original" followed by the project's nicknames, and is shown only when the project
     * defines at least one nickname.
     */
    private final JComboBox nicknameCombo = new JComboBox(); /* String */

	private Diagram2[] diagrams;

	/**
	 * Both listeners are given a back-reference to this panel and are attached once the trees are
	 * built.
	 */
	private TreeSelectionListener selectionListener = null;
	private TreeModelListener treeModelListener = null;

	private final ExplorerHost host;

	/** 
	 * @param host
	 * @param project
	 * @param exportAll whether "Export project" is initially selected
	 * @param exportedDiagrams diagrams preselected in the diagram tree
	 * @param newmodel model elements shown in the model tree
	 */
	protected ExportXmlPanel(ExplorerHost host, Project2 project, boolean exportAll, Diagram2[] exportedDiagrams, ModelElement2[] newmodel)
	{
		this.host = host;
		this.project = project;
		this.selectionListener = new DiagramSelectionListener(this);
		this.treeModelListener = new ModelTreeListener(this);
		exportProject = exportAll;
		AppOptions option = Application.getInstance().getOptions();
		Localizer localizer = Localizer.getInstance();
		JPanel exportPanel = new JPanel();

		JLabel nicknameLabel;

		exportPanel.setBorder(new CompoundBorder(BorderFactory.createTitledBorder(localizer.translate("Export to XML")), new EmptyBorder(8, 8, 8, 8)));
		JTextArea note = createNoteArea();
		note.setText(localizer.translate("Please select the diagrams to export, and specify the folder where you want to save the files. By selecting \"Export project\", all models in the project will be exported, otherwise, only models used by the selected diagrams will be exported."));
		exportPanel.setLayout(new BorderLayout());
		exportPanel.add(note);

		traditionalRadio.setText(localizer.translate("Traditional"));
		simpleRadio.setText(localizer.translate("Simple"));
		simpleNote = createNoteArea();
		simpleNote.setText(localizer.translate("Simple XML Structure is newly supported. It is not compatible with any previous version."));

		// The ButtonGroup makes the two structure radios mutually exclusive.
		ButtonGroup g1 = new ButtonGroup();
		g1.add(traditionalRadio);
		g1.add(simpleRadio);

		boolean simple = option.isSimpleXmlStructure();
		traditionalRadio.setSelected(!simple);
		simpleRadio.setSelected(simple);
		simpleNote.setVisible(simple);

		JButton helpButton = new JButton(IconLoader.load("icons/toolbar/Help.png"));
		helpButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		helpButton.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		helpButton.addActionListener(new XmlHelpListener(this));

		JPanel structurePane = new JPanel();
		structurePane.setBorder(BorderFactory.createTitledBorder(localizer.translate("XML Structure")));
		GridBagLayout l1 = new GridBagLayout();
		structurePane.setLayout(l1);
		// One constraints object is reused. GridBagLayout.setConstraints stores a clone, so
		// changing fields afterwards does not affect components already set. The radios get a west
		// anchor and a left inset of 5. The help button gets REMAINDER and weightx 1, which ends
		// the row and takes the extra width. The note then goes to the next row at column 1, under
		// the Simple radio, with fill BOTH.
		GridBagConstraints c1 = new GridBagConstraints();
		c1.anchor = GridBagConstraints.WEST;
		c1.insets.left = 5;
		l1.setConstraints(traditionalRadio, c1);
		l1.setConstraints(simpleRadio, c1);
		c1.gridwidth = GridBagConstraints.REMAINDER;
		c1.weightx = 1;
		l1.setConstraints(helpButton, c1);
		c1.insets.left = 10;
		c1.fill = GridBagConstraints.BOTH;
		c1.gridx = 1;
		l1.setConstraints(simpleNote, c1);

		structurePane.add(traditionalRadio);
		structurePane.add(simpleRadio);
		structurePane.add(helpButton);
		structurePane.add(simpleNote);

		exportProjectBox.setText(localizer.translate("Export project"));
		// Reacts to changes of the Export project box, whose state decides whether the selection
		// controls apply (see updateControlsEnabled).
		exportProjectBox.addChangeListener(new ExportProjectListener(this));

		subDiagramsBox.setText(localizer.translate("Export sub-diagrams when export parent"));
		JButton helpButtion = new JButton(IconLoader.load("icons/toolbar/Help.png"));
		helpButtion.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		helpButtion.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		helpButtion.addActionListener(new SubDiagramHelpListener(this));
		// A FlowLayout with zero gaps keeps the help icon directly beside the sub-diagram
		// checkbox.
		JPanel pane = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		pane.add(subDiagramsBox);
		pane.add(helpButtion);

		imagesBox.setText(localizer.translate("Export diagrams as images (export images may take long time)"));
		referencedModelBox.setText(localizer.translate("Export referenced model"));

		// With single selection, the tree's selection path holds at most one node.
		// getSelectedDiagram reads it for the preview, while the export list comes from
		// getSelectedItems.
		diagramTree.addTreeSelectionListener(this.selectionListener);
		diagramTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		this.diagramCountLabel.setText(selectedCountPrefix + 0);
		diagramsPanel.setLayout(new BorderLayout(5, 2));
		diagramsPanel.setBorder(BorderFactory.createTitledBorder(localizer.translate("Diagrams")));
		diagramScroll.getViewport().add(diagramTree);
		diagramsPanel.add(diagramScroll, BorderLayout.CENTER);
		diagramsPanel.add(diagramCountLabel, BorderLayout.SOUTH);
		diagramsPanel.setPreferredSize(panelSize);
		diagramsPanel.setMinimumSize(panelSize);

		modelTree = new ModelTree();
		modelScroll = new JScrollPane(modelTree);
		modelTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

		modelPanel = new JPanel();
		modelPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		modelPanel.setLayout(new BorderLayout());
		modelPanel.add(modelScroll, BorderLayout.CENTER);
		modelPanel.setPreferredSize(panelSize);
		modelPanel.setMinimumSize(panelSize);

		this.outputLabel.setText(localizer.translate("Output destination:") + "   ");
		this.outputLabel.setLabelFor(browseButton);
		this.outputLabel.setDisplayedMnemonic('O');

		this.browseButton.setText("...");

		diagramPanel = new JPanel();
		diagramPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		diagramPanel.setLayout(new GridBagLayout());
		// The diagram list sits in column 0 spanning 3 rows and the preview in column 1. Both have
		// weight 0.1, so they share extra space equally.
		diagramPanel.add(diagramsPanel, new GridBagConstraints( 0, 0, 1, 3, 0.1, 0.1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 2), 0, 0 ) );
		diagramPanel.add(this.previewPanel, new GridBagConstraints( 1, 0, 1, 1, 0.1, 0.1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 2, 0, 0), 0, 0 ) );

		tabbedPane = new JTabbedPane();
		tabbedPane.addTab(diagramsTab, diagramPanel);
		tabbedPane.addTab(modelElementsTab, modelPanel);

		this.outputPathCombo.setEditable(true);
		// Recent paths are added in reverse, so the last stored path comes first and is also
		// selected. Example: stored [a, b, c] gives combo items c, b, a with c selected.
		String[] recentPaths = Application.getInstance().getRecentPaths().getAll();
		if (recentPaths != null && recentPaths.length > 0)
		{
			for (int i = recentPaths.length - 1; i >= 0; --i)
			{
				this.outputPathCombo.addItem(recentPaths[i]);
			}
			this.outputPathCombo.setSelectedItem(recentPaths[recentPaths.length - 1]);
		}
		// The combo is editable, so typing goes to the editor component rather than the combo, and
		// the key listener has to sit on that component.
		this.outputPathCombo.getEditor().getEditorComponent().addKeyListener(new PathKeyListener(this));
		this.browseButton.addActionListener(new BrowseListener(this));
		JPanel panel = new JPanel(new GridBagLayout());
		panel.add(this.outputLabel, new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 0, 1, 1), 0, 0 ) );
		panel.add(this.outputPathCombo, new GridBagConstraints( 1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0 ) );
		panel.add(this.browseButton, new GridBagConstraints( 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 1, 1, 0), 0, 0 ) );

		JPanel nicknamePane = new JPanel();
		nicknameLabel = new JLabel();
		nicknameLabel.setText(localizer.translate("Nickname:"));
		nicknameLabel.setDisplayedMnemonic('N');
		nicknamePane.setLayout(new GridBagLayout());
        nicknamePane.add(nicknameLabel, new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 0, 0 ) );
		nicknamePane.add(nicknameCombo, new GridBagConstraints( 1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 1, 0, 0), 0, 0 ) );

		setLayout(new GridBagLayout());
		// A gridwidth of 0 is GridBagConstraints.REMAINDER, so each component fills its own row,
		// from row 0 to row 8. Only the tabbed pane (row 5) has weighty 1, so it alone takes extra
		// vertical space.
		add(exportPanel, new GridBagConstraints( 0, 0, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0 ) );
		add(panel, new GridBagConstraints( 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0 ) );
		add(structurePane, new GridBagConstraints( 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(1, 2, 1, 2), 0, 0 ) );
		add(exportProjectBox, new GridBagConstraints( 0, 3, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 2, 1, 2), 0, 0 ) );
		add(pane, new GridBagConstraints( 0, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 2, 1, 2), 0, 0 ) );
		add(tabbedPane, new GridBagConstraints( 0, 5, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 2, 1, 2), 0, 0 ) );
		add(imagesBox, new GridBagConstraints( 0, 6, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 2, 1, 2), 0, 0 ) );
		add(referencedModelBox, new GridBagConstraints( 0, 7, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 2, 1, 2), 0, 0 ) );
		add(nicknamePane, new GridBagConstraints( 0, 8, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(1, 2, 1, 2), 0, 0 ) );

		// Copies the remembered static choices into the checkboxes now that they exist.
		exportProjectBox.setSelected(exportProject);
		subDiagramsBox.setSelected(exportSubDiagrams);
		imagesBox.setSelected(exportImages);
		referencedModelBox.setSelected(exportReferencedModel);

		// The tree is loaded twice, first with two flags and then with these options, which show
		// diagrams, models and references.
		TreeOptions options = new TreeOptions();
		options.setShowDiagrams(true);
		options.setShowModels(true);
		options.setShowReferences(true);
		this.diagramTree.load(project.getDiagramRepository(), true, false);
		this.diagramTree.load(project.getDiagramRepository(), options);
		// The model listener is added after the loads and the preselection, so those changes do
		// not reach it.
		this.diagramTree.setSelectedDiagrams(exportedDiagrams);
		this.diagramTree.getModel().addTreeModelListener(this.treeModelListener);
		diagramCountLabel.setText(selectedCountPrefix + countSelectedDiagrams());

		// With no saved state the tree gets its default view. Otherwise the structure is restored
		// now, and a restorer is queued with invokeLater so it runs after the current event, once
		// the panel has been laid out.
		if (diagramViewState == null)
		{
			this.diagramTree.restoreDefault();
		}
		else
		{
			this.diagramTree.restoreState(diagramViewState);
			SwingUtilities.invokeLater(new DiagramViewRestorer(this));
		}
		if(modelViewState!=null)
		{
			this.modelTree.restoreState(modelViewState);
			SwingUtilities.invokeLater(new ModelViewRestorer(this));
		}

		this.diagrams = exportedDiagrams;

		// The referenced-model option appears only when the product feature is on and the project
		// has at least one model element.
		if (ProductFeatures.referencedModelExport == true && hasModelElements(project))
		{
			referencedModelBox.setVisible(true);
		}
		else
		{
			referencedModelBox.setVisible(false);
		}

		JComboBox combo = nicknameCombo;
		combo.removeAllItems();
		String defaultNickname = project.getNicknameSettings().getDefaultNickname();
		String[] strNicknameItems = project.getNicknameSettings().getNicknames().getAll();
		int nickCount = strNicknameItems == null ? 0 : strNicknameItems.length;
		if(nickCount>0)
		{
			combo.addItem("Original");
			for(int i=0;i<nickCount;i++)
			{
				combo.addItem(strNicknameItems[i]);
			}

            if(!"Realname".equals(defaultNickname)){
                combo.setSelectedItem(defaultNickname);
            }
            // Pins the minimum to the preferred size so the combo, laid out with fill NONE, is not
            // squeezed below its content.
            combo.setMinimumSize(combo.getPreferredSize());
		}
		nicknamePane.setVisible(nickCount>0);

		this.diagramTree.getCellEditor().addCellEditorListener(new DiagramEditor2(this));
		this.modelTree.setProject(this.project);
		this.modelTree.setElements(newmodel);
		// The model is assumed to be a ModelTreeModel. When one is present, a filter built from
		// its root element is installed.
		ModelTreeModel model=(ModelTreeModel)this.modelTree.getModel();
		if (model != null)
		{
			model.setFilter(new ModelTreeFilter(model.getRootElement()));
		}

		if(selectedTab != null)
	    {
           tabbedPane.setSelectedComponent(modelElementsTab.equals(selectedTab)? modelPanel:diagramPanel);
	    }


        simpleRadio.addItemListener(new SimpleRadioListener(this));
	}
	
	
	/**
	 * Returns true only when the project's element lookup (called with false) gives a non-null
	 * list holding at least one item.
	 */
	private boolean hasModelElements(Project2 project)
	{
		ElementList elements = project.findElements(false);
		if (elements != null && elements.getItems()!= null && elements.getItems().length>0)
		{
			return true;
		}
		return false;
	}

	
	/**
	 * A whole-project export ignores any selection, so ticking Export project disables the
	 * sub-diagram box, both trees, the count label and the preview. The image and referenced-model
	 * boxes stay enabled.
	 */
	private void updateControlsEnabled()
	{
		boolean enabled = exportProjectBox.isSelected() == false;

		subDiagramsBox.setEnabled(enabled);
		diagramTree.setEnabled(enabled);
		modelTree.setEnabled(enabled);
		diagramCountLabel.setEnabled(enabled);
		previewPanel.setEnabled(enabled);
	}


	private void openHelp()
	{
		HelpUtil.showHelp(this);
	}

	private void openViewHelp()
	{
		ViewActions.showHelp(this);
	}

	/**
	 * Returns the Diagram2 behind the single selected tree node. It returns null when nothing is
	 * selected, the node is not a MutableTreeNode, or the node holds something other than a
	 * diagram.
	 */
	private Diagram2 getSelectedDiagram()
	{
		TreePath treePath = this.diagramTree.getSelectionPath();
		if (treePath != null)
		{
			Object nodeObject = treePath.getLastPathComponent();
			if (nodeObject != null && nodeObject instanceof MutableTreeNode)
			{
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodeObject;
				if (node.getUserObject() instanceof Diagram2)
				{
					return (Diagram2) node.getUserObject();
				}
			}
		}
		return null;
	}

	/**
	 * Counts every entry returned by getSelectedItems, whatever its type; a null result counts as
	 * 0.
	 */
	private int countSelectedDiagrams()
	{
		int count = 0;
		Object[] objects = diagramTree.getSelectedItems();
		if (objects != null)
		{
			for (int i = 0; i < objects.length; ++i)
			{
				count++;
			}
		}
		return count;
	}

	/**
	 * Runs an export for the current panel state and returns true only when a task ran without
	 * error. It returns false when the selection or path is missing, when the path is a file, when
	 * the chooser is cancelled, when no selection array can be built, or when the task reports an
	 * error.
	 */
	public boolean exportXml(Component component, ExportCallback callback)
	{
		Object[] items=null;
		Object[] modelItems=null;

		// Only the visible tab's tree is read. The other array stays null, and that later decides
		// which tree's view state is saved.
		if(tabbedPane.getSelectedComponent()==diagramPanel)
			items=this.diagramTree.getSelectedItems();
		else
			modelItems=modelTree.getSelectedItems();
		
		Object targetPath = this.outputPathCombo.getSelectedItem();
		boolean valid = true;

		// A whole-project export needs no selection; otherwise at least one item in the visible
		// tab is required.
		if(exportProjectBox.isSelected()==false)
		{
			if((items!=null&&items.length>0)||(modelItems!=null&&modelItems.length>0))
			{
				//pass
			}
			else
			{//failed
				valid = false;
			}
		}
		int isValid=0;
		if(valid  && targetPath!=null && targetPath.toString().length()>0)
		{
			// The canonical form resolves relative segments; if that fails, the original File is
			// kept.
			File dir=new File(targetPath.toString());
			try {
				dir=dir.getCanonicalFile();
			} catch (IOException e) {
				/*ignore*/
			}

			valid = true;
			if(dir.exists()==true && dir.isDirectory() ==false)
			{		
				DialogUtil.showMessage(component, Localizer.getInstance().translate("Please specify a directory to export."), Product.NAME, JOptionPane.WARNING_MESSAGE);
				valid = false;
				outputPathCombo.requestFocus();
			}
			// keep asking for a directory until a usable one is confirmed or the chooser is cancelled
			while (valid && (dir.exists() || FileUtil.checkDirectory(dir, false, null, FileUtil.CHECK_MODE) == false))
			{
				// An interactive check with the owner component. An empty directory, or one whose
				// overwrite the user confirms, ends the loop as accepted. Any other outcome falls
				// through to the chooser below. Example: a folder holding files where the user
				// answers No opens the chooser; picking an empty folder ends on the next pass.
				if (FileUtil.checkDirectory(dir, true, component, FileUtil.CHECK_MODE))
				{
					if (dir.list().length <= 0)
					{
						valid = true;
						break;
					}
					else
					{
						// getName is empty for a root directory, so the message uses the absolute
						// path instead.
						String name = dir.getName();
						if (name == null || name.length() == 0)
						{
							name = dir.getAbsolutePath();
						}
						int result = DialogUtil.showConfirm(component,
								Localizer.getInstance().translate("Directory") + " \"" + name + "\" " +
									Localizer.getInstance().translate("is not empty.\nSome files may be overwritten. Do you want to do this?"),
											Localizer.getInstance().translate("Question"), JOptionPane.YES_NO_OPTION);
						if (result == JOptionPane.YES_OPTION)
						{
							valid = true;
							break;
						}
					}
				}
				// The chooser opens at the current path. Cancelling returns null and ends the
				// export with valid false. A picked directory is put in the combo and checked
				// again on the next pass.
				dir = FileChooserUtil.openFile(component, dir.getAbsolutePath(), JFileChooser.DIRECTORIES_ONLY, null);
				if (dir == null)
				{
					valid = false;
					break;
				}
				this.outputPathCombo.addItem(dir.getAbsoluteFile());
				this.outputPathCombo.setSelectedItem(dir.getAbsolutePath());
			}

			if (valid)
			{
				
				// These choices are stored statically before the task runs, so they are remembered
				// even when the export later fails.
				exportImages = this.imagesBox.isSelected();
				if (this.referencedModelBox != null)
				{
					exportReferencedModel = this.referencedModelBox.isSelected();
				}

				XmlExportOptions options = new XmlExportOptions();
				// The checkbox asks to export images, while the option says whether to skip them,
				// hence the negation.
				options.setSkipImages(!exportImages);
                options.getSettings().getReferences().setIncluded(exportReferencedModel);
                if(nicknameCombo!=null){
                    Object selectedItem = nicknameCombo.getSelectedItem();
                    if(selectedItem instanceof String){
                        String nickMode = (String)selectedItem;
                        // The UI shows "Original" where the settings expect "Realname"; every
                        // other nickname is passed through unchanged.
                        if("Original".equals(nickMode)){
                            nickMode = "Realname";
                        }
                        options.getSettings().getNicknames().setMode(nickMode);
                    }
                }

				ExportTask task = null;
				Diagram2[] selectedDiagrams = null;
				ModelElement2[] selectedModelElements = null;
				boolean simple = simpleRadio.isSelected();

				// The progress object is tied to the target directory, the owner component and the
				// caller's callback.
				ExportProgress progress = new ExportProgress(dir, component, callback);

				// There are three task kinds: the whole project; the selected diagrams with the
				// sub-diagram flag; or the selected model elements, with the project and the
				// sub-diagram flag.
				if (exportProjectBox.isSelected())
				{
					task = new ExportTask(project, simple, progress,options);
				}
				else 
				{
					if(tabbedPane.getSelectedComponent()==diagramPanel && items!=null&& items.length > 0)
					{
						selectedDiagrams = getSelectedDiagrams();
						if (selectedDiagrams != null)
						{
							task = new ExportTask(selectedDiagrams, simple, progress, options, subDiagramsBox.isSelected());
						}
						else
						{
							DialogUtil.showMessage(component, Localizer.getInstance().translate("Please select diagrams to export."), Product.NAME, JOptionPane.WARNING_MESSAGE);
							valid = false;
						}
					}
					else if(tabbedPane.getSelectedComponent()==modelPanel && modelItems!=null&& modelItems.length > 0 )
					{
						selectedModelElements = getSelectedModels();
						if(selectedModelElements!=null)
						{
							task = new ExportTask(project, simple,selectedModelElements,progress, options,subDiagramsBox.isSelected());
						}
						else
						{
							DialogUtil.showMessage(component, Localizer.getInstance().translate("Please select models to export."), Product.NAME, JOptionPane.WARNING_MESSAGE);
							valid = false;
						}
					}
				}

				// The task's error is read once ProgressRunner.run returns, and only its outcome
				// decides what is persisted.
				if (task != null)
				{
					ProgressRunner.run(component, task);

					Throwable error = task.getError();
					if (error == null)
					{
						// Only on success are the recent path, the structure option and the Export
						// project and sub-diagram flags stored.
						Application.getInstance().getRecentPaths().add(dir.getAbsolutePath());
						Application.getInstance().getOptions().setSimpleXmlStructure(simpleRadio.isSelected());
						exportProject = exportProjectBox.isSelected();
						exportSubDiagrams = subDiagramsBox.isSelected();

					}
					else
					{
						// Running out of memory gets its own dialog, with a help listener; any
						// other error gets a generic message. Either way the method returns false.
						if (error instanceof OutOfMemoryError)
						{
							ErrorDialog.show(this, Localizer.getInstance().translate("Export to XML"),
									Product.NAME + Localizer.getInstance().translate(" does not have enough memory to finish the export XML process.\nWe recommend you restart the application with an increased heap size, and try again."), error,
									"http://support.example/index.php/tips-support/53-support/365-increase-heap-size.html", new MemoryErrorHelpListener(ExportXmlPanel.this));
						}
						else
						{
							ErrorDialog.show(this, Localizer.getInstance().translate("Export to XML"), Localizer.getInstance().translate("Error occur when exporting project to XML."));
						}
						valid = false;
					}
				}
			}

			// A non-null items array means the Diagrams tab was active, so that tree's expansion
			// and viewport position are saved; otherwise the model tree's are.
			if (valid)
			{
				if(items!=null)
				{
					// save state
					if (diagramViewState == null)
					{
						diagramViewState = new ViewState("DiagramNavigatorViewTree");
					}
					this.diagramTree.applyState(diagramViewState);
					Point position = this.diagramScroll.getViewport().getViewPosition();
					diagramViewState.setPosition(position.x, position.y);
				}
				else if(modelItems!=null)
				{
					if(modelViewState==null)
						modelViewState=new ViewState("ModelViewTree");
					modelTree.applyState(modelViewState);
					Point position=this.modelScroll.getViewport().getViewPosition();
					modelViewState.setPosition(position.x,position.y);
				}
			}
			return valid;
		}
		else
		{// nothing selected or no output path
			
			// Warnings are shown in order: the path first, then the selection for the visible tab.
			// isValid starts at 0 and becomes -1 after a path warning. Focus then ends on the path
			// combo, not the tree, when both are missing.
			if (targetPath == null || targetPath.toString().length() == 0)
			{
				DialogUtil.showMessage(component, Localizer.getInstance().translate("Please specify the directory path to export."), Localizer.getInstance().translate(Product.NAME), JOptionPane.WARNING_MESSAGE);
				if (isValid==0)
				{
					this.outputPathCombo.requestFocus();
					isValid = -1;
				}
			}
			if(tabbedPane.getSelectedComponent()==diagramPanel&&(items==null || items.length ==0) )
			{
				DialogUtil.showMessage(component, Localizer.getInstance().translate("Please select diagrams to export."), Localizer.getInstance().translate(Product.NAME), JOptionPane.WARNING_MESSAGE);
				if (isValid==0)
					this.diagramTree.requestFocus();
				else
					this.outputPathCombo.requestFocus();
			}
			else if(tabbedPane.getSelectedComponent()==modelPanel && (modelItems==null || modelItems.length==0))
			{
				DialogUtil.showMessage(component, Localizer.getInstance().translate("Please select models to export."), Localizer.getInstance().translate(Product.NAME), JOptionPane.WARNING_MESSAGE);
				if (isValid==0)
					this.modelTree.requestFocus();
				else
					this.outputPathCombo.requestFocus();
			}
			return false;
		}
	}


	/** Exports the given diagrams, or the whole project when "Export project" was last chosen.
	 *
	 * @param owner
	 * @param project
	 * @param spects
	 * @param targetPath
	 * @param simpleXmlStructure
	 * @return false if there are no diagrams to export.
	 */
	public static boolean exportDiagrams(Component owner, Project2 project, Diagram2[] spects, File targetPath, boolean simpleXmlStructure)
	{
		// Static export that does not use the panel. It reads the remembered exportProject and
		// exportSubDiagrams flags and passes null options. The whole project is exported whenever
		// exportProject is set, even if diagrams are given. The target path is added to recent
		// paths once the run returns, and the result only reports whether a task was created.
		boolean result = true;
		ExportProgress progress = new ExportProgress(targetPath, owner);
		ExportTask task = null;
        if (ExportXmlPanel.exportProject)
			task = new ExportTask(project, simpleXmlStructure, progress,null);
		else if (spects!= null)
			task = new ExportTask(spects, simpleXmlStructure, progress,null, exportSubDiagrams);
        else if(spects!=null)
            task= new ExportTask(spects, simpleXmlStructure, progress, null, exportSubDiagrams);
		else
		{
			DialogUtil.showMessage(owner, Localizer.getInstance().translate("There are no diagrams to export."), Product.NAME, JOptionPane.WARNING_MESSAGE);
			result = false;
		}

		if (task != null)
		{
			ProgressRunner.run(owner, task);
			Application.getInstance().getRecentPaths().add(targetPath.getAbsolutePath());
		}
		return result;
	}

	/**
	 * Casts each selected item to Diagram2 in order. It returns null, not an empty array, when
	 * nothing is selected.
	 */
	public Diagram2[] getSelectedDiagrams()
	{
		Object[] objects = diagramTree.getSelectedItems();
		if (objects != null && objects.length > 0)
		{
			Diagram2[] selectedDiagrams = new Diagram2[objects.length];
			for (int i = 0; i < selectedDiagrams.length; ++i)
			{
				selectedDiagrams[i] = (Diagram2) objects[i];
			}
			return selectedDiagrams;
		}
		return null;
	}

	/**
	 * Gets the selected models from modelTree.
	 */
	public ModelElement2[] getSelectedModels()
	{
		// Keeps only the ModelElement2 entries, so a non-empty selection of other types yields an
		// empty array. It returns null when nothing is selected.
		Object[] objects=modelTree.getSelectedItems();
		if(objects!=null &&objects.length>0)
		{
			ArrayList selModels= new ArrayList();
			for(int i=0;i<objects.length;i++)
			{
				if(objects[i] instanceof ModelElement2)
				{
					selModels.add(objects[i]);
				}
			}
			ModelElement2[] selectedModels=new ModelElement2[selModels.size()];
			selModels.toArray(selectedModels);
			return selectedModels;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Adds the absolute path only when no combo item equals it as a String, then selects it either
	 * way. Example: adding /out twice leaves one /out entry, selected.
	 */
	protected void addOutputDirectory(File outputDir)
	{
		boolean exists = false;
		String path = outputDir.getAbsolutePath();
		int count = this.outputPathCombo.getItemCount();
		for (int i = 0; i < count; ++i)
		{
			if( path.equals(this.outputPathCombo.getItemAt(i)) )
			{
				exists = true;
				break; 
			}
		}
		if (!exists)
		{
			this.outputPathCombo.addItem(path);
		}
		this.outputPathCombo.setSelectedItem(path);
	}

	/**
	 * Uses toString so both typed String entries and File entries give a path; returns null when
	 * nothing is selected.
	 */
	protected String getOutputPath()
	{
		Object path = this.outputPathCombo.getSelectedItem();
		if (path != null)
		{
			return path.toString();
		}
		return null;
	}

	/**
	 * Writes each diagram id followed by '\n' to the project file ExportXMLDiagrams.txt, creating
	 * the file if absent, then saves the project. It does nothing when spects is null or holds the
	 * same ids as allDiagrams. Failures are logged, not thrown.
	 */
	private static void saveSelectedDiagrams(Project2 project, Diagram2[] allDiagrams, Diagram2[] spects)
	{
		if (spects != null && sameDiagrams(allDiagrams, spects) == false)
		{
			try
			{
				// save selected diagram as project file
				ProjectStorage storage = project.getStorage();
				ProjectFile pf = storage.find("ExportXMLDiagrams.txt");
				if (pf == null)
				{
					pf = storage.create("ExportXMLDiagrams.txt");
				}
				OutputStream out = pf.openOutputStream();
				DataOutputStream dos = new DataOutputStream(out);
				for (int i = 0; i < spects.length; ++i)
				{
					dos.write(spects[i].getId().getBytes());
					dos.write(new byte[]{'\n'});
				}
				dos.close();
				out.close();
				project.save();
			}
			catch (Exception e)
			{
				Log.error("Cannot save selected Diagram of Export XML to project");
				Log.exception(e);
			}
		}
	}

	/**
	 * Reads the whole file in 1024-byte chunks, splits it on '\n', trims each id and looks it up
	 * in the repository; ids that match no diagram are dropped. It returns null when the file is
	 * absent, no id resolves, or reading fails.
	 */
	private static Diagram2[] loadSelectedDiagrams(Project2 project)
	{
		Diagram2[] spects = null;
		try
		{
			// load selected diagram from project file
			ProjectStorage storage = project.getStorage();
			ProjectFile pf = storage.find("ExportXMLDiagrams.txt");
			if (pf != null)
			{
				InputStream in = pf.openInputStream();
				byte[] buf = new byte[1024];
				int read = in.read(buf, 0, buf.length);
				StringBuffer buffer = new StringBuffer();
				while (read > 0)
				{
					buffer.append(new String(buf, 0, read));
					read = in.read(buf, 0, buf.length);
				}
				StringTokenizer st = new StringTokenizer(buffer.toString(), "\n");
				ArrayList diagrams = new ArrayList();
				DiagramRepository repository = project.getDiagramRepository();
				while (st.hasMoreTokens())
				{
					String id = st.nextToken();
					id = id.trim().toString();
					Diagram2 diagram = repository.findDiagram(id);
					if (diagram != null)
					{
						diagrams.add(diagram);
					}
				}

				int count = diagrams.size(); 
				if (count > 0)
				{
					spects = new Diagram2[count];
					diagrams.toArray(spects);
				}
				in.close();
			}
		}
		catch (Exception e)
		{
			Log.error("Cannot load selected Diagram of Export XML from project");
			Log.exception(e);
		}
		return spects;
	}

	/**
	 * Returns true when d1 is non-null, both arrays have the same length, and each id in d1
	 * appears somewhere in d2; order does not matter. Example: [A, B] against [B, A] gives true,
	 * and [A] against [A, B] gives false on length.
	 */
	private static boolean sameDiagrams(Diagram2[] d1, Diagram2[] d2)
	{
		if (d1 == null)
		{
			return false;
		}
		else if (d1.length == d2.length)
		{
			boolean result = true;
			for (int i = 0; i < d1.length; ++i)
			{
				boolean isDiff = true;
				for (int j = 0; j < d2.length; ++j)
				{
					if (d1[i].getId().equals(d2[j].getId()))
					{
						isDiff = false;
						break;
					}
				}
				if (isDiff)
				{
					return false;
				}
			}
			return result;
		}
		return false;
	}

	/**
	 * Builds a read-only, word-wrapping text area styled as a label. Disabling it keeps it from
	 * taking focus, and setting the disabled color to the normal foreground stops the text from
	 * looking greyed out. Being non-opaque lets the parent's background show through.
	 */
	private JTextArea createNoteArea()
	{
		JTextArea noteArea = new JTextArea();
		noteArea.setFont(UIManager.getFont("Label.font"));
		noteArea.setOpaque(false);
		noteArea.setEditable(false);
		noteArea.setEnabled(false);
		noteArea.setDisabledTextColor(noteArea.getForeground());
		noteArea.setBorder(null);
		noteArea.setWrapStyleWord(true);
		noteArea.setLineWrap(true);
		return noteArea;
	}


	// ---- package hooks for the panel's listeners (BrowseListener, DiagramEditor2, ...) ----

	static DiagramTree diagramTreeOf(ExportXmlPanel panel)
	{
		// Package hooks through which listener classes reach private fields and methods without
		// those members being widened.
		return panel.diagramTree;
	}

	static void updateControls(ExportXmlPanel panel)
	{
		panel.updateControlsEnabled();
	}

	static void showHelp(ExportXmlPanel panel)
	{
		panel.openHelp();
	}

	static void showViewHelp(ExportXmlPanel panel)
	{
		panel.openViewHelp();
	}

	static void updateCount(ExportXmlPanel panel)
	{
		// Recomputes the label from the tree's current selected items, in the same format the
		// constructor uses.
		panel.diagramCountLabel.setText(selectedCountPrefix + panel.countSelectedDiagrams());
	}

	static void previewSelected(ExportXmlPanel panel)
	{
		// Shows the single selected diagram in the preview; a null result covers a folder or an
		// empty selection.
		panel.previewPanel.setModelElement(panel.getSelectedDiagram());
	}

	static void showSimpleNote(ExportXmlPanel panel)
	{
		panel.simpleNote.setVisible(panel.simpleRadio.isSelected());
		// Changing the note's visibility changes the layout, so the panel is revalidated.
		panel.revalidate();
	}

	static void restoreDiagramScroll(ExportXmlPanel panel)
	{
		// Applies the saved scroll position only when a diagram view state exists.
		if (diagramViewState != null)
			panel.diagramScroll.getViewport().setViewPosition(new Point(diagramViewState.getScrollX(), diagramViewState.getScrollY()));
	}

	static void restoreModelScroll(ExportXmlPanel panel)
	{
		// Applies the saved scroll position to the model tree only when a model view state exists.
		if (modelViewState != null)
			panel.modelScroll.getViewport().setViewPosition(new Point(modelViewState.getScrollX(), modelViewState.getScrollY()));
	}

}
