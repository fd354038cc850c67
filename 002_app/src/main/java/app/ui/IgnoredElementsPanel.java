/*
 * Table panel that lists the model elements behind a diagram's elements, with a check column for
 * ignoring them in quality checks. It can also keep the table selection and the diagram selection
 * in step. Rows come from collectElements. collectRemovableElements walks the same elements and
 * strips their keys from each project's stored ignore list. applyElementSelection pushes a table
 * element into the diagram selection, and selectDiagramElement pulls the diagram selection into
 * the table. Each one raises a flag that the other checks, so a change made by one is not echoed
 * back by the other. Linking follows the LinkWithDiagram option.
 */
package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.beans.PropertyChangeEvent;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.Objects;
import java.util.StringTokenizer;

import javax.swing.Box;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

public class IgnoredElementsPanel extends ModelElementTablePanel {
   private Diagram2 model;
   private LinkWithDiagramCheckBox linkCheckBox;
   private DiagramChangeListener diagramListener;
   /**
    * True while applyElementSelection is rewriting the diagram selection; selectDiagramElement
    * returns at once while it is set.
    */
   private boolean syncingSelection = false;
   /**
    * True while the table is being filled or selected from the diagram; applyElementSelection does
    * nothing while it is set.
    */
   private boolean suppressSelection = false;
   /**
    * Non-null only while the listener is attached, which makes adding and removing idempotent.
    */
   private ListSelectionListener selectionListener;
   /**
    * True only while onPropertyChange updates the link checkbox; other classes read it through
    * isLinkedWithDiagramOf.
    */
   private boolean linkedWithDiagram = false;

