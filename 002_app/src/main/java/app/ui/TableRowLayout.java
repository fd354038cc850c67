package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JComponent;

/**
 * Transfers data from parsed table rows into target nodes and their editor
 * controls, and places the nodes collected along the way into the node tree.
 */
public class TableRowLayout {

   /**
    * Create a layout that resolves nodes through a converter.
    * @param startRow       the first row this layout affects
    * @param startColumn    the first column this layout affects, zero-based
    * @param span           the number of columns the block covers
    * @param sourceType     the source type layouts are taking place for
    * @param ownerContext   the description that owns text that will eventually be rendered on this page
    * @param converter      the converter to apply to the node targets
    * @return a new layout
    */
   public static TableRowLayout create(int startRow, int startColumn, int span, SourceType sourceType,
                                       DescriptionPane ownerContext, SessionModel converter)
   {
      // The converter is set after construction; without it, targets use editors directly and no
      // conversion happens.
      TableRowLayout layout = new TableRowLayout(startRow, startColumn, span, sourceType, ownerContext);
      layout.converter = converter;
      return layout;
   }

   /**
    * Create a layout without a converter.
    * @param startRow       the first row this layout affects
    * @param startColumn    the first column this layout affects, zero-based
    * @param span           the number of columns the block covers
    * @param sourceType     the source type layouts are taking place for
    * @param ownerContext   the description that owns text that will eventually be rendered on this page
    * @return a new layout
    */
   public static TableRowLayout create(int startRow, int startColumn, int span, SourceType sourceType,
                                       DescriptionPane ownerContext)
   {
      return new TableRowLayout(startRow, startColumn, span, sourceType, ownerContext);
   }

   /**
    * Create a new layout.
    * @param startRow       the first row this layout affects
    * @param col            the first column this layout affects, zero-based
    * @param span           the number of columns the block covers
    * @param sourceType     the source type layouts are taking place for
    * @param ownerContext   the description that owns text that will eventually be rendered on this page
    */
   private TableRowLayout(int startRow, int col, int span, SourceType sourceType,
                          DescriptionPane ownerContext)
   {
      startColumn = col;
      this.startRow = startRow;
      this.span = span;
      this.sourceType = sourceType;
      this.ownerContext = ownerContext;
   }

   /** The first row this layout affects. */
   final int startRow;
   /** The first column this layout affects. */
   final int startColumn;
   /** The number of columns this layout affects. */
   private final int span;
   /** The source type layouts are being generated for. */
   private final SourceType sourceType;
   /** The description that owns text added at this layout, if applicable. */
   private final DescriptionPane ownerContext;
   /** Targets of category 8 whose text is resolved against cell keys once all cells are applied. */
   private Collection pendingCells = new ArrayList();
   /** Target nodes indexed by the name of their cell key. */
   private Map cellsByKey = new HashMap();

   /** Converter to transform node output from input nodes to output mapped nodes. */
   private SessionModel converter;
   /** The nodes that have received cell text. */
   private Collection usedNodes = new ArrayList();
   /**
    * Filled by addNode and returned by getRowEntries.
    */
   private Collection rowEntries = new ArrayList();
   /**
    * Filled by addCellEntry, only when there is no converter.
    */
   private Collection cellEntries = new ArrayList();

   /** The unbound mapping index. */
   private Map unboundNodes = new OrderedMap();
   /** The nodes that have been pasted, with their original placement. */
   private Map pendingNodes = new OrderedMap();
   /** The node states that have been placed. */
   private Collection completedStates = new ArrayList();

   /** The first editor we've assigned text to. */
   private InlineEditorControls firstState;
   /** The first component, for focusing. */
   private JComponent firstComponent;
   /** All components whose text was set for the owning description. */
   private Collection components = new ArrayList();


   /**
    * Get all editor bindings created so far.
    * @return all editor bindings created to date
    */
   public EditorBinding[] getRowEntries() {
      EditorBinding[] entries = new EditorBinding[rowEntries.size()];
      rowEntries.toArray(entries);
      return entries;
   }


