/*
 * Shows workspace resources in a tree, with toolbar buttons to refresh the tree, open the selected
 * item and start a new diagram wizard, and keeps the tree current by listening for workspace
 * changes. init creates a DiagramSelectionProvider; createControls links it to the tree viewer,
 * and attachToFrame unlinks it before handing the frame to the pane manager. Selection changes
 * turn the toolbar buttons on or off, and double-clicks or the Start button open files in an
 * editor. A nested resource listener, added in createControls and removed in dispose, queues a
 * tree refresh only for deltas that add or remove a project or touch a file in a diagram folder.
 */
package com.vp.vpsde.ec.ui.views;

import com.vp.vpsde.ec.VPSDEECLogger;
import com.vp.vpsde.ec.VPSDEECPlugin;
import com.vp.vpsde.ec.ui.wizards.NewDiagramWizards;

import java.awt.Frame;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.model.WorkbenchLabelProvider;

import app.ui.AppContext;
import app.ui.CancellableUiRunnable;
import app.ui.DiagramSelectionProvider;
import app.ui.IconRegistry;
import app.ui.LayoutDataConstants;
import app.ui.PathFormatter;
import app.ui.ProductInfo;
import app.ui.UiTaskQueue;
import app.ui.ViewPartBase;
import app.ui.WorkspaceTreeContentProvider;

public class DiagramTreeView extends ViewPartBase {

	/**
	 * Shared with RefreshViewListener, which refreshes it from a queued task; stays null if
	 * createControls returned early.
	 */
	protected TreeViewer treeViewer;

	/**
	 * Created and registered with the site in init; refers to treeViewer from createControls until
	 * attachToFrame clears it.
	 */
	private DiagramSelectionProvider selectionProvider;

	private ToolItem refreshItem;

	private ToolItem startItem;

	private ToolItem newDiagramItem;

	/**
	 * Kept so that dispose can unregister it from the workspace; it is null before createControls
	 * and after dispose.
	 */
	private IResourceChangeListener refreshListener;

	/**
	 * The tree viewer is cleared from the selection provider first, so the provider no longer
	 * refers to this view's tree while the pane manager shows the diagram tree in the given frame.
	 */
	protected void attachToFrame(Frame frame) {
		// detach the tree viewer from the selection provider
		selectionProvider.setViewer(null);

		AppContext.getInstance().getServices()
				.getPaneManager().showDiagramTree(frame);
	}

	/**
	 * Focuses the tree when it exists and is not disposed; otherwise, for example after
	 * createControls returned early, the base behavior applies.
	 */
	public void setFocus() {
		if (treeViewer != null && !treeViewer.getControl().isDisposed()) {
			treeViewer.getControl().setFocus();
		} else {
			super.setFocus();
		}
	}

	public String getViewName() {
		return "Diagram Tree";
	}

	@Override
	public void dispose() {
		// The null check and the reset below make a second dispose skip the removal.
		if (refreshListener != null) {
			ResourcesPlugin.getWorkspace().removeResourceChangeListener(
					refreshListener);
			refreshListener = null;
		}
		super.dispose();
	}

	/**
	 * createControls and attachToFrame both call setViewer on selectionProvider, so they depend on
	 * init having created it and registered it with the site before super.init runs.
	 */
	@Override
	public void init(IViewSite site, IMemento memento) throws PartInitException {

		// create the selection provider of this view
		selectionProvider = new DiagramSelectionProvider();
		site.setSelectionProvider(selectionProvider);

		super.init(site, memento);
	}

	/**
	 * Requires treeViewer to exist, so createControls calls this last. The MB_ADDITIONS separator
	 * gives contributed actions a place in a menu that is otherwise empty.
	 */
	protected void createContextMenu() {
		MenuManager menuManager = new MenuManager();
		menuManager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		Menu menu = menuManager.createContextMenu(treeViewer.getControl());
		treeViewer.getTree().setMenu(menu);

		// register context menu so it can be populated by other plugins
		getSite().registerContextMenu(menuManager, treeViewer);
	}

