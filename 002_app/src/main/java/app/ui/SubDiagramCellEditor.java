/*
 * A table cell editor for a model element's sub-diagrams. Its component is a single-selection list
 * of the element's sub-diagrams next to a column of browse, add and remove buttons, all wired to
 * one SubDiagramEditorListener. getTableCellEditorComponent binds the element field, which the
 * menu and add/remove methods read, so it must run first. showCreateMenu pops up diagram types to
 * create and existing unowned diagrams. Stop and cancel events go to the registered
 * CellEditorListeners, and getCellEditorValue always returns null.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

public class SubDiagramCellEditor implements TableCellEditor {

	protected JPanel mainPanel;
	protected JScrollPane scrollPane;
	protected JList list = new JList();
	protected JPanel buttonPanel;
	protected JButton browseButton;
	protected JButton addButton;
	protected JButton removeButton;
	protected SubDiagramEditorListener listener;
	protected ArrayList cellEditorListeners;
	protected ChangeEvent changeEvent;
	/**
	 * 60 pixels fits the three buttons stacked at y = 0, 20 and 40, each 20 pixels high.
	 */
	private static int minRowHeight = 60;

	/**
	 * Set by getTableCellEditorComponent and null until then.
	 */
	ModelElement2 element;

	public SubDiagramCellEditor() {
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		list.setCellRenderer(new DiagramListCellRenderer());
		scrollPane = new JScrollPane(list);

		browseButton = new JButton("...");
		addButton = new JButton("+");
		removeButton = new JButton("-");
		buttonPanel = new JPanel();
		// A null layout lets setBounds stack the three buttons vertically at fixed positions.
		buttonPanel.setLayout(null);
		buttonPanel.setPreferredSize(new Dimension(30, minRowHeight));
		browseButton.setBounds(0, 0, 30, 20);
		buttonPanel.add(browseButton);
		addButton.setBounds(0, 20, 30, 20);
		buttonPanel.add(addButton);
		removeButton.setBounds(0, 40, 30, 20);
		buttonPanel.add(removeButton);

		mainPanel = new JPanel();
		mainPanel.setLayout(new BorderLayout());
		mainPanel.add(scrollPane, BorderLayout.CENTER);
		mainPanel.add(buttonPanel, BorderLayout.EAST);

		// The single listener receives list mouse events and all three button actions and calls
		// back into this editor.
		listener = new SubDiagramEditorListener(this);
		list.addMouseListener(listener);
		browseButton.addActionListener(listener);
		addButton.addActionListener(listener);
		removeButton.addActionListener(listener);

		cellEditorListeners = new ArrayList();
		changeEvent = new ChangeEvent(this);
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		// A null value yields no editor component, and the previously bound element is kept.
		if (value == null) {
			return null;
		}
		element = (ModelElement2) value;

		int rowHeight = 0;
		DefaultListModel listModel = new DefaultListModel();
		Object[] subDiagrams = getSubDiagrams();
		if (subDiagrams != null) {
			// i only counts the iterations down, while j indexes forward, so sub-diagrams are
			// added in their original order.
			for (int i = subDiagrams.length - 1, j = 0; i >= 0; i--, j++) {
				listModel.addElement(subDiagrams[j]);
			}
			// The wanted height is one table row per sub-diagram: with 16-pixel rows, 5
			// sub-diagrams give 80, which is used, while 2 give 32, so the row falls back to 60.
			rowHeight = table.getRowHeight() * subDiagrams.length;
		}
		list.setModel(listModel);
		// The first entry is preselected so browse and remove have a target; with an empty list
		// both buttons are disabled.
		if (listModel.size() > 0) {
			list.setSelectedIndex(0);
			browseButton.setEnabled(true);
			removeButton.setEnabled(true);

		} else {
			browseButton.setEnabled(false);
			removeButton.setEnabled(false);
		}
		list.repaint();

		if (rowHeight > minRowHeight) {
			table.setRowHeight(row, rowHeight);
		} else {
			table.setRowHeight(row, minRowHeight);
		}

		return mainPanel;
	}

	@Override
	public Object getCellEditorValue() {
		// Always null; edits are applied directly to the bound element.
		return null;
	}

	@Override
	public boolean isCellEditable(EventObject anEvent) {

		// Any event starts editing.
		return true;
	}

	@Override
	public boolean shouldSelectCell(EventObject anEvent) {
		return true;
	}

	@Override
	public boolean stopCellEditing() {
		Object listeners[] = new Object[cellEditorListeners.size()];
		cellEditorListeners.toArray(listeners);
		// Listeners are notified from a copy, last registered first, so a listener may remove
		// itself during notification.
		for (int i = listeners.length - 1; i >= 0; i--) {
			((CellEditorListener) listeners[i]).editingStopped(changeEvent);
		}

		// Stopping always succeeds.
		return true;

	}

	@Override
	public void cancelCellEditing() {
		Object listeners[] = new Object[cellEditorListeners.size()];
		cellEditorListeners.toArray(listeners);
		for (int i = listeners.length - 1; i >= 0; i--) {
			((CellEditorListener) listeners[i]).editingCanceled(changeEvent);
		}
	}

	@Override
	public void addCellEditorListener(CellEditorListener l) {
		// Null and duplicate listeners are ignored.
		if (l != null && !cellEditorListeners.contains(l)) {
			cellEditorListeners.add(l);
		}
	}

	@Override
	public void removeCellEditorListener(CellEditorListener l) {
		cellEditorListeners.remove(l);
	}

	protected Object getSelectedElement() {
		return list.getSelectedValue();
	}

	/**
	 * Each entry pairs a diagram type name with an icon path; this order sets the create menu
	 * order and the result of getDiagramTypeNames.
	 */
	private static String[][] diagramTypes = {
			{ "UseCaseDiagram",
					"icons/VPUML/diagram/usecasediagram/NewUseCasePaper.png" },
			{ "ClassDiagram",
					"icons/VPUML/diagram/classdiagram/NewClassPaper.png" },
			{ "InteractionDiagram",
					"icons/VPUML/diagram/sequencediagram/NewSequencePaper.png" },
			{ "CommunicationDiagram",
					"icons/VPUML/diagram/communicationdiagram/NewCommunicationPaper.png" },
			{ "StateDiagram",
					"icons/VPUML/diagram/statediagram/NewStatePaper.png" },
			{ "ActivityDiagram",
					"icons/VPUML/diagram/activitydiagram/NewActivityPaper.png" },
			{ "ComponentDiagram",
					"icons/VPUML/diagram/componentdiagram/NewComponentPaper.png" },
			{ "DeploymentDiagram",
					"icons/VPUML/diagram/deploymentdiagram/NewDeploymentPaper.png" },
			{ "PackageDiagram",
					"icons/VPUML/diagram/packagediagram/NewPackagePaper.png" },
			{ "ObjectDiagram",
					"icons/VPUML/diagram/objectdiagram/NewObjectPaper.png" },
			{
					"CompositeStructureDiagram",
					"icons/VPUML/diagram/compositestructure/NewCompositeStructurePaper.png" },
			{ "TimingDiagram",
					"icons/VPUML/diagram/timingdiagram/NewTimingPaper.png" },
			{
					"InteractionOverviewDiagram",
					"icons/VPUML/diagram/interactionoverviewdiagram/NewInteractionOverviewPaper.png" },
			{ "TextualAnalysis",
					"icons/VPUML/toolbar/NewTextualAnalysis.png" },
			{
					"FreehandDiagram",
					"icons/VPUML/diagram/businessworkflow/NewBusinessWorkflowPaper.png" },
			{ "CRCCardDiagram",
					"icons/VPUML/diagram/crccarddiagram/NewCRCCardPaper.png" },
			{ "ERDiagram",
					"icons/VPUML/diagram/erdiagram/NewEntityRelationshipPaper.png" },
			{ "ORMDiagram",
					"icons/VPUML/diagram/ormdiagram/NewORMPaper.png" },
			{ "OverviewDiagram",
					"icons/VPUML/diagram/overviewdiagram/NewOverviewPaper.png" }, };

	/**
	 * Opens the selected diagram through DiagramOpener and stops editing only when the result is
	 * OPENED; with no selection nothing happens.
	 */
	final void stopEditingIfUnused() {
		Diagram2 diagram = (Diagram2) list.getSelectedValue();
		if (diagram != null
				&& DiagramOpener.getInstance().open(mainPanel, diagram).getResult() == DiagramOpener.OPENED) {
			stopCellEditing();
		}
	}

	final void showCreateMenu() {

		IconManager mgr = IconManager.getInstance();

		JPopupMenu menu = new JPopupMenu();
		ArrayList existingDiagrams = new ArrayList();
		CreateDiagramMenuListener listener = new CreateDiagramMenuListener(
				this);
		ExistingDiagramMenuListener listener1 = new ExistingDiagramMenuListener(
				this);

		JMenu others = new JMenu("Other Diagrams");
		// When allowSubType is null, every type goes under "Other Diagrams".
		String[] allowSubType = element.getAllowSubDiagramTypes();

		// j walks the table forward, so menu items follow diagramTypes order; allowed types go in
		// the top level and the rest in "Other Diagrams".
		for (int i = diagramTypes.length - 1, j = 0; i >= 0; i--, j++) {
			boolean exists = false;
			if (allowSubType != null) {
				for (int k = allowSubType.length - 1; k >= 0; k--) {
					if (diagramTypes[j][0].equals(allowSubType[k])) {
						exists = true;
						break;
					}
				}
			}
			if (exists) {
				ImageIcon icon = mgr.getIcon(diagramTypes[j][1]);
				JMenuItem item = new JMenuItem(createLabel(diagramTypes[j][0]),
						icon);
				menu.add(item);
				listener.register(item, diagramTypes[j][0]);
			} else {
				ImageIcon icon = mgr.getIcon(diagramTypes[j][1]);
				JMenuItem item = new JMenuItem(createLabel(diagramTypes[j][0]),
						icon);
				others.add(item);
				listener.register(item, diagramTypes[j][0]);
			}
		}
		menu.add(others);
		menu.addSeparator();

		JMenu existing = new JMenu("Existing diagrams");
		DiagramStore dMgr = element.getModelRepository().getDiagramStore();
		Iterator iter = dMgr.groupIterator();
		// Only the first diagram that each group's iterator yields is collected.
		if ((iter != null) && iter.hasNext()) {
			while (iter.hasNext()) {
				DiagramGroup fm = (DiagramGroup) iter.next();
				Iterator iter1 = fm.diagramIterator();
				if (iter1 != null && iter1.hasNext()) {
					existingDiagrams.add(iter1.next());
				}
			}
		}
		// Diagrams already attached to the element are removed from the candidates.
		iter = element.subDiagramIterator();
		if (iter != null && iter.hasNext()) {
			while (iter.hasNext()) {
				existingDiagrams.remove(iter.next());
			}
		}
		if (existingDiagrams.size() > 0) {
			Iterator iter2 = existingDiagrams.iterator();
			if (iter2 != null && iter2.hasNext()) {
				while (iter2.hasNext()) {
					Diagram2 diag = (Diagram2) iter2.next();
					// Only diagrams with no owner are offered.
					if (diag.getOwner() == null) {
						String description = diag.getDisplayName();
						ImageIcon icon = TypeLabels
								.getInstance().getIcon(diag.getDiagramType());
						JMenuItem item = new JMenuItem(description, icon);
						existing.add(item);
						listener1.register(item, diag);
					}
				}
			}
		}
		// An empty "Existing diagrams" submenu is still shown, but disabled.
		if (existing.getItemCount() == 0) {
			existing.setEnabled(false);
		}

		menu.add(existing);
		// The popup opens directly below the add button.
		menu.show(addButton, 0, addButton.getHeight());
	}

	/**
	 * Builds "Create " followed by the display name that DiagramTypeNames gives for the type.
	 */
	private static String createLabel(String type) {

		StringBuffer buffer = new StringBuffer("");
		buffer.append("Create ");
		buffer.append(DiagramTypeNames.getInstance().getDisplayName(type));
		return buffer.toString();
	}

	/**
	 * Removes the selected diagram from the element and from the list model, and disables browse
	 * and remove once the list is empty.
	 */
	final void removeSelectedSubDiagram() {
		Diagram2 diagram = (Diagram2) list.getSelectedValue();
		if (diagram != null) {
			element.removeSubDiagram(diagram);
			DefaultListModel model = (DefaultListModel) list.getModel();
			model.removeElement(diagram);
			if (model.size() < 1) {
				browseButton.setEnabled(false);
				removeButton.setEnabled(false);
			}
		}
	}

	/**
	 * Asks the store to create a diagram of type id; on success it gets a generated id, is
	 * attached to the element, editing stops, its display name is appended to the list, and the
	 * store registers and shows it. A null diagram changes nothing.
	 */
	final void addExistingDiagram(String id) {
		DiagramStore dMgr = element.getModelRepository().getDiagramStore();
		Diagram2 diagram = dMgr.createDiagram(id);
		if (diagram != null) {
			diagram.setId(IdGenerator.generate());
			element.addSubDiagram(diagram);
			stopCellEditing();
			DefaultListModel model = (DefaultListModel) list.getModel();
			model.addElement(diagram.getDisplayName());
			list.repaint();
			dMgr.registerDiagram(diagram);
			dMgr.showDiagram(diagram);
		}
	}

	/**
	 * Returns the element's sub-diagrams as an array, or null when no element is bound or it has
	 * none; an empty array is never returned.
	 */
	private Object[] getSubDiagrams() {
		if (element != null) {
			element.subDiagramIterator();
			Iterator iter = element.subDiagramIterator();
			if (iter != null && iter.hasNext()) {
				ArrayList list = new ArrayList();
				while (iter.hasNext()) {
					list.add(iter.next());
				}
				Diagram2[] subdiagrams = new Diagram2[list.size()];
				list.toArray(subdiagrams);
				return subdiagrams;
			} else {
				return null;
			}
		}
		return null;
	}

	/** The diagram types the editor offers, in table order (NewCellDiagramPanel). */
	static String[] getDiagramTypeNames() {
		// A new array is returned each call, so callers cannot change the type table.
		String[] names = new String[diagramTypes.length];
		for (int i = 0; i < diagramTypes.length; i++) {
			names[i] = diagramTypes[i][0];
		}
		return names;
	}
}