   /**
    * Get all node bindings created so far.
    * @return the node bindings with their depth, parent, position and cell coordinates
    */
   public NodeBinding[] getCellEntries() {
      NodeBinding[] entries = new NodeBinding[cellEntries.size()];
      cellEntries.toArray(entries);
      return entries;
   }


   /**
    * Get the first editor whose text was set.
    * @return an editor state
    */
   public InlineEditorControls getFirstState() {
      return firstState;
   }


   /**
    * Get the first component we set text content in.
    * @return the first component whose content was set
    */
   public JComponent getFirstComponent() {
      return firstComponent;
   }


   /**
    * Get all components whose text was set for the owning description.
    * @return all components whose content was modified by this layout
    */
   public JComponent[] getComponents() {
      JComponent[] componentArray = new JComponent[components.size()];
      components.toArray(componentArray);
      return componentArray;
   }


   /**
    * Get all node states that were placed by this layout.
    * @return the placed node states
    */
   public CellState[] getCompletedStates() {
      CellState[] states = new CellState[completedStates.size()];
      completedStates.toArray(states);
      return states;
   }

   /**
    * Create a target for an editor, resolving its node through the converter
    * if there is one.
    * @param source  the editor to target
    * @return a new <code>NodeTarget</code>
    */
   public NodeTarget newCell(InlineEditorControls source) {
      // Without a converter the editor itself is targeted; with one, only its converted node is,
      // and the target has no control.
      if (converter == null) {
         return new NodeTarget(this, source);
      } else {
         return new NodeTarget(this, converter.resolve(source.stateMachine));
      }
   }

   /**
    * Transform a node from the input context into its equivalent for the
    * output context. Without a converter the node is returned unchanged.
    * @param source  the node to transform
    * @return the transformed node
    */
   public DataNode transform(DataNode source) {
      if (converter == null) {
         return source;
      } else {
         return converter.resolve(source);
      }
   }

   /**
    * Create a target for a connector's node.
    * @param node        the connector whose node is targeted
    * @param context     the description in which an editor is created when there is no converter
    * @return a <code>NodeTarget</code> for this node
    */
   public NodeTarget addNode(ConnectorSpec node, DescriptionPane context) {
      // create and configure the target
      if (converter == null) {
         // Only without a converter does this build and install a live editor, whose binding is
         // then recorded.
         InlineEditorControls sm = context.createEditor(node.dataNode, true);
         sm.installWithState(context.getHeaderPanel(),
                             context.getFooterPanel(),
                             context);
         ControlContainer container = context.getControlHost();
         container.addControl(sm);
         rowEntries.add(new EditorBinding(sm, context));

         return new NodeTarget(this, sm);
      } else {
         ((WrappedNode)node.dataNode).setActive(true);
         return new NodeTarget(this, node.dataNode);
      }
   }


   /**
    * Record the placement of a target's node and stop tracking it as pasted.
    * @param target   the target whose node is recorded
    * @param descr    the description owning the node
    */
   public void addCellEntry(NodeTarget target, DescriptionPane descr) {
      if (converter == null) {
         int depth, position;
         DataNode parent;
         // A node registered by registerNode keeps its placement from registration time; other
         // nodes use their current place in the tree.
         CellState state = (CellState)pendingNodes.get(target.node);
         if (state != null) {
            depth = state.depth;
            parent = state.node;
            position = state.position;
         } else {
            depth = target.node.getDepth();
            parent = target.node.getParent();
            // The fallback needs a parent, so a root node with no saved state cannot be handled
            // here.
            position = parent.indexOfChild(target.node);
         }
         NodeBinding cell = new NodeBinding(target.control,
                                            depth, parent, position,
                                            descr,
                                            startRow, startColumn, span);
         cellEntries.add(cell);
      }
      // Always removed, converter or not, so rearrangeNodes skips nodes that already got a cell.
      pendingNodes.remove(target.node);
   }