	protected void createControls(final Composite parent) {

		// Returning here leaves treeViewer null and registers no listener, and both setFocus and
		// dispose handle that state.
		if (parent == null || parent.isDisposed()) {
			return;
		}

		// A single column with no margins or spacing places the toolbar directly above the tree,
		// edge to edge.
		final GridLayout parentLayout = new GridLayout(1, false);
		parentLayout.horizontalSpacing = 0;
		parentLayout.verticalSpacing = 0;
		parentLayout.marginTop = 0;
		parentLayout.marginLeft = 0;
		parentLayout.marginBottom = 0;
		parentLayout.marginRight = 0;
		parentLayout.marginWidth = 0;
		parentLayout.marginHeight = 0;

		final Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(parentLayout);

		final ToolBar toolBar = new ToolBar(container, 75497472);
		toolBar.setLayoutData(LayoutDataConstants.toolBarLayoutData);

		refreshItem = new ToolItem(toolBar, SWT.NONE);
		refreshItem.setImage(IconRegistry.refreshImage);
		refreshItem.setToolTipText("Refresh");

		startItem = new ToolItem(toolBar, SWT.NONE);
		startItem.setImage(IconRegistry.startImage);
		startItem.setToolTipText("Start " + ProductInfo.productName);

		new ToolItem(toolBar, SWT.SEPARATOR);

		newDiagramItem = new ToolItem(toolBar, SWT.NONE);
		newDiagramItem.setImage(IconRegistry.newDiagramImage);
		newDiagramItem.setToolTipText("New " + ProductInfo.productName
				+ " diagram");
		// The button stays disabled until the selection listener finds a project as the first
		// selected element.
		newDiagramItem.setEnabled(false);

		// The tree is created after the toolbar, so the one-column grid places it below the
		// toolbar.
		treeViewer = new TreeViewer(container, SWT.BORDER);

		// attach the tree viewer to the selection provider
		selectionProvider.setViewer(treeViewer);

		treeViewer.getControl().setLayoutData(
				LayoutDataConstants.treeLayoutData);

		IWorkspaceRoot workspaceRoot = ResourcesPlugin.getWorkspace().getRoot();

		WorkspaceTreeContentProvider contentProvider = new WorkspaceTreeContentProvider(
				workspaceRoot);

		treeViewer.setContentProvider(contentProvider);
		// WorkbenchLabelProvider supplies the workbench's own names and icons for the resources.
		treeViewer.setLabelProvider(new WorkbenchLabelProvider());

		// set the model
		treeViewer.setInput(workspaceRoot);

		// start button handler
		startItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				openSelectedResource();
			}
		});

		// refresh button handler
		refreshItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Rereads the whole tree through the content provider.
				treeViewer.refresh();
			}
		});

		newDiagramItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				openNewDiagramWizard();
			}
		});

		treeViewer
				.addSelectionChangedListener(new ISelectionChangedListener() {
					public void selectionChanged(
							final SelectionChangedEvent event) {
						// Example: a single file in an open project enables Start and disables New
						// Diagram. A single closed project disables Start and enables New Diagram.
						// Two open projects disable Start, and New Diagram is enabled because the
						// first element is a project. An empty selection disables both buttons.
						boolean selectionValid = false;
						if (event.getSelection() instanceof IStructuredSelection) {
							IStructuredSelection selection = (IStructuredSelection) event
									.getSelection();
							// The size check short-circuits before the cast, so an empty selection
							// never reaches getProject.
							selectionValid = selection.size() == 1
									&& ((IResource) selection.getFirstElement())
											.getProject().isOpen();
							// the new diagram button should be enable only if
							// it is a project selected
							newDiagramItem.setEnabled(selection
									.getFirstElement() instanceof IProject);
						}
						// A selection that is not structured disables Start and leaves New Diagram
						// in its previous state.
						startItem.setEnabled(selectionValid);
					}
				});

		treeViewer.addDoubleClickListener(new IDoubleClickListener() {

			public void doubleClick(final DoubleClickEvent event) {
				// Only files react to a double-click; other elements do nothing here, and a failed
				// open is logged rather than shown to the user.
				Object selectedElement = ((IStructuredSelection) treeViewer
						.getSelection()).getFirstElement();

				if (selectedElement instanceof IFile) {
					try {
						IDE.openEditor(VPSDEECPlugin.getActiveWindow()
								.getActivePage(), (IFile) selectedElement);
					} catch (PartInitException except) {
						VPSDEECLogger.logError("Cannot open editor");
						VPSDEECLogger.logWarningException(except);
					}
				}
			}
		});

		// add listener to update the view if any resource changes
		refreshListener = new RefreshViewListener(this);
		// POST_CHANGE sends one delta for each completed workspace change, after the resources
		// have been updated.
		ResourcesPlugin.getWorkspace().addResourceChangeListener(
				refreshListener,
				IResourceChangeEvent.POST_CHANGE);

		// add its context menu
		createContextMenu();
	}

	/**
	 * Opens the NewDiagramWizards wizard in a dialog parented to this view's shell.
	 */
	public void openNewDiagramWizard() {
		NewDiagramWizards wizards = new NewDiagramWizards();
		WizardDialog dlg = new WizardDialog(this.getSite().getShell(), wizards);
		dlg.open();
	}

	/**
	 * Acts on the first selected element through UiTaskQueue. An open project is refreshed by the
	 * plugin, and a file is opened in an editor by a cancellable task run for its project. A
	 * closed project, a folder or an empty selection (null) does nothing.
	 */
	public void openSelectedResource() {
		ISelection selection = treeViewer.getSelection();
		if (selection instanceof IStructuredSelection) {
			IResource resource = (IResource) ((IStructuredSelection) selection)
					.getFirstElement();
			final Object target = resource;

			UiTaskQueue.getInstance().enqueue(new Runnable() {

				public void run() {
					if (target instanceof IProject
							&& ((IProject) target).isOpen()) {
						VPSDEECPlugin.getInstance().refreshProject(
								(IProject) target);
					} else if (target instanceof IFile) {
						final IFile file = (IFile) target;

						VPSDEECPlugin.getInstance().runForProject(
								file.getProject(), new CancellableUiRunnable() {
									public void run() {
										try {
											IDE.openEditor(VPSDEECPlugin
													.getActiveWindow()
													.getActivePage(), file);
										} catch (PartInitException e) {
											// A failed open is reported with the file's formatted
											// location and the exception's localized message.
											VPSDEECPlugin
													.getInstance()
													.getMessages()
													.showMessage(
															"Cannot open diagram",
															"Cannot open diagram \""
																	+ PathFormatter
																			.format(file
																					.getLocation())
																	+ "\"\n"
																	+ e.getLocalizedMessage(),
															0,
															0);
										}
									}

									public boolean isCancellable() {
										return true;
									}
								});
					}
				}
			}, false);
		}
	}

	/**
	 * Class responsible for the refresh of the DiagramTree view
	 */
	private static class RefreshViewListener implements
			IResourceChangeListener {

		/**
		 * Because the class is static, it holds the view explicitly; queued tasks use this
		 * reference to reach treeViewer.
		 */
		private final DiagramTreeView view;

		private RefreshViewListener(DiagramTreeView view) {
			this.view = view;
		}

		/**
		 * Events are filtered first, and the refresh is queued instead of touching the tree inside
		 * the callback, because workspace notifications can arrive off the UI thread. The disposed
		 * check covers a view that closes before the queued task runs.
		 */
		public void resourceChanged(final IResourceChangeEvent event) {
			if (hasRelevantChange(event.getDelta())) {
				UiTaskQueue.getInstance().enqueue(new Runnable() {
					public void run() {
						if (!view.treeViewer.getControl().isDisposed()) {
							view.treeViewer.refresh();
						}
					}
				}, false);
			}
		}

		/**
		 * Checks whether the delta, or any of its affected children, is a
		 * project that was added or removed, or a file inside the diagram
		 * folder of its project.
		 * 
		 * @param delta
		 *            the resource delta to analyze
		 * @return true if the given delta contains such a change
		 */
		private boolean hasRelevantChange(IResourceDelta delta) {
			IResource resource = delta.getResource();
			int deltaKind = delta.getKind();

			// A project counts only when it is added or removed; a changed project falls through
			// to the search of its children.
			if (resource instanceof IProject && //
					(deltaKind == IResourceDelta.ADDED || deltaKind == IResourceDelta.REMOVED)) {
				return true;
			} else if (resource instanceof IFile
					&& resource.getParent().equals(VPSDEECPlugin.getInstance()
							.getDiagramFolders().getFolder(resource.getProject()))) {
				// A delta of any kind counts here, whether added, removed or changed, for a file
				// whose parent is its project's diagram folder.
				return true;
			} else {
				// Depth-first search that stops at the first relevant child. Example: the root
				// delta leads to project P (changed), then to P's diagram folder, then to an added
				// file. The root, P and the folder each reach this loop, the file returns true,
				// and that result ends every loop on the way back up.
				boolean result = false;
				IResourceDelta[] children = delta.getAffectedChildren();
				for (int i = 0; !result && i < children.length; i++) {
					IResourceDelta child = children[i];
					result |= hasRelevantChange(child);
				}

				return result;
			}
		}
	}
}
