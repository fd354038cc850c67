/*
 * Wizard page where the user picks a diagram type from a filterable tree, names the diagram and
 * may tick "Create Model", with the choice checked against the project's diagram folder. Tree
 * selection goes to onSelectionChanged, which fills the name field from a per-type cache or the
 * first unused numbered name. Both that method and edits to the name field end in updateStatus,
 * which sets the error message, page completion and the target file. createControl must run before
 * the selection, filter and status methods, since they use the widgets it builds. The wizard reads
 * the result through the getters.
 */
package com.vp.vpsde.ec.ui.wizards;

import com.vp.vpsde.ec.VPSDEECLogger;
import com.vp.vpsde.ec.VPSDEECPlugin;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;

import app.ui.DiagramCategory;
import app.ui.DiagramMessages;
import app.ui.DiagramType;
import app.ui.DiagramTypeProvider;
import app.DiagramViewerFilter;
import app.FileUtils;
import app.ui.LayoutDataConstants;
import app.ui.ProductFeatures;
import app.ui.ProductInfo;
import app.ui.ProjectResolver;

public class NewDiagramFirstPage extends WizardPage
{
	public static final String PAGE_NAME = "New Diagram";


	private Text filterText;
	private TreeViewer treeViewer;
	private Text nameText;
	private Button createButton;

	private DiagramViewerFilter diagramFilter;

	private DiagramType selectedType;
	private String diagramName;
	private boolean createWithModel;

	private IFile diagramFile;

	/**
	 * Maps each DiagramType to the last name that passed the earlier checks in updateStatus, so
	 * selecting a type again restores what the user typed instead of a fresh default; it is
	 * written only once both key and value are non-null, which Hashtable requires.
	 */
	private Map nameCache = new Hashtable();

	/**
	 * Resolved when the page is built; the constructor falls back to the plugin's project
	 * selection. A null project gives no default name and keeps the page incomplete.
	 */
	private IProject project = ProjectResolver.getCurrentProject();

	protected NewDiagramFirstPage()
	{
		super(PAGE_NAME);

		if (project == null && VPSDEECPlugin.getInstance().isProjectSelectionAvailable())
		{
			project = VPSDEECPlugin.getInstance().getProjectSelection().getProject();
		}

		setTitle("Please select a type of "+ProductInfo.PRODUCT_NAME+" diagram");
		setPageComplete(false);
	}

	/**
	 * Acts only when exactly one category node is selected; type leaves and multi-selections are
	 * ignored. The whole subtree is collapsed or expanded, not just one level.
	 */
	public void toggleExpansion()
	{
		ISelection selection = treeViewer.getSelection();
		if (selection instanceof IStructuredSelection)
		{
			Object[] selections = ((IStructuredSelection) selection).toArray();

			if (selections != null && selections.length == 1 && selections[0] instanceof DiagramCategory)
			{
				if (treeViewer.getExpandedState(selections[0])) treeViewer.collapseToLevel(selections[0], TreeViewer.ALL_LEVELS);
				else treeViewer.expandToLevel(selections[0], TreeViewer.ALL_LEVELS);
			}
		}
	}

	/**
	 * refresh re-runs the filter over the tree, and expandAll makes matching types visible instead
	 * of leaving them under collapsed categories.
	 */
	public void applyFilter(String filter)
	{
		diagramFilter.setFilterText(filter);
		treeViewer.refresh();
		treeViewer.expandAll();
	}

	/**
	 * Depth-first search for the first item with no children, descending into an item's children
	 * before its later siblings; returns null for a null or empty array.
	 */
	private TreeItem findLeafItem(TreeItem[] items)
	{
		if (items == null) return null;

		for (int a=0; a<items.length; a++)
		{
			TreeItem item = items[a];

			int childCount = item.getItemCount();
			if (childCount == 0) return item;

			for (int b=0; b<childCount; b++)
			{
				TreeItem leaf = findLeafItem(item.getItems());
				if (leaf != null) return leaf;
			}
		}

		return null;
	}