   /**
    * Index the non-folder children of an editor's node as unbound nodes.
    * @param inputTarget  the editor whose node's children are indexed
    */
   public void collectNodes(InlineEditorControls inputTarget) {
      DataNode node = transform(inputTarget.stateMachine);
      DataNode[] nodes = node.getChildren();
      // A null child array counts as no children.
      int length = nodes == null ? 0 : nodes.length;

      for (int i = 0; i < length; i++) {
         // Folder children are not indexed, so they are never moved by rearrangeNodes.
         if (!nodes[i].isFolder()) {
            DataNode node1 = nodes[i];
            unboundNodes.put(node1, new CellState(node1));
         }
      }
   }


   /**
    * Clear all unbound nodes without placing them anywhere.
    */
   public void clear() {
      unboundNodes.clear();
   }


   /**
    * Register the nodes of all paste targets and their non-folder descendants.
    * @param targets   the paste targets whose nodes are registered
    */
   public void registerRoots(PasteTarget[] targets) {
      for (int i = 0; i < targets.length; i++) {
         registerNode(transform(targets[i].target.node));
      }
   }


   /**
    * Register a node and, recursively, its non-folder children as pasted nodes.
    * @param node    the root node
    */
   private void registerNode(DataNode node) {
      // Keyed by node in an ordered map, so registering the same node twice keeps one entry with a
      // fresh state.
      pendingNodes.put(node, new CellState(node));
      DataNode[] nodes = node.getChildren();
      int length = nodes == null ? 0 : nodes.length;

      for (int i = 0; i < length; i++) {
         if (!nodes[i].isFolder()) {
            registerNode(nodes[i]);
         }
      }
   }


   /**
    * Apply the text of a parsed cell to a target.
    * @param cell        the parsed cell data
    * @param target      the target to assign it to
    * @param context     the description that owns the targeted node
    * @return the override message for the cell's type, or <code>null</code>
    */
   public TextOverride applyValue(CellData cell, NodeTarget target,
                              DescriptionPane context)
   {
      DataNode node = target.node;
      InlineEditorControls sm = target.control;
      String key;
      TextOverride msg = null;
      String cellText;

      // The override message only applies to the first row of a block.
      if (startRow == 0 && !node.isChildAllowed(cell.type)) {
         msg = ConditionEditor.describeBlock(cell.type);
      }

      // set header text
      String defaultStyle;
      // The category fix and the pending-cell queue happen only once per table, at row 0 and
      // column 0.
      if (startRow == 0 && startColumn == 0) {  // top of table?
         // these will only be applied against the first column
         if (node.getCategory() != cell.type) {
            node.removeChildAt(cell.type);
            if (sm != null) {
               sm.handleState();
            }
         }
         if (node.getCategory() == JumpIndex.JUMP) {
            // Jump targets are held until rearrangeNodes, when all keys are known.
            pendingCells.add(target);
         }
      }

      // index the node by the cell's key name
      key = cell.key.getName();
      // A later cell with the same key name replaces the earlier node.
      cellsByKey.put(key, node);

      // this loop just handles different span layouts
      for (int i = 0; i < span; i++) {
         int row = startRow + i;
         int col = startColumn + i;
         switch (row) {
         case 0: cellText = cell.text0;  break;
         case 1: cellText = cell.text1;  break;
         case 2: cellText = cell.text2;  break;
         default: cellText = null;
         }

         // The message is applied only to the first spanned cell; a replacing message discards
         // that cell's own text.
         if (i == 0) {  // include overridden message?
            if (msg != null) {
               if (msg.text != null && msg.text.length() > 0) {
                  if (msg.replace) {
                     cellText = msg.replacement;
                  } else if (cellText != null) {
                     cellText = msg.text + ' ' + cellText;
                  } else {
                     // With no cell text, the message is kept with a trailing space.
                     cellText = msg.text + ' ';
                  }
               }
            }
         }

         // format the text if it's from a different source type
         if (sourceType != context.getSourceType() && cellText != null) {
            defaultStyle = TokenStyles.DEFAULT_STYLE;
            if (node.getCategory() == JumpIndex.JUMP && col == 0) {
               defaultStyle = TokenStyles.BLOCK_STYLE;
            }
            RenderContext2 renderContext = context.getRenderContext();
            cellText = TokenStyles.format(cellText, defaultStyle, null,
                                          context.getLeft(), context.getTop(),
                                          context.getStyles().getSize(), renderContext);
         }

         // set the value into the right location
         if (col == 0) {
            if (sm != null) {
               sm.editor.setText(cellText);
               if (firstState == null) {
                  firstState = sm;
                  firstComponent = sm.editor;
               }
               // Identity comparison: only components of the same description instance are
               // collected.
               if (ownerContext == context) components.add(sm.editor);
            } else {
               node.setNickname2(cellText);
            }
         } else if (col == 1) {
            if (sm != null) {
               sm.headerArea.setText(cellText);
               if (firstState == null) {
                  firstState = sm;
                  firstComponent = sm.headerArea;
               }
               if (ownerContext == context) components.add(sm.headerArea);
            } else {
               node.setName2(cellText);
            }
         } else if (col == 2) {
            if (sm != null) {
               sm.footerArea.setText(cellText);
               if (firstState == null) {
                  firstState = sm;
                  firstComponent = sm.footerArea;
               }
               if (ownerContext == context) components.add(sm.footerArea);
            } else {
               node.setDescription(cellText);
            }
         }
         // The combo selection is restored only without a converter, as converted targets have no
         // live editor.
         if (converter == null) {
            if (cell.selected != null && sm != null) {
               if (sm.getComboBox() != null) {
                  DiagramContext dc = cell.selected;
                  sm.getComboBox().setSelectedItem(dc);
               }
            }
         }
         if (sm != null) {
            context.getPainter().paint(sm);
         }
      }

      // if we got here, then the cell's text is set, so allow calling code to reference the node
      usedNodes.add(node);
      return msg;
   }