   /**
    * Collects the diagram elements whose model element is modifiable or in mirror mode. As a side
    * effect, it removes each such element's key from the ignore list stored for its repository's
    * project. Returns null when the diagram has no elements.
    */
   protected Iterator collectRemovableElements() {
      Diagram2 proj = this.model.getDiagramModel();
      java.util.ArrayList list = null;
      int size = proj.getElementCount();
      if(size > 0) {
         list = new java.util.ArrayList(size);
         Iterator i = proj.elementIterator();
         if(i != null) {
            while(i.hasNext()) {
               DiagramElement de = (DiagramElement)i.next();
               ModelElement2 me = de.getModelElement();
               if(me != null) {
                  if(me.canModify() || me.isMirrorModeElement()) {
                     if(!list.contains(me)) {
                        list.add(de);
                        ModelRepository2 repository = ((TicketElement)me).getRepository();
                        if(repository != null) {
                           String id = IgnoredElementsStore.getKey(me);
                           Project2 currentProj = repository.getProject();
                           // The stored list is bytes holding newline-separated keys; null means
                           // nothing is stored, so there is nothing to remove.
                           byte[] bytes = IgnoredElementsStore.load(currentProj);
                           if(bytes != null) {
                              boolean contains = false;
                              // Decoded with the platform default charset, matching getBytes when
                              // the list is saved below.
                              String stringifiedRepository = new String(bytes);
                              String delimiter = String.valueOf('\n');
                              StringTokenizer tokenizer = new StringTokenizer(stringifiedRepository, delimiter);
                              //checking if current id exists in exclude list
                              while(!contains && tokenizer.hasMoreTokens()) {
                                 String token = tokenizer.nextToken();
                                 contains = id.equals(token);
                              }

                              if(contains) {
                                 //removing current id from exclude list
                                 String newExcludes = null;
                                 // A second pass rebuilds the list without the id, with each kept
                                 // key followed by a newline. For example, "a\nb\nc\n" with id "b"
                                 // becomes "a\nc\n".
                                 tokenizer = new StringTokenizer(stringifiedRepository, delimiter);
                                 if(tokenizer.hasMoreTokens()) {
                                    StringBuffer buffer = new StringBuffer();
                                    do {
                                       String token = tokenizer.nextToken();
                                       if(!id.equals(token)) {
                                          buffer.append(token).append(delimiter);
                                       }
                                    } while(tokenizer.hasMoreTokens());
                                    newExcludes = buffer.toString();
                                 }

                                 byte[] excludeListNewBytes = newExcludes == null ? null : newExcludes.getBytes();
                                 // The store is reloaded for every element, so each save builds on
                                 // the removals made by earlier ones.
                                 IgnoredElementsStore.save(currentProj, excludeListNewBytes);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      return list == null?null: list.iterator();
   }

   /**
    * Blocks table-to-diagram selection while the base class refills the table. The previous flag
    * is restored rather than cleared, so an outer suppression survives nested calls.
    */
   protected void initializeContent() {
      boolean wasSuppressing = this.suppressSelection;
      this.suppressSelection = true;
      try {
         super.initializeContent();
      } finally {
         this.suppressSelection = wasSuppressing;
      }

   }

   /**
    * The menu item takes its initial state from linkCheckBox, so the checkbox must already exist
    * when the menu is built.
    */
   protected JPopupMenu createPopupMenu() {
      JPopupMenu result = super.createPopupMenu();
      result.addSeparator();
      JCheckBoxMenuItem linkItem = new JCheckBoxMenuItem(Localizer.getInstance().translate("Link with Diagram"), this.linkCheckBox.isSelected());
      result.add(linkItem);
      linkItem.addItemListener(new LinkMenuItemListener(this));
      return result;
   }

   /**
    * Puts the ignore renderer and editor on the main table's editable column; createTableView does
    * the same for the edit table's check column.
    */
   protected Component createTableArea() {
      Component component = super.createTableArea();
      JTable table = this.getTable();
      TableColumn column = table.getColumnModel().getColumn(((AbstractTableModel2)table.getModel()).getEditableColumn());
      column.setCellRenderer(new IgnoreCellRenderer(this, null));
      column.setCellEditor(new IgnoreCellEditor(this));
      return component;
   }

   protected String getTitle() {
      return Localizer.getInstance().translate("Ignored Quality Check Model Elements");
   }

   /**
    * The linking listeners are attached here only when the option is on at construction time;
    * later toggles go through onPropertyChange.
    */
   public IgnoredElementsPanel(Diagram2 model) {
      this.model = model;
      this.initComponents();
      this.initializeContent();
      this.installComponents();
      if(AppContext.getInstance().getOptions().isLinkWithDiagram()) {
         this.addDiagramListener();
         this.addSelectionListener();
      }

      this.getTabbedPane().setTabPlacement(SwingConstants.BOTTOM);
      JTable table = this.getTable();
      table.addMouseListener(new TableMouseHandler(this));
   }

   private void removeSelectionListener() {
      if(this.selectionListener != null) {
         JTable table = this.getTable();
         table.getSelectionModel().removeListSelectionListener(this.selectionListener);
         this.selectionListener = null;
      }

   }

   /**
    * Pushes the table's selected element into the diagram; with no selection, the diagram
    * selection is just cleared.
    */
   private void refreshSelection() {
      this.applyElementSelection(this.getSelectedElement());
   }

   /**
    * The diagram selection is cleared first. Shapes are searched before connectors, and connectors
    * only when no shape matched, so at most one element ends up selected.
    */
   private void applyElementSelection(ElementReference element) {
      if(!this.suppressSelection) {
         DiagramSelection selection = this.model.getSelection();
         boolean wasSyncing = this.syncingSelection;
         this.syncingSelection = true;
         try {
            selection.clearAll();
            if(element != null && !this.selectInList(selection, element, this.model.getShapeList())) {
               this.selectInList(selection, element, this.model.getConnectorList());
            }
         } finally {
            this.syncingSelection = wasSyncing;
         }
      }

   }

   // Selects the first diagram element in the list whose model element has the given element's id.
   private boolean selectInList(DiagramSelection selection, ElementReference element, AbstractList list) {
      boolean found = false;
      String id = element.getId();
      Iterator i = list.iterator();
      while(!found && i.hasNext()) {
         Object o = i.next();
         if(o instanceof ModelElementHolder) {
            ModelElementHolder aspect = (ModelElementHolder)o;
            ModelElement2 aspectOwner = aspect.getModelElement();
            // Objects.equals tolerates a null id on either side. A match marks the selection as
            // changed and scrolls the diagram to the element, and the loop stops at that first
            // match.
            if(aspectOwner != null && Objects.equals(id, aspectOwner.getId())) {
               found = true;
               SelectableElement aspectDiagramElement = (SelectableElement)o;
               selection.select(aspectDiagramElement, false);
               selection.setChanged(true);
               this.model.showElement(aspectDiagramElement);
            }
         }
      }

      return found;
   }

   private void addSelectionListener() {
      if(this.selectionListener == null) {
         JTable table = this.getTable();
         this.selectionListener = new TableSelectionHandler(this);
         table.getSelectionModel().addListSelectionListener(this.selectionListener);
      }

   }

   /**
    * Returns the distinct model elements of modifiable or mirror-mode diagram elements, in diagram
    * order. Returns null when the diagram is empty. The contains check makes this quadratic in the
    * element count.
    */
   protected Iterator collectElements() {
      java.util.ArrayList list = null;
      Diagram2 proj = this.model.getDiagramModel();
      int size = proj.getElementCount();
      if(size > 0) {
         list = new java.util.ArrayList(size);
         Iterator i = proj.elementIterator();
         if(i != null) {
            while(i.hasNext()) {
               DiagramElement de = (DiagramElement)i.next();
               ModelElement2 me = de.getModelElement();
               if(me != null) {
                  if(me.canModify() || me.isMirrorModeElement()) {
                     if(!list.contains(me)) {
                        list.add(me);
                     }
                  }
               }
            }
         }
      }

      return list == null?null:list.iterator();
   }

   protected Project2 getDiagram() {
      return this.model.getProject();
   }

   /**
    * Reacts only to the link option; every other property goes to the base class.
    */
   protected void onPropertyChange(PropertyChangeEvent evt) {
      String property = evt.getPropertyName();
      if("ModelQualityPanelLinkWithDiagram".equals(property)) {
         boolean link = AppContext.getInstance().getOptions().isLinkWithDiagram();
         boolean wasLinked = this.linkedWithDiagram;
         // The flag is raised only around the programmatic setSelected and is restored even if
         // that call throws.
         this.linkedWithDiagram = true;

         try {
            this.linkCheckBox.setSelected(link);
         } finally {
            this.linkedWithDiagram = wasLinked;
         }

         if(link) {
            this.addDiagramListener();
            this.addSelectionListener();
            // Turning linking on pushes the table's current selection to the diagram at once.
            this.refreshSelection();
         } else {
            this.removeDiagramListener();
            this.removeSelectionListener();
         }
      } else {
         super.onPropertyChange(evt);
      }

   }

   /**
    * Both listeners are detached before the base class disposes the panel.
    */
   public void dispose() {
      this.removeDiagramListener();
      this.removeSelectionListener();
      super.dispose();
   }

   private void removeDiagramListener() {
      if(this.diagramListener != null) {
         this.model.removeChangeListener(this.diagramListener);
         this.diagramListener = null;
      }

   }

   /**
    * Assumes the base main component is a Container that accepts the "Center" constraint.
    */
   protected Component createMainComponent() {
      Component component = super.createMainComponent();
      ((Container)component).add("Center", this.createLinkWithDiagramPanel());
      return component;
   }

   protected Component createToolbar() {
      Component component = super.createToolbar();
      // Adds a close button to the base toolbar, followed by a 7-pixel horizontal gap.
      IconButton closeButton = new IconButton(IconLoader.load("icons/VPUML/toolbar/CloseSmall.png"));
      closeButton.addActionListener(new CloseButtonListener(this));
      ((Container)component).add(closeButton);
      ((Container)component).add(Box.createHorizontalStrut(7));
      closeButton.setToolTipText(Localizer.getInstance().translate("Close"));
      return component;
   }

   private Component createLinkWithDiagramPanel() {
      JPanel panel = new JPanel();
      // Centred, with no horizontal gap and a 5 pixel vertical gap.
      panel.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 5));
      this.linkCheckBox = new LinkWithDiagramCheckBox(IconLoader.load("icons/VPUML/diagram/LinkWithDiagram24.png"));
      panel.add(this.linkCheckBox);
      this.linkCheckBox.setToolTipText(Localizer.getInstance().translate("Link with Diagram"));
      // The listener is added after the initial setSelected, so setting the starting value does
      // not fire it.
      this.linkCheckBox.setSelected(AppContext.getInstance().getOptions().isLinkWithDiagram());
      this.linkCheckBox.addItemListener(new LinkCheckBoxListener(this));
      return panel;
   }

   private void addDiagramListener() {
      if(this.diagramListener == null) {
         this.diagramListener = new DiagramChangeHandler(this);
         this.model.addChangeListener(this.diagramListener);
      }

   }

   /**
    * Pulls the diagram selection into the table. It clears the table selection, then selects and
    * scrolls to the first row whose element id matches the model element of a selected diagram
    * element. Skipped entirely while applyElementSelection is running.
    */
   private void selectDiagramElement() {
      if(!this.syncingSelection) {
         boolean wasSuppressing = this.suppressSelection;
         this.suppressSelection = true;

         try {
            JTable table = this.getTable();
            table.clearSelection();
            boolean found = false;
            DiagramSelection selection = this.model.getSelection();
            Iterator i = selection.getSelectedElements().iterator();

            // The labelled loop skips selected objects that are not ModelElementHolders and stops
            // at the first match or when the selection runs out.
            search:
            while(true) {
               Object o;
               do {
                  if(found || !i.hasNext()) {
                     break search;
                  }

                  o = i.next();
               } while(!(o instanceof ModelElementHolder));

               ModelElementHolder holder = (ModelElementHolder)o;
               ModelElement2 me = holder.getModelElement();
               if(me != null) {
                  String meID = me.getId();
                  // Null rows give no match for this diagram element, and the search moves on to
                  // the next one.
                  app.ui.ModelRow[] rows = ((AbstractTableModel2)table.getModel()).getRows();
                  if(rows != null) {
                     int size = rows.length;

                     for(int j = 0; !found && j < size; ++j) {
                        app.ui.ModelRow row = rows[j];
                        if(row instanceof ElementRow) {
                           ElementEntry tiw = ((ElementRow)row).getEntry();
                           ElementReference currentElement = tiw.getElement();
                           if(currentElement.getId().equals(meID)) {
                              found = true;
                              table.getSelectionModel().setSelectionInterval(j, j);
                              // Scrolls so that row j's cell in the editable column is visible.
                              table.scrollRectToVisible(table.getCellRect(j, ((AbstractTableModel2)table.getModel()).getEditableColumn(), true));
                           }
                        }
                     }
                  }
               }
            }
         } finally {
            this.suppressSelection = wasSuppressing;
         }

      }
   }

   protected AbstractTableModel2 createTableModel() {
      return new IgnoredElementsTableModel();
   }

   protected EditTableModel createEditModel() {
      return new IgnoredElementsEditModel();
   }

   protected Component createTableView() {
      Component component = super.createTableView();
      JTable table = this.getEditTable();
      TableColumn column = table.getColumnModel().getColumn(((EditTableModel)table.getModel()).getCheckColumn());
      column.setCellRenderer(new IgnoreCellRenderer(this, null));
      column.setCellEditor(new IgnoreCellEditor(this));
      return component;
   }

   protected boolean supportsLinking() {
      return false;
   }

   /**
    * Package-level static accessors that expose this panel's private fields and methods to other
    * classes in the package.
    */
   static JTable tableOf(IgnoredElementsPanel panel) {
      return panel.getTable();
   }

   static ElementReference elementAt(IgnoredElementsPanel panel, int row) {
      return panel.getElementAt(row);
   }

   static void selectElementOf(IgnoredElementsPanel panel, ElementReference element) {
      panel.applyElementSelection(element);
   }

   static void refreshSelectionOf(IgnoredElementsPanel panel) {
      panel.refreshSelection();
   }

   static boolean isLinkedWithDiagramOf(IgnoredElementsPanel panel) {
      return panel.linkedWithDiagram;
   }

   static LinkWithDiagramCheckBox linkCheckBoxOf(IgnoredElementsPanel panel) {
      return panel.linkCheckBox;
   }

   static void selectDiagramElementOf(IgnoredElementsPanel panel) {
      panel.selectDiagramElement();
   }
}
