/*
 * Lets a user edit the model elements linked to a cell through a scratch copy of that cell.
 * initializeView creates a working ZachmanCell in the repository, copies the real cell's container
 * elements into the working cell's container and shows them in a ModelTablePanel. apply then
 * brings the real container in line with the working one, and moves elements dropped from every
 * cell into a target folder. close deletes the working cell. Subclasses supply the container
 * lookup, creation and attachment, and the relation, folder and label texts. initializeView must
 * run before postInitialize, apply or close, because they use panel and workingCell.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Panel that lists the model elements linked to a Zachman cell.
 */
abstract class AbstractZachmanCellView extends CellTabPanel {

	/**
	 * The editor whose cellElement model is the real cell; initializeView and apply both read the
	 * cell from it.
	 */
	final CellEditor owner;

	/**
	 * Scratch cell holding the list being edited; it is set by initializeView and cleared by
	 * close.
	 */
	ZachmanCell workingCell;
	ModelContext modelContext;
	private ModelTablePanel panel;

	AbstractZachmanCellView(CellEditor owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void close() {
		// The working cell is deleted so the scratch copy does not stay in the repository.
		this.workingCell.delete(null);
		this.workingCell = null;
		super.close();
	}

	protected ZachmanCell getCellModel() {
		return this.workingCell;
	}

	/**
	 *  Updates the cell's model elements from the working cell model.
	 */
	@Override
	public final void apply() {
		ArrayList list = new ArrayList(20);
		ZachmanCell cell = this.owner.cellElement.getModel();
		MetaModelElement projectView = this.findContainer(cell);
		if (projectView != null) {
			ModelElement2[] projects = projectView.getElements();
			if (projects != null) {
				// First pass: each element in the real container that the working container lacks
				// is removed and remembered. For example, real {A, B} and working {B, C} removes
				// A, so list = [A].
				for (ModelElement2 project : projects) {
					boolean cellModel = false;
					MetaModelElement prj = this.findContainer(this.workingCell);
					if (prj != null) {
						cellModel = prj.contains(project);
					}

					if (!cellModel) {
						projectView.remove(project);
						list.add(project);
					}
				}
			}
		}

		// Second pass: working elements missing from the real container are added. If the cell had
		// no container yet, one is created and attached first. In the example, C is added.
		MetaModelElement element = this.findContainer(this.workingCell);
		if (element != null && !element.isEmpty()) {
			if (projectView == null) {
				projectView = this.createContainer();
				this.attachContainer(cell, projectView);
			}

			Iterator iterator = element.iterator();
			if (iterator != null) {
				while (iterator.hasNext()) {
					ModelElement2 nextElement = (ModelElement2) iterator.next();
					if (!projectView.contains(nextElement)) {
						projectView.add(nextElement);
						// An element with no master view in the active diagram is also added as a
						// child of the cell.
						if (nextElement.getMasterModelViewDiagramElement(this.modelContext.getActiveDiagram()) == null) {
							cell.addChild(nextElement);
						}
					}
				}
			}
		}

		Iterator removedIterator = list.iterator();

		// removed elements that no other cell references go back to the target folder
		while (removedIterator.hasNext()) {
			ModelElement2 removed = (ModelElement2) removedIterator.next();
			boolean referenced = false;
			Iterator references = removed.referencedByIterator();
			if (references != null) {
				// Scanning stops at the first reference that has the relation name and an owner
				// other than the working cell. References held by the scratch copy do not keep an
				// element in place.
				scan: while (true) {
					while (true) {
						if (referenced || !references.hasNext()) {
							break scan;
						}

						Object reference = references.next();
						if (reference instanceof ModelReference) {
							ModelReference modelReference = (ModelReference) reference;
							if (this.getRelationName().equals(modelReference.getName()) && modelReference.getOwner() != this.workingCell) {
								referenced = true;
							}
						}
					}
				}
			}

			// An element no other cell references is moved under the folder named by
			// getTargetFolderName in the active diagram's project, and that folder is created if
			// absent.
			if (!referenced) {
				ModelFolders.findOrCreate(this.modelContext.getActiveDiagram().getProject(), this.getTargetFolderName()).addChild(removed);
			}
		}

	}

	protected abstract void attachCell(ZachmanCell cell, CellViewModel cellModel);

	protected abstract String getTargetFolderName();

	protected abstract String getRelationName();

	protected abstract void attachContainer(ZachmanCell cell, MetaModelElement elementContainer);

	@Override
	protected final void initializeView() {
		this.setLayout(new BorderLayout());
		ZachmanCell parentCell = this.owner.cellElement.getModel();
		this.modelContext = parentCell.getModelContext();
		this.workingCell = (ZachmanCell) parentCell.getModelRepository().create("ZachmanCell", false);
		MetaModelElement cellModel = this.findContainer(this.workingCell);
		// A container is created and attached when none is found, so cellModel is non-null for the
		// copy below.
		if (cellModel == null) {
			cellModel = this.createContainer();
			this.attachContainer(this.workingCell, cellModel);
		}

		// The parent's elements are copied so table edits change only the working cell until
		// apply.
		MetaModelElement parentModel = this.findContainer(parentCell);
		if (parentModel != null && !parentModel.isEmpty()) {
			Iterator iterator = parentModel.iterator();
			if (iterator != null) {
				while (iterator.hasNext()) {
					ModelElement2 nextElement = (ModelElement2) iterator.next();
					cellModel.add(nextElement);
				}
			}
		}

		// The title, search and status panels and the column and spreadsheet buttons are hidden.
		// setButtonsVisible(false) hides the four model buttons until postInitialize shows them.
		this.panel = new ModelTablePanel(new CellTableHandler(this), null);
		this.add("Center", this.panel);
		this.panel.initialize();
		this.panel.refresh();
		this.panel.getTitlePanel().setVisible(false);
		this.panel.getSearchPanel().setVisible(false);
		this.panel.getStatusPanel().setVisible(false);
		this.panel.getTable().putClientProperty(DialogParent.PROPERTY_KEY, Boolean.TRUE);
		CellToolBar tb = this.panel.getToolBar();
		this.setButtonVisible(tb, "ConfigColumn", false);
		this.setButtonVisible(tb, "ExportExcel", false);
		this.setButtonVisible(tb, "ImportExcel", false);
		this.setButtonsVisible(tb, false);
	}

	protected abstract CellViewModel createView(ZachmanCell cellModel);

	protected abstract MetaModelElement createContainer();

	protected abstract MetaModelElement findContainer(ZachmanCell cellModel);

	@Override
	public void postInitialize() {
		super.postInitialize();
		CellToolBar tb = this.panel.getToolBar();
		// A new button is inserted just after CreateModel in the same parent. If CreateModel is at
		// index 2, the new one goes in at 3. Without CreateModel, no button is added.
		Component button = tb.getButton("CreateModel");
		if (button != null) {
			Container parent = button.getParent();
			int parentComponentIndex = -1;
			int parentComponentCount = parent.getComponentCount();

			for (int index = 0; parentComponentIndex == -1 && index < parentComponentCount; ++index) {
				if (button == parent.getComponent(index)) {
					parentComponentIndex = index;
				}
			}

			ToolBarButton createModelButton = new ToolBarButton(new IconAction(this.getCellName(), IconLoader.load("icons/VPUML/diagram/AddCross24.png")));
			parent.add(createModelButton, parentComponentIndex + 1);
			createModelButton.setToolTipText(this.getTooltip());
			createModelButton.addActionListener(new CreateCellModelAction(this));
		}

		// The buttons hidden in initializeView are shown again, and the action states are
		// refreshed from the current selection before CreateModel is forced enabled.
		this.setButtonsVisible(tb, true);
		tb.updateActions(tb.getSelection());
		if (button != null) {
			button.setEnabled(true);
		}

	}

	protected abstract String getTitle();

	protected abstract String getDescription();

	protected abstract String getTooltip();

	/**
	 * These four buttons are hidden during initializeView and shown again in postInitialize.
	 */
	protected void setButtonsVisible(CellToolBar tb, boolean visible) {
		this.setButtonVisible(tb, "CreateModel", visible);
		this.setButtonVisible(tb, "ShowView", visible);
		this.setButtonVisible(tb, "Visualize", visible);
		this.setButtonVisible(tb, "Refresh", visible);
	}

	protected final void setButtonVisible(CellToolBar tb, String buttonID, boolean visible) {
		Component button = tb.getButton(buttonID);
		if (button != null) {
			button.setVisible(visible);
		}

	}

	protected final ModelTablePanel getCellPanel() {
		return this.panel;
	}

	protected abstract String getCellName();
}