   /**
    * Apply an override message to the target's field for this layout's start column.
    * @param msg       the override message
    * @param cell      the parsed cell data
    * @param target    the target to assign it to
    * @param context   the description that owns the targeted node
    */
   public void applyLabelText(TextOverride msg, CellData cell,
                              NodeTarget target, DescriptionPane context)
   {
      int col = startColumn;
      DataNode node = target.node;
      InlineEditorControls sm = target.control;
      String newText;
      // The branches work the other way round from applyValue: here replace prefixes the message
      // to text0, and otherwise replacement is used.
      if (msg.replace) {
         String cellText = cell.text0;
         if (cellText != null) {
            newText = msg.text + ' ' + cellText;
         } else {
            newText = msg.text + ' ';
         }
      } else {
         newText = msg.replacement;
      }
      // Only the start column is written; the span is ignored.
      if (col == 0) {
         if (sm != null) {
            sm.editor.setText(newText);
            if (firstState == null) {
               firstState = sm;
               firstComponent = sm.editor;
            }
            if (ownerContext == context) {
               components.add(sm.editor);
            }
         } else {
            node.setNickname2(newText);
         }
      } else if (col == 1) {
         if (sm != null) {
            sm.headerArea.setText(newText);
            if (firstState == null) {
               firstState = sm;
               firstComponent = sm.headerArea;
            }
            if (ownerContext == context) {
               components.add(sm.headerArea);
            }
         } else {
            node.setName2(newText);
         }
      } else if (col == 2) {
         if (sm != null) {
            sm.footerArea.setText(newText);
            if (firstState == null) {
               firstState = sm;
               firstComponent = sm.footerArea;
            }
            if (ownerContext == context) {
               components.add(sm.footerArea);
            }
         } else {
            node.setDescription(newText);
         }
      }
   }


