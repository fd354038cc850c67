/*
 * Modal dialog for choosing which glossary labels belong to a diagram. The left list holds project
 * labels not among the given ones, the right list the given ones, and four arrow buttons and a New
 * Label button are wired to listeners that get this chooser. chooseLabels shows the dialog and
 * returns the new selection when the result is 0, else the caller's array. On apply, newly chosen
 * labels are added to the project and to the diagram's model element, and labels that were chosen
 * at open time but matched no listed item are deleted; when undo is enabled and idle, each change
 * gets an undo edit.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public class GlossaryLabelChooser extends BaseDialogPane
{
  /**
   * Read by buildItems, applyChanges and openElementEditor.
   */
  ModelRepository2 project;

  private Diagram2 parentElement;

  /**
   * Holds the labels passed in and, after applyChanges, the labels left in the Selected list.
   */
  private GlossaryLabel[] labels;

  JList allList;

  LabelListPanel selectedList;

  /**
   * Snapshot of the Selected items when the content panel was built; applyChanges compares against
   * it to find labels to delete.
   */
  private LabelItem[] selectedItems;

  public static GlossaryLabel[] chooseLabels(Component parent,
      ModelRepository2 project, Diagram2 parentElement, GlossaryLabel[] labels)
  {
    final DialogParent ad = DialogParent.create(parent, true, 4);
    final GlossaryLabelChooser tc = new GlossaryLabelChooser(project, parentElement, labels);

    Localizer localizer = Localizer.getInstance();
    ad.setDialogTitle(localizer.getText("Add Label"));

    ad.setSize(600, 400);
    ad.setDialogContent(tc);

    ad.showDialog();

    // Only applyChanges sets result 0 here; any other result returns the caller's array untouched.
    if (tc.getResult() == 0)
      {
        return tc.labels;
      }
    else
      {
        return labels;
      }
  }

  public GlossaryLabelChooser(ModelRepository2 project,
      Diagram2 parentElement, GlossaryLabel[] labels)
  {
    // The Object array is unpacked by setParameters below in the order project, diagram, labels.
    super(null, null, DEFAULT_OPTIONS,
        new Object[]
        { project, parentElement, labels });
  }

  @Override
  protected void setParameters(Object[] parameters)
  {
    super.setParameters(parameters);

    this.project = (ModelRepository2) parameters[0];
    this.parentElement = (Diagram2) parameters[1];
    this.labels = (GlossaryLabel[]) parameters[2];
  }

  @Override
  public Component getHelpComponent()
  {
    return null;
  }

  @Override
  public Component buildContentPanel()
  {
    Localizer localizer = Localizer.getInstance();
    JPanel mainPanel = new JPanel(new BorderLayout(5, 5));

    DefaultListModel allModel = new DefaultListModel();

    // The All list gets every project label whose id is not among the current labels; the Selected
    // list wraps the current labels themselves.
    LabelItem[] all = buildItems(project, labels, false);

    if (all != null)
      {
        for (LabelItem item : all)
          {
            allModel.addElement(item);
          }
      }

    final JList allListLocal = new JList(allModel);

    LabelItem[] selected = buildItems(project, labels, true);

    SelectedLabelListModel selectedModel = new SelectedLabelListModel(
        this, selected);

    LabelListPanel selectedListLocal = new LabelListPanel(
        selectedModel);

    allListLocal.setCellRenderer(new LabelCellRenderer(this));
    selectedListLocal.getList().setCellRenderer(new LabelCellRenderer(this));

    JButton addBtn = new JButton(">");
    JButton addAllBtn = new JButton(">>");
    JButton removeBtn = new JButton("<");
    JButton removeAllBtn = new JButton("<<");

    // Buttons are added in the order >, <, >>, <<, so the single-item moves sit on top.
    JPanel arrowPanel = new JPanel(new GridLayout(4, 1, 0, 5));

    arrowPanel.add(addBtn);
    arrowPanel.add(removeBtn);
    arrowPanel.add(addAllBtn);
    arrowPanel.add(removeAllBtn);

    JPanel listPanel = new JPanel();

    JLabel allListLabel = new JLabel(localizer.getText("All"));
    JScrollPane allListScrollPane = new JScrollPane(allListLocal);

    JLabel selectedListLabel = new JLabel(localizer.getText("Selected"));

    GridBagLayout gb = new GridBagLayout();

    listPanel.setLayout(gb);

    // Column 0 holds the All label and list, column 2 the Selected label and list, and column 1
    // the arrow panel spanning two rows; only the lists grow sideways.
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.weighty = 0;
    constraints.gridheight = 1;
    constraints.anchor = GridBagConstraints.WEST;

    constraints.gridx = 0;
    gb.setConstraints(allListLabel, constraints);

    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.gridx = 2;
    gb.setConstraints(selectedListLabel, constraints);

    constraints.gridwidth = 1;
    constraints.fill = GridBagConstraints.BOTH;

    constraints.weightx = 1;
    constraints.weighty = 1;
    constraints.gridx = 0;
    gb.setConstraints(allListScrollPane, constraints);

    constraints.gridx = 2;
    gb.setConstraints(selectedListLocal, constraints);

    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.CENTER;
    constraints.gridx = 1;
    constraints.gridheight = 2;
    constraints.weighty = 1;
    constraints.weightx = 0;
    gb.setConstraints(arrowPanel, constraints);

    listPanel.add(allListLabel);
    listPanel.add(selectedListLabel);
    listPanel.add(arrowPanel);
    listPanel.add(allListScrollPane);
    listPanel.add(selectedListLocal);

    mainPanel.add(listPanel, BorderLayout.CENTER);

    // The fields are set only once the panel is built, and applyChanges reads them, so it must not
    // run before buildContentPanel.
    this.allList = allListLocal;
    this.selectedList = selectedListLocal;
    this.selectedItems = selected;

    addBtn.addActionListener(new AddLabelListener(this));

    addAllBtn.addActionListener(new AddAllLabelsListener(this));

    removeBtn.addActionListener(new RemoveLabelListener(this));

    removeAllBtn.addActionListener(new RemoveAllLabelsListener(this));

    return mainPanel;
  }

  @Override
  protected Component createToolbar()
  {

    JButton newLabelButton = new JButton(Localizer.getInstance().getText(
        "New Label..."));

    newLabelButton.setMnemonic('N');

    newLabelButton.addActionListener( new NewLabelListener(this));

    JPanel toolBar = new JPanel(new FlowLayout(FlowLayout.LEFT));

    toolBar.add(newLabelButton);

    return toolBar;
  }

  @Override
  protected void applyChanges()
  {
    super.applyChanges();

    // Edits are recorded only when an undo history exists, is enabled and is not busy; otherwise
    // ce stays null and changes carry no undo records.
    UndoHistory undoMan = UndoHistory.getInstance();

    CompoundEdit ce = null;

    if (undoMan != null && undoMan.isEnabled() && !undoMan.isBusy())
      {
        ce = new CompoundEdit();

        ce.setType(0);
      }

    Collection labelList = new ArrayList();

    try
      {
        // items that were selected when the dialog opened
        Collection unselectedItemSet = new HashSet();

        // Items still in this set after the loop below get deleted from the model.
        if (selectedItems != null)
          {
            for (int i = 0; i < selectedItems.length; i++)
              {
                unselectedItemSet.add(selectedItems[i]);
              }
          }

        Collection newChildren = new ArrayList();

        Collection selectedSet = new ArrayList();

        // Items from both lists are walked. Only items in "Selected" reach the add branch below.
        Object[] all = ((DefaultListModel) allList.getModel()).toArray();

        if (all != null)
          {
            for (Object aFromIndividualList : all)
              {
                newChildren.add((LabelItem) aFromIndividualList);
              }
          }

        LabelItem[] selected = ((SelectedLabelListModel) selectedList
            .getList().getModel()).getItems();

        if (selected != null)
          {
            for (LabelItem selectedItem : selected)
              {
                newChildren.add(selectedItem);
                selectedSet.add(selectedItem);
              }
          }

        LabelItem[] newChildrenArray = new LabelItem[newChildren.size()];
        newChildren.toArray(newChildrenArray);

        int newCount = newChildrenArray == null ? 0
            : newChildrenArray.length;

        for (int i = 0; i < newCount; i++)
          {
            LabelItem item = newChildrenArray[i];

            // Every item in Selected goes into the result labels, in list order, whether it is new
            // or was already chosen.
            if (selectedSet.contains(item))
              {
                labelList.add(item.getLabel());
              }

            // An item found in the open-time set, from either list, leaves that set and is not
            // deleted; an item only in Selected and not chosen before is added to the project and,
            // if the diagram has a model element, as its child. Example: opened with {A}, closed
            // with Selected {A, B}: A leaves the set, B is added, nothing is deleted.
            if (unselectedItemSet.contains(item))
              {
                unselectedItemSet.remove(item);
              }
            else if (selectedSet.contains(item))
              {
                ModelElement2 me = item
                    .getLabel().getMetaModelElement();

                project.addElement(me);

                if (parentElement != null)
                  {
                    ModelElement2 parent = parentElement.getModelElement();

                    if (parent != null)
                      {
                        parent.addChild(me);
                      }
                  }

                if (ce != null)
                  {
                    undoMan.addEdit(new ElementPresenceEdit(me, true));
                  }
              }
          }

        // Each remaining item's undo edit is queued before its model element is deleted.
        int unselectedCount = unselectedItemSet.size();

        LabelItem[] unselectedItems = new LabelItem[unselectedCount];
        unselectedItemSet.toArray(unselectedItems);

        for (int i = 0; i < unselectedCount; i++)
          {
            ModelElement2 me = unselectedItems[i]
                .getLabel().getMetaModelElement();

            if (ce != null)
              {
                undoMan.addEdit(new ElementPresenceEdit(me, false));
              }

            unselectedItems[i].getLabel().getMetaModelElement().delete(
                null);
          }
      }
    finally
      {
        // ce.end() runs in finally so the compound edit is closed even when a model change throws.
        if (ce != null)
          {
            ce.end();
          }
      }

    // labels is replaced only after the whole pass, and result 0 then tells chooseLabels to return
    // it.
    labels = new GlossaryLabel[labelList.size()];

    labelList.toArray(labels);

    this.setResult(0);

    this.closeDialog();
  }

  @Override
  protected void onReset()
  {
    // After the base reset the dialog closes; no model change is made here.
    super.onReset();

    closeDialog();
  }

  /**
   * With elementsProvided true, wraps each given label in order; with false, scans every
   * GlossaryLabel in the project and keeps those whose id is not among the given labels' ids. A
   * null array counts as empty, so then every project label goes to the All list. Example: project
   * labels X, Y, Z and given [Y] give All = X, Z and Selected = Y.
   */
  private LabelItem[] buildItems(ModelRepository2 project,
      GlossaryLabel[] labelArray, boolean elementsProvided)
  {
    ModelFinder finder = new ModelFinder(
        project.getRoot());

    if (elementsProvided)
      {
        int count = labelArray == null ? 0 : labelArray.length;
        LabelItem[] items = new LabelItem[count];

        for (int i = 0; i < count; i++)
          {
            items[i] = new LabelItem(labelArray[i],
                finder);
          }

        return items;
      }
    else
      {
        Collection selectedLabelIds = new HashSet();

        int count = labelArray == null ? 0 : labelArray.length;

        for (int i = 0; i < count; i++)
          {
            selectedLabelIds.add(labelArray[i].getId());
          }

        Collection items = new ArrayList();

        Iterator i = project.iterateElements("GlossaryLabel");

        while (i.hasNext())
          {
            GlossaryLabel label = (GlossaryLabel) i.next();
            boolean alreadySelected = selectedLabelIds
                .contains(label.getId());
            if (alreadySelected == elementsProvided)
              {
                items.add(new LabelItem(label,
                    finder));
              }
          }

        LabelItem[] itemArray = new LabelItem[items.size()];
        items.toArray(itemArray);
        return itemArray;

      }
  }

  /**
   * Opens an editor for the element with this chooser's diagram as parent diagram and returns
   * showEditor's result, or 2 when the factory gives no editor.
   */
  public final int openElementEditor(ModelElement2 element)
  {
    Component rootContainer = SwingUtilities.getRoot(this);
    ElementEditorFactory eff = ElementEditorFactory.getInstance();
    ElementEditor editor = eff.createEditor(project, element, null);

    if (editor != null)
      {
        editor.getEditorModel().setParentDiagram(parentElement);
        return eff.showEditor(editor, rootContainer, null, null, null, true);
      }
    else
      {
        return 2;
      }
  }

  /**
   * Opens a modal New Label pane, parented to this chooser, with the suggested default name.
   */
  private void showNewLabelDialog(String defaultName)
  {
    final DialogParent ad = DialogParent.create(this, true, 4);
    final NewLabelPane npe = new NewLabelPane(this, defaultName);

    Localizer localizer = Localizer.getInstance();
    ad.setDialogTitle(localizer.getText("New Label"));

    ad.setSize(400, 150);
    ad.setDialogContent(npe);

    ad.showDialog();
  }

  /**
   * Static bridge letting package classes call the private showNewLabelDialog.
   */
  static void showNewLabelDialog(GlossaryLabelChooser chooser, String defaultName)
  {
    chooser.showNewLabelDialog(defaultName);
  }
}
