/*
 * Edits the IDs of a model's elements in a dialog with three main parts: a filterable table of
 * elements, a fill action for the selected rows, and options for sub-level IDs and for resetting
 * the last generated ID. OK and Apply both go through applyIds. It commits pending cell edits and
 * hands the edited elements and all conflict entries to the UniqueIdModel. When the model reports
 * problems, it shows the duplicates and conflict groups so the user can resolve them. setArguments
 * must store the model before createContentPanel builds the options panel, and the widget fields
 * filled while building panels are read later by the constructor and the actions. Each apply opens
 * a compound undo step and commits it on every path past canApply.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class UniqueIdDialog extends EditorDialog
{
	/**
	 * Restores the bounds saved by the last successful OK; with none saved, the parent is created
	 * with a style and no explicit bounds.
	 */
	static void showDialog(Component parent, UniqueIdModel model)
	{
		UniqueIdDialog dialog = new UniqueIdDialog(model);

        Rectangle bounds = AppContext.getInstance().getWindowSettings().getUniqueIdDialogBounds();
        DialogParent dp;
        if (bounds != null)
        {
            dp = DialogParent.create(parent, true);
            dp.setWindowBounds(bounds.x, bounds.y, bounds.width, bounds.height);
        }else
            dp = DialogParent.createWithStyle(parent, true, 4);

        dp.setContent(dialog);
		dp.initialize();
		dp.display();
	}

	public UniqueIdDialog(UniqueIdModel model)
	{
		// The model goes through the argument array so setArguments can store it, since the
		// content and options panels read this.model.
		super(null, null, DEFAULT_STYLE, new Object[]{model});

		setDialogTitle(Localizer.getInstance().getText("Edit IDs"));

		// Reads idTable and fillButton, which createContentPanel and createButtonPanel assign, so
		// both must have run by this point; the button starts disabled when no row is selected.
		fillButton.setEnabled(idTable.getSelectedRowCount() > 0);
	}

	@Override
	protected void setArguments(Object[] args)
	{
		super.setArguments(args);

		// Must be set before createContentPanel runs, because createOptionsPanel reads the project
		// and sub-level support from it.
		model = (UniqueIdModel) args[0];
	}

	@Override
	public Component getExtraPanel()
	{
		return null;
	}

	@Override
	public Component createContentPanel()
	{
		Localizer localizer = Localizer.getInstance();
		JLabel filterLabel = new JLabel(localizer.getText("Filter:"));
		JTextField filterField = new JTextField();
		filterField.setEditable(true);

		filterLabel.setDisplayedMnemonic('f');
		filterLabel.setLabelFor(filterField);

		IdTableModel idModel = new IdTableModel(model);
		JTable idTable = new JTable(idModel);
		JScrollPane idPanel = new JScrollPane(idTable);
		
		// Cells whose column class is ModelElement4 use IdCellRenderer, while column 1 gets
		// IdColumnRenderer whatever its class.
		idTable.setDefaultRenderer(ModelElement4.class, new IdCellRenderer(this));
		idTable.getColumnModel().getColumn(1).setCellRenderer(new IdColumnRenderer(this));

		JTabbedPane conflictTabs = new JTabbedPane();
		JTextArea noteArea = createNoteArea(
		        localizer.getText("Below IDs will become non-unique if not use sub-level id. They will change to new ID when you click \"OK\" or \"Apply\".")
				);
		noteArea.setFocusable(false);
		noteArea.setFont(UIManager.getFont("Label.font"));
		noteArea.setOpaque(false);
		noteArea.setEditable(false);
		noteArea.setWrapStyleWord(true);
		noteArea.setLineWrap(true);

		JPanel conflictPanel = new JPanel();
		conflictPanel.setBorder(BorderFactory.createTitledBorder(
		        localizer.getText("Conflict ID within Project")
				));
		GridBagLayout gbag3 = new GridBagLayout();
		conflictPanel.setLayout(gbag3);
		GridBagConstraints gbc3 = new GridBagConstraints();

		// The note spans the full row and stretches only horizontally; the tabs below reuse these
		// constraints with vertical weight and a 5 pixel top gap, so they take the remaining
		// height.
		gbc3.gridwidth = GridBagConstraints.REMAINDER;
		gbc3.weightx = 1D;
		gbc3.fill = GridBagConstraints.HORIZONTAL;

		gbag3.setConstraints(noteArea, gbc3);

		gbc3.weighty = 1D;
		gbc3.insets.top += 5;
		gbc3.fill = GridBagConstraints.BOTH;

		gbag3.setConstraints(conflictTabs, gbc3);
		conflictPanel.add(noteArea);
		conflictPanel.add(conflictTabs);

		JPanel panel = new JPanel();
		GridBagLayout gbag = new GridBagLayout();
		panel.setLayout(gbag);
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.anchor = GridBagConstraints.WEST;
		gbag.setConstraints(filterLabel, gbc);

		// The label keeps its default width, so the field ends the row, takes all extra width and
		// sits 5 pixels to its right.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1D;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets.left += 5;
		gbag.setConstraints(filterField, gbc);

		gbc.fill = GridBagConstraints.NONE;
		// The left inset returns to 0 and a 10 pixel top gap is added; the ID table and the
		// conflict panel share these constraints, so each fills its own full row and they split
		// spare height equally when both are visible.
		gbc.insets.top += 10;
		gbc.insets.left -= 5;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1D;

		gbag.setConstraints(idPanel, gbc);

		gbag.setConstraints(conflictPanel, gbc);

		panel.add(filterLabel);
		panel.add(filterField);
		panel.add(idPanel);
		panel.add(conflictPanel);

		// Stays hidden until applyIds fills conflictTabs with conflict groups.
		conflictPanel.setVisible(false);

		this.filterField = filterField;

		this.idTable = idTable;
		this.idTableModel = idModel;
		this.conflictPanel = conflictPanel;
		this.conflictTabs = conflictTabs;

		filterField.getDocument().addDocumentListener(new FilterDocumentListener(this));

		idTable.getSelectionModel().addListSelectionListener(new SelectionListener2(this));

		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BorderLayout());

		mainPanel.add(BorderLayout.CENTER, panel);
		mainPanel.add(BorderLayout.SOUTH, createOptionsPanel(localizer));

		return mainPanel;
	}

	private Component createOptionsPanel(Localizer localizer)
	{
		JPanel optionsPanel = new JPanel();
		optionsPanel.setBorder(BorderFactory.createTitledBorder(
		        localizer.getText("Options")
				));

		JCheckBox resetCheckBox = new JCheckBox(localizer.getText("Reset last generated ID to follow maximum"));

		resetCheckBox.setMnemonic('r');

		this.resetCheckBox = resetCheckBox;

		JButton helpButton = new IconButton(IconLoader.load("icons/toolbar/Help.png"));

		JCheckBox subLevelCheckBox = new JCheckBox(localizer.getText("Sub-Level ID"),
		        this.model.getProject().isSubLevelId()
				);
		subLevelCheckBox.setMnemonic('s');
		this.subLevelCheckBox = subLevelCheckBox;

		JButton formatsButton = new JButton(localizer.getText("ID Generator Formats..."));
		formatsButton.setMnemonic('g');

		GridBagLayout gbag = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();

		optionsPanel.setLayout(gbag);
		gbc.insets.left = 5;

		gbc.anchor = GridBagConstraints.WEST;
		// setConstraints takes a snapshot, so the reset checkbox keeps width 1, the sub-level
		// checkbox and formats button each end their own row, and only the help button, which ends
		// the reset row, gets the extra width.
		gbag.setConstraints(resetCheckBox, gbc);

		gbc.gridwidth = GridBagConstraints.REMAINDER;

		gbag.setConstraints(subLevelCheckBox, gbc);
		gbag.setConstraints(formatsButton, gbc);

		gbc.weightx = 1D;
		gbag.setConstraints(helpButton, gbc);

		optionsPanel.add(resetCheckBox);
		optionsPanel.add(helpButton);
		// The sub-level checkbox is always created and read by the fill and apply paths, so when
		// it is not shown its initial value from the project is what they use.
		if (this.model.supportsSubLevelId())
		{
			optionsPanel.add(subLevelCheckBox);
		}
		optionsPanel.add(formatsButton);

		subLevelCheckBox.addItemListener(new SubLevelListener(this));
		helpButton.addActionListener(new HelpListener(this));
		formatsButton.addActionListener(new FormatsListener(this));

		return optionsPanel;
	}

	@Override
	protected Component createButtonPanel()
	{
		JButton fillButton = new JButton(Localizer.getInstance().getText("Fill Unique ID"));
		fillButton.setMnemonic('u');

		this.fillButton = fillButton;

		fillButton.addActionListener(new FillListener(this));

		JPanel fillPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		fillPanel.add(fillButton);

		return fillPanel;
	}

	final void fillSelectedIds()
	{
		// An open cell edit is committed first so the typed value is already in the elements
		// before filling.
		if (this.idTable.isEditing())
		{
			this.idTable.getCellEditor().stopCellEditing();
		}

		int[] selectedRows = this.idTable.getSelectedRows();
		int selectedCount = selectedRows == null ? 0 : selectedRows.length;
		ModelElement4[] selectedElements = new ModelElement4[selectedCount];
		int minRow = Integer.MAX_VALUE;
		int maxRow = Integer.MIN_VALUE;

		// Rows index rowElements directly, and the redraw range spans from the lowest to the
		// highest selected row: for rows 2, 5 and 3 it is 2 to 5, so row 4 is redrawn too.
		for (int i = 0; i < selectedCount; i++)
		{
			int row = selectedRows[i];
			selectedElements[i] = this.idTableModel.rowElements[row];

			minRow = Math.min(minRow, row);
			maxRow = Math.max(maxRow, row);
		}

		// Passes the selected elements, the full element list and the current sub-level choice,
		// which may differ from the project's stored setting until OK.
		this.model.fillUniqueIds(selectedElements,
		        this.idTableModel.elements,
		        this.subLevelCheckBox.isSelected()
				);

		this.idTableModel.fireTableRowsUpdated(minRow, maxRow);
	}

	private boolean applyIds(boolean isOK)
	{
		// Open edits in the main table and in every conflict table are committed first so the
		// values read below include them.
		if (this.idTable.isEditing())
		{
			this.idTable.getCellEditor().stopCellEditing();
		}

		JTable[] tables = new JTable[this.conflictTables.size()];
		this.conflictTables.toArray(tables);

		for (int i = 0; i < tables.length; i++)
		{
			if (tables[i].isEditing())
			{
				tables[i].getCellEditor().stopCellEditing();
			}
		}
		// Returning here happens before the undo step exists, so nothing is committed.
		if (!this.model.canApply())
			return false;

		ModelElement4[] modelElements = this.idTableModel.elements;
		Collection invalidIds = new ArrayList();
		IdEntryTableModel[] allConflictTableModels = new IdEntryTableModel[this.conflictTableMap.size()];
		this.conflictTableMap.values().toArray(allConflictTableModels);

		// Every entry of every conflict table, including any new IDs the user typed there, is
		// passed to the model as an invalid ID.
		for (IdEntryTableModel conflictTableModel : allConflictTableModels)
		{
			IdEntry[] ids = conflictTableModel.entries;
			int length = ids == null ? 0 : ids.length;
			for (int i = 0; i < length; i++)
			{
				invalidIds.add(ids[i]);
			}
		}

		IdEntry[] invalidIdArray = new IdEntry[invalidIds.size()];
		invalidIds.toArray(invalidIdArray);

		CompoundEdit undoAll = new CompoundEdit();
		// The step is named as the shape menu's Edit IDs, and is not listed where nothing changed.
		undoAll.setDescriptor(new MenuItemDescriptor(null, Localizer.getInstance().getText("Edit IDs"), 0));
		undoAll.setSkipIfEmpty(true);
		undoAll.setMode(0);
		IdCheckResult result = this.model.applyIds(
		        modelElements,
		        invalidIdArray,
		        this,
		        this.subLevelCheckBox.isSelected(),
		        isOK
				);

		// Any non-null result carries the duplicates and conflict groups found by the model.
		if (result == null)//success
		{
			// The conflict UI and its bookkeeping are cleared so a later apply starts without
			// stale entries.
			this.conflictPanel.setVisible(false);
			this.conflictTabs.removeAll();
			this.conflictTables.clear();
			this.conflictTableMap.clear();
			if (isOK)
			{
				// Bounds are saved only after a successful OK, which is where showDialog reads
				// them next time.
				AppContext.getInstance().getWindowSettings().setUniqueIdDialogBounds(getDialogBounds());
				Project2 project = this.model.getProject();
				boolean isSublevel = this.subLevelCheckBox.isSelected();
				// The flag changes only when it differs from the project; the undo edit is
				// recorded before the setter runs, and listeners are notified afterward.
				if (isSublevel != project.isSubLevelId())
				{
					UndoHistory undoManager = UndoHistory.getInstance();
					if (undoManager != null)
					{
						undoManager.addEdit(new SubLevelIdEdit(project));
					}
					project.setSubLevelId(isSublevel);

					ProjectNotifier.notifyChanged(project);
				}
				// With reset checked, each holder the project returns is given fresh state built
				// from the project; null ones are skipped.
				if (this.resetCheckBox.isSelected())
				{
					ProjectContext projectContext = project.getProjectContext(false);
					if (projectContext != null)
					{
						projectContext.getNameSettingsHolder().replaceWith(new NameSettings(project));
						projectContext.getItemRegistryHolder().replaceWith(new ItemRegistry(project));
					}
					ProjectExtension projectExtension = project.getProjectExtension(false);
					if (projectExtension != null)
					{
						projectExtension.getIdStateHolder().replaceWith(new ExtensionIdState(project));
					}
					RequirementServices reqCologies = project.getRequirementServices(false);
					if (reqCologies != null)
					{
						reqCologies.getContextHolder().resetTo(new RequirementContext(project));
					}
					IdRepository idRepository = project.getIdRepository(false);
					if (idRepository != null)
					{
						idRepository.getStateHolder().resetTo(new IdRepositoryState(project));
					}
				}
			}
			undoAll.commit();
			return true;
		}
		Localizer localizer = Localizer.getInstance();

		// Without OK, the conflict groups replace the tabs inside the dialog, and duplicates are
		// offered in a separate prompt.
		if (!isOK)//not ok
		{
			this.conflictTabs.removeAll();
			this.conflictTables.clear();
			this.conflictTableMap.clear();
			JTabbedPane conflictTabs = this.conflictTabs;
			int length = result.conflicts == null ? 0 : result.conflicts.length;
			for (int i = 0; i < length; i++)
			{
				ConflictGroup current = result.conflicts[i];
				IdEntryTableModel conflictTableModel = new IdEntryTableModel(current.ids, true);
				JTable conflictTable = new JTable(conflictTableModel);
				conflictTable.setDefaultRenderer(IdEntry.class, new IdCellRenderer(this));
				JScrollPane conflictPanel = new JScrollPane(conflictTable);

				conflictTabs.add(localizer.getText(current.name), conflictPanel);
				// The group supplies the mnemonic index, which is placed on the tab found by the
				// group's name.
				conflictTabs.setDisplayedMnemonicIndexAt(conflictTabs.indexOfTab(current.name), current.mnemonicIndex);

				this.conflictTableMap.put(current.name, conflictTableModel);
				this.conflictTables.add(conflictTable);
			}
			this.conflictPanel.setVisible(true);
			IdEntry[] dups = result.duplicates;
			length = dups == null ? 0 : dups.length;
			if (length > 0)
			{
				JPanel dupPanel = new JPanel(new BorderLayout());
				dupPanel.add(createNoteArea(localizer.getText("The following IDs are duplicated:")),
				        BorderLayout.NORTH);

				JTable dupTable = new JTable(new IdEntryTableModel(dups, true));
				dupTable.setDefaultRenderer(IdEntry.class, new IdCellRenderer(this));
				JScrollPane scrollPanel = new JScrollPane(dupTable);

				scrollPanel.setPreferredSize(new Dimension(500, 200));

				dupPanel.add(scrollPanel, BorderLayout.CENTER);

				String ok = localizer.getText("OK");

				String note = localizer.formatText("Please specify unique IDs and \nclick [{0}] to fill new unique IDs for the model elements.",
				        ok);

				dupPanel.add(createNoteArea(note), BorderLayout.SOUTH);

				int option = DialogUtil.showOptionDialog(
				        SwingUtilities.getRoot(this),
				        dupPanel,
				        localizer.getText("Fill unique IDs"),
				        0,
				        2,
				        null,
				        new Object[]{ok, localizer.getText("Cancel")},
				        ok
						);

				// Option 0 is the first choice, OK; any other answer leaves the IDs unchanged.
				if (option == 0)
				{
					try
					{
						// A pending edit in the duplicates table is committed so its new ID is
						// used; a failure is reported and the loop below still runs.
						if (dupTable.isEditing())
						{
							dupTable.getCellEditor().stopCellEditing();
						}
					} catch (Exception ex)
					{
						ErrorReporter.report(ex);
					}

					// Each duplicate's element receives the new ID held in its entry, then the
					// whole ID table is redrawn.
					for (int i = 0; i < length; i++)
					{
						IdEntry id = dups[i];

						id.getElement().setId(id.getNewId());
					}
					this.idTableModel.fireTableDataChanged();
				}
			}
		} else
		{
			{
				// On OK, duplicates and conflict groups appear together in one prompt: duplicates
				// under a Current Editing tab and each conflict group in its own tab. Their models
				// are kept in the map so the fill step below can find them.
				this.conflictTables.clear();
				this.conflictTableMap.clear();
				JPanel dupPanel = new JPanel(new BorderLayout());
				dupPanel.setPreferredSize(new Dimension(500, 200));
				dupPanel.add(createNoteArea(localizer.getText("The following IDs are duplicated:")),
				        BorderLayout.NORTH);
				JTabbedPane dupTabs = new JTabbedPane();
				if (result.duplicates != null && result.duplicates.length > 0)
				{
					IdEntryTableModel tableModel = new IdEntryTableModel(result.duplicates, false);
					JTable dupTable = new JTable(tableModel);
					dupTable.setDefaultRenderer(IdEntry.class, new IdCellRenderer(this));
					JScrollPane pane = new JScrollPane(dupTable);
					dupTabs.add(localizer.getText("Current Editing"), pane);
				}
				{
					int length = result.conflicts == null ? 0 : result.conflicts.length;
					for (int i = 0; i < length; i++)
					{
						ConflictGroup current = result.conflicts[i];
						IdEntryTableModel tableModel = new IdEntryTableModel(current.ids, false);
						JTable dupTable = new JTable(tableModel);
						dupTable.setDefaultRenderer(IdEntry.class, new IdCellRenderer(this));
						JScrollPane pane = new JScrollPane(dupTable);
						pane.setPreferredSize(new Dimension(500, 200));
						dupTabs.add(current.name, pane);
						this.conflictTableMap.put(current.name, tableModel);
						this.conflictTables.add(dupTable);
					}
				}
				dupPanel.add(dupTabs, BorderLayout.CENTER);
				String fill = localizer.getText("Fill unique ID");
				String note = localizer.getText("Fill the new unique IDs for the model elements?");
				dupPanel.add(createNoteArea(note), BorderLayout.SOUTH);

				int option = DialogUtil.showOptionDialog(
				        SwingUtilities.getRoot(this),
				        dupPanel,
				        localizer.getText("Fill Unique IDs"),
				        0,
				        2,
				        null,
				        new Object[]{fill, localizer.getText("Cancel")},
				        fill
						);

				// Fill writes the duplicates' new IDs to their elements and copies each conflict
				// entry's new ID into the table entry with the same key.
				if (option == 0)
				{
					{
						IdEntry[] ids = result.duplicates;
						int length = ids == null ? 0 : ids.length;
						for (int i = 0; i < length; i++)
						{
							IdEntry id = ids[i];

							id.getElement().setId(id.getNewId());
						}
						this.idTableModel.fireTableDataChanged();
					}
					{
						int length = result.conflicts == null ? 0 : result.conflicts.length;
						for (int i = 0; i < length; i++)
						{
							ConflictGroup current = result.conflicts[i];
							IdEntryTableModel tableModel
							        = (IdEntryTableModel) this.conflictTableMap.get(current.name);
							IdEntry[] ids = current.ids;
							int idLength = ids == null ? 0 : ids.length;
							for (int j = 0; j < idLength; j++)
							{
								IdEntry id = ids[j];
								IdEntry tableId = tableModel.findEntry(id.key);
								// Keys with no matching table entry are skipped.
								if (tableId != null)
								{
									tableId.setNewId(id.getNewId());
								}
							}
							tableModel.fireTableDataChanged();
						}
					}
					// Runs applyIds again with the filled values, so any remaining problems bring
					// up a new prompt, while success goes on to super.onApply and refreshDialog.
					onApply();
				}
			}
		}
		undoAll.commit();
		// A false result stops onOk and onApply from continuing, so the dialog stays open.
		return false;
	}

	@Override
	protected void onOk()
	{
		if (this.applyIds(true))
			super.onOk();
	}

	@Override
	protected void onApply()
	{
		if (this.applyIds(true))
		{
			super.onApply();
			refreshDialog();
		}
	}

	@Override
	protected void onReset()
	{
		super.onReset();
		refreshDialog();
	}

	/**
	 * Treats null and empty as the same text: sameText(null, "") is true, sameText("a", null) is
	 * false, and otherwise equals decides.
	 */
	static boolean sameText(String text1, String text2)
	{
		if (text1 == null || text1.length() == 0)
		{
			return text2 == null || text2.length() == 0;
		} else
		{
			if (text2 == null || text2.length() == 0)
				return false;
			else
				return text1.equals(text2);
		}
	}

	/**
	 * The text area is read-only, wrapped by word, non-focusable, uses the label font and has no
	 * background, so it reads as a multi-line label.
	 */
	private static JTextArea createNoteArea(String noteText)
	{
		JTextArea note = new JTextArea(noteText);
		note.setFocusable(false);
		note.setFont(UIManager.getFont("Label.font"));
		note.setOpaque(false);
		note.setEditable(false);
		note.setWrapStyleWord(true);
		note.setLineWrap(true);

		return note;
	}

	UniqueIdModel model;

	JCheckBox subLevelCheckBox;

	private JCheckBox resetCheckBox;

	JTextField filterField;

	JTable idTable;

	IdTableModel idTableModel;

	private JComponent conflictPanel;

	private JTabbedPane conflictTabs;

	/**
	 * Tables shown for conflict groups, kept so applyIds can commit their open edits.
	 */
	private Collection conflictTables = new ArrayList();

	/**
	 * Maps a conflict group name to its table model; applyIds reads every entry from it as an
	 * invalid ID and looks up a group's model to copy filled IDs.
	 */
	private Map conflictTableMap = new HashMap();

	JButton fillButton;

}