   /**
    * Place the collected nodes into the node tree.
    * <p>
    * With paste targets, each pasted node whose parent was not itself placed is
    * appended to the last target one level above it; failing that, it is inserted
    * after the last target (if the node is deeper than some target) or after the
    * first one.
    * <p>
    * Without paste targets, each unbound node is appended to the last used node
    * one level above it, or else inserted after <code>currentTarget</code>.
    * <p>
    * Finally, pending cells whose key names a known node get that node's address
    * or type name in their text.
    * @param targets        the paste targets, may be <code>null</code>
    * @param currentTarget  the node after which unmatched unbound nodes are inserted
    */
   public void rearrangeNodes(PasteTarget[] targets, DataNode currentTarget) {
      // With paste targets, pasted nodes are placed; otherwise unbound nodes are. Only one set is
      // used in a call.
      if (targets != null && targets.length > 0) {
         ArrayList insertedNodes = new ArrayList();
         // bind pasted nodes
         int length = pendingNodes.size();
         DataNode[] nodes = new DataNode[length];
         (pendingNodes.keySet()).toArray(nodes);

         for (int i = 0; i < length; i++) {
            DataNode node = nodes[i];
            // Insertion order puts parents before children, so a child whose parent was just moved
            // goes with it and is only marked so its own children are skipped as well.
            if (!insertedNodes.contains(node.getParent())) {
               CellState state = (CellState)pendingNodes.get(nodes[i]);
               int depth = state.depth;
               boolean isPaired = false, isDeeper = false;

               // Scanning backwards picks the last target one level up; targets that are shallower
               // but not direct parents only set isDeeper.
               for (int j = targets.length - 1; j >= 0; j--) {  // iterate backwards to find something where it can be added
                  DataNode target = transform(targets[j].target.node);
                  int targetDepth = target.getDepth();
                  if (targetDepth == depth - 1) {  // parent node? try to append
                     DataNode parent;
                     if (insertedNodes.size() > 0) {
                        Iterator iter = insertedNodes.iterator();
                        parent = target;
                        while (iter.hasNext()) {  // prefer an inserted node with the same parent
                           DataNode node2 = (DataNode)iter.next();
                           // The last inserted node that shares the target's parent wins, so
                           // siblings pile up under it rather than under the target.
                           if (node2.getParent().equals(parent.getParent())) {
                              parent = node2;
                           }
                        }
                     } else {
                        parent = target;
                     }
                     DataNode.changeParentAdjusted(parent, node,
                                                   parent.getChildCount(),
                                                   true);
                     isPaired = true;
                     break;
                  } else if (depth > targetDepth) {
                     isDeeper = true;
                  }
               }
               if (!isPaired) {
                  DataNode target, parent;
                  if (isDeeper) {  // deeper? put us in the last spot
                     target = transform(targets[targets.length - 1].target.node);
                  } else {
                     // When no target is shallower than the node, it lands beside the first
                     // target.
                     target = transform(targets[0].target.node);
                  }
                  if (insertedNodes.size() > 0) {
                     Iterator iter = insertedNodes.iterator();
                     parent = target;
                     while (iter.hasNext()) {   
                        // prefer an inserted node with the same parent
                        DataNode node2 = (DataNode)iter.next();
                        if (node2.getParent().equals(parent.getParent())) {
                           parent = node2;
                        }
                     }
                  } else {
                     parent = target;
                  }
                  DataNode topLevel = parent.getParent();
                  // Placed right after the chosen node in its parent; the chosen node must not be
                  // a root.
                  DataNode.changeParentAdjusted(topLevel, node,
                                                topLevel.indexOfChild(parent) + 1,
                                                true);
                  isPaired = true;
               }
               if (isPaired) {
                  state.markPlaced();
                  completedStates.add(state);
                  insertedNodes.add(node);
               }
            } else {
               insertedNodes.add(node);  // so we recognize successors
            }
         }
      } else {
         int length = unboundNodes.size();
         DataNode parent;
         DataNode[] nodes = new DataNode[length];
         (unboundNodes.keySet()).toArray(nodes);
         // Used nodes come from applyValue in call order, so the scan below favors the most
         // recently filled one.
         length = usedNodes.size();
         DataNode[] usedTargets = new DataNode[length];
         usedNodes.toArray(usedTargets);

         // assign unused nodes
         for (int i = 0; i < nodes.length; i++) {
            DataNode node = nodes[i];
            CellState state = (CellState)unboundNodes.get(nodes[i]);
            int depth = state.depth;
            boolean isPaired = false;

            for (int j = usedTargets.length - 1; j >= 0; j--) {
               DataNode target = transform(usedTargets[j]);
               if (target.getDepth() == depth - 1) {  // parent node? try to append
                  DataNode.changeParentAdjusted(target, node,
                                                target.getChildCount(),
                                                true);
                  isPaired = true;
                  break;
               }
            }
            if (!isPaired) {
               // Nodes without a used parent one level up go right after currentTarget, which must
               // have a parent; in order, so each later one lands before the earlier ones.
               DataNode target = transform(currentTarget);
               parent = target.getParent();
               DataNode.changeParentAdjusted(parent, node,
                                             parent.indexOfChild(target) + 1,
                                             true);
               isPaired = true;
            }
            if (isPaired) {
               state.markPlaced();
               completedStates.add(state);
            }
         }
      }
      Iterator iter = pendingCells.iterator();
      String value;
      while (iter.hasNext()) {
         NodeTarget cell = (NodeTarget)iter.next();
         String key;
         DataNode node = cell.node;
         // Only category 8 cells whose key matches a cell key indexed by applyValue are rewritten.
         if ((key = ContainerShape2.keyOf(node)) != null
             && cellsByKey.containsKey(key))
         {  // holder of a value to insert
            DataNode node2 = (DataNode)cellsByKey.get(key);
            if (node2.getItem() != null) {
               // The address is wrapped in NUL characters on both sides.
               value = Character.toString((char)0) + node2.getItem().getAddress()
                       + Character.toString((char)0);
            } else {
               value = node.getNickname2();
               // Only the first occurrence of the key in the nickname is replaced by the type
               // name.
               int start = value.indexOf(key);
               if (start > -1) {
                  value = value.substring(0, start) + node2.getTypeName()
                          + value.substring(start + key.length());
               }
            }
            if (cell.control != null) {
               // Both branches write the final text to the control if present, else the nickname.
               cell.control.editor.setText(value);
            } else {
               cell.node.setNickname2(value);
            }
         }
      }
   }