	/**
	 * Resets selectedType first, so a selected category or an empty selection leaves no stale
	 * type. When no type is chosen, the name field keeps its text.
	 */
	public void onSelectionChanged(ISelection selection)
	{
		selectedType = null;
		if (selection instanceof IStructuredSelection)
		{
			if (((IStructuredSelection) selection).getFirstElement() != null)
			{
				Object firstElement = ((IStructuredSelection)selection).getFirstElement();
				if (firstElement instanceof DiagramType)
				{
					selectedType = (DiagramType)firstElement;
				}
				else
				{
					selectedType = null;
				}
			}
		}

		if (selectedType != null)
		{
			String name = (String) nameCache.get(selectedType);
			// Name order is cached name, then first free default, then empty string.
			if (name == null) name = defaultDiagramName(selectedType);
			if (name == null) name = "";
			diagramName = name;
			// setText can also fire the name field's modify listener, which reassigns diagramName
			// and runs updateStatus.
			nameText.setText(name);
		}

		updateStatus();
	}

	public void createControl(Composite parent)
	{
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));

		filterText = new Text(composite, SWT.BORDER);
		filterText.setLayoutData(LayoutDataConstants.withSpan(LayoutDataConstants.FILL_HORIZONTAL, 2));
		// Set before the modify listener below is added, so it does not call applyFilter while
		// diagramFilter and treeViewer are still null.
		filterText.setText("type filter text");
		filterText.addKeyListener(new KeyAdapter()
		{
			public void keyReleased(KeyEvent e)
			{
				// Enter selects the first leaf diagram type in the tree
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR)
				{
					// Tree.setSelection sends no selection event, so onSelectionChanged is called
					// directly to update the name and status.
					TreeItem item = findLeafItem(treeViewer.getTree().getItems());
					if (item != null)
					{
						treeViewer.getTree().setSelection(new TreeItem[] { item });
						treeViewer.getTree().forceFocus();
						onSelectionChanged(treeViewer.getSelection());
					}
				}
			}

			public void keyPressed(KeyEvent e)
			{
				if (e.keyCode == SWT.ARROW_DOWN || e.keyCode == SWT.ARROW_UP)
					treeViewer.getTree().forceFocus();
			}
		});
		filterText.addTraverseListener(new TraverseListener()
		{
			public void keyTraversed(TraverseEvent e)
			{
				// Cancels traversal for Enter, so the keystroke stays in the filter field instead
				// of pressing the dialog's default button.
				e.doit = !(e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR);
			}
		});
		filterText.addFocusListener(new FocusAdapter()
		{
			public void focusGained(FocusEvent e)
			{
				// Selecting all lets typing replace the placeholder or the previous filter.
				filterText.selectAll();
			}
		});
		filterText.addModifyListener(new ModifyListener()
		{
			public void modifyText(ModifyEvent e)
			{
				applyFilter(filterText.getText());
			}
		});

		treeViewer = new TreeViewer(composite, SWT.H_SCROLL|SWT.V_SCROLL|SWT.BORDER);
		treeViewer.getTree().setLayoutData(LayoutDataConstants.withSpan(LayoutDataConstants.withHeightHint(LayoutDataConstants.FILL_BOTH, 250), 2));

		diagramFilter = new DiagramViewerFilter();
		treeViewer.addFilter(diagramFilter);
		DiagramTypeProvider provider = new DiagramTypeProvider();
		treeViewer.setContentProvider(provider);
		treeViewer.setLabelProvider(provider);
		// The same provider supplies both children and labels, starting from the root categories.
		treeViewer.setInput(DiagramCategory.getRootCategories());
		treeViewer.getTree().addKeyListener(new KeyAdapter()
		{
			public void keyReleased(KeyEvent e)
			{
				if (e.keyCode == ' ') toggleExpansion();
			}
		});
		treeViewer.addDoubleClickListener(new IDoubleClickListener()
		{
			public void doubleClick(DoubleClickEvent event)
			{	
				toggleExpansion();
			}
		});
		treeViewer.expandAll();
		// Added after expandAll, so the initial expansion does not reach onSelectionChanged.
		treeViewer.addSelectionChangedListener(new ISelectionChangedListener()
		{
			public void selectionChanged(SelectionChangedEvent event)
			{
				onSelectionChanged(event.getSelection());
			}
		});

		Label nameLabel = new Label(composite, SWT.LEFT);
		nameLabel.setText("Diagram name :");

		nameText = new Text(composite, SWT.BORDER);
		nameText.setLayoutData(LayoutDataConstants.FILL_HORIZONTAL);
		nameText.addModifyListener(new ModifyListener()
		{
			public void modifyText(ModifyEvent e)
			{
				// Stored untrimmed; trimming is used only for the blank-name check.
				diagramName = nameText.getText();
				updateStatus();
			}
		});

		createButton = new Button(composite, SWT.CHECK);
		createButton.setText("Create Model");
		createButton.setLayoutData(LayoutDataConstants.horizontalSpan(2));
		createButton.addSelectionListener(new SelectionListener()
		{
			public void widgetDefaultSelected(SelectionEvent e)
			{
				;
			}
			public void widgetSelected(SelectionEvent e)
			{
				// Defaults to false and changes only through this checkbox event.
				createWithModel = createButton.getSelection();
			}
		});

		filterText.forceFocus();

		setControl(composite);
	}

	/**
	 * Tries the type's default name with suffix 1, 2, 3 and so on, returning the first whose file
	 * with the type's extension is absent from the project's diagram folder; for example, if the
	 * "1" and "2" files exist, the "3" name is returned. The loop ends only at a free name or an
	 * exception, which is logged and gives null.
	 */
	protected String defaultDiagramName(DiagramType type)
	{
		if (project == null) return null;

		try
		{
			InputStream in = null;
			OutputStream out = null;

			IFolder diagramFolder = VPSDEECPlugin.getInstance().getDiagramFolderManager().getDiagramFolder(project);
			String name = null;
			// First numbered name whose file does not exist yet
			for (int a=0; ; a++)
			{
				name = type.getDefaultName() + (a+1);
				IFile file = diagramFolder.getFile(name+"."+type.getExtension());
				if (!file.exists()) return name;
			}
		}
		catch (Throwable t)
		{
			VPSDEECLogger.logWarningException(t);
			return null;
		}
	}

	public String getDiagramName()
	{
		return diagramName;
	}

	public boolean isCreateWithModel()
	{
		return createWithModel;
	}

	/**
	 * Checks run in order and the first failure wins: project, diagram feature, selected type,
	 * non-blank name, then an existing file. diagramFile is reassigned only when the last check is
	 * reached, and it is set even when that file already exists.
	 */
	public void updateStatus()
	{
		// Cleared first so a problem the user has just fixed leaves no stale message.
		setErrorMessage(null);
		setMessage(null);

		String error = null;
		if (project == null)
		{
			error = "No project is selected.";
		}
		else if (!ProductFeatures.diagramsEnabled)
		{
			error = DiagramMessages.getUnavailableMessage();
		}
		else if (selectedType == null)
		{
			error = "Please select a diagram.";
		}
		else if (diagramName == null || diagramName.trim().equals(""))
		{
			error = "Please specify the name of the diagram.";
		}
		else
		{
			nameCache.put(selectedType, diagramName);

			try
			{
				diagramFile = VPSDEECPlugin.getInstance().getDiagramFolderManager().getDiagramFolder(project).getFile(diagramName+"."+selectedType.getExtension());
				if (diagramFile.exists())
				{
					error = "File \""+FileUtils.toDisplayPath(diagramFile.getFullPath())+"\" already exists.";
				}
			}
			catch (Throwable t)
			{
				error = t.getMessage();
			}
		}

		if (error != null) setErrorMessage(error);
		// The page becomes complete exactly when no error message was set.
		setPageComplete(error == null);
	}

	public DiagramType getSelectedType()
	{
		return selectedType;
	}

	public IFile getDiagramFile()
	{
		return diagramFile;
	}
}