   /**
    * Apply a label a paste puts on a row of its own: a block's keyword as applyLabelText writes it,
    * any other label's text as the start column's text.
    * @param label     the label
    * @param cell      the parsed cell data
    * @param target    the target to assign it to
    * @param context   the description that owns the targeted node
    */
   public void applyLabelText(ConnectorLabel label, CellData cell,
                              NodeTarget target, DescriptionPane context)
   {
      if (label instanceof TextOverride) {
         applyLabelText((TextOverride)label, cell, target, context);
      } else {
         applyLabelText(new TextOverride(label.text, false, label.text), cell, target, context);
      }
   }

   /** The controls to give the focus to after the paste: the first written (getFirstState). */
   public InlineEditorControls getFocusControls() {
      return getFirstState();
   }

   public JComponent getFocusComponent() {
      return getFirstComponent();
   }

   public JComponent[] getFocusComponents() {
      return getComponents();
   }

   /** The rows made by this layout, where they were put. */
   public CreatedElement[] getCreatedElements() {
      EditorBinding[] made = getRowEntries();
      CreatedElement[] created = new CreatedElement[made.length];
      for (int i = 0; i < made.length; i++) {
         created[i] = new CreatedElement(made[i].controls.stateMachine, made[i].pane);
      }
      return created;
   }

   /** What undoing the paste starts from: the rows filled, where they stood. */
   public NodeBinding[] getUndoState() {
      return getCellEntries();
   }

   /** What redoing the paste puts back: the rows made. */
   public EditorBinding[] getRedoState() {
      return getRowEntries();
   }
}
