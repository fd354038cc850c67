/*
 * Layout constraint that attaches a group of inline editor controls to a source control's node and
 * can undo that. connectAll passes each parents node to DataNode.changeParent together with the
 * source node and index k. It then inserts each placement's node into its recorded parent,
 * installs its controls into its pane and rebuilds and lays out every pane it touched.
 * disconnectAll passes the parents nodes to changeParent with the source node's parent and indices
 * just after the source node. It then removes and uninstalls each placement's controls and lays
 * out the touched panes again. updateEnds must run before reconnecting when the panes change,
 * because it replaces the source controls.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;

public class EndpointConnector
  implements LayoutConstraint
{
  private InlineEditorControls source;
  private final DataNode[] parents;
  private final ControlPlacement[] children;
  private DescriptionPane newEnd;
  private DescriptionPane oldEnd;
  
  public EndpointConnector(InlineEditorControls controls, DataNode[] parentNodes, ControlPlacement[] placements, DescriptionPane newPane, DescriptionPane oldPane)
  {
    source = controls;
    parents = parentNodes;
    children = placements;
    newEnd = newPane;
    oldEnd = oldPane;
  }
  
  /**
   * The relocator returns the controls object that serves as the source from then on. Both panes
   * are stored, and oldEnd is the fallback container the connect and disconnect steps lay out.
   */
  public void updateEnds(DescriptionPane newPane, DescriptionPane oldPane) {
    source = InlineEditorRelocator.relocate(newPane, oldPane, source);
    newEnd = newPane;
    oldEnd = oldPane;
  }
  
  public void connectAll() {
    DataNode sourceNode = source.stateMachine;
    int count = parents == null ? 0 : parents.length;
    for (int k = 0; k < count; k++)
      DataNode.changeParent(sourceNode, parents[k], k, true);
    Collection panes = new ArrayList();
    count = children.length;
    for (int k = 0; k < count; k++) {
      ControlPlacement placement = children[k];
      InlineEditorControls controls = placement.controls;
      DataNode node = controls.stateMachine;
      DataNode previous = placement.previous;
      DataNode parent = placement.parent;
      if (node.isDeleted())
        node.getItem().undelete(null);
      if (node.isDeleted()) {
        String key = node.getKey();
        // The target position is the number of same-key siblings before previous, plus one.
        int position = parent.countKeyBefore(parent
          .indexOfChild(previous), key) + 1;
        MetaModelElement items = parent.getItem().getModelPropertyAsMetaModelElementCollection(key);
        if (items.indexOf(node.getItem()) != position)
        {
          // Rebuilds the collection with the node's item moved to that position. For items [A, B,
          // N, C] and position 1, index 0 adds A, index 1 adds N and then B, index 2 skips N and
          // index 3 adds C, giving [A, N, B, C].
          ElementList reordered = new ElementList();
          ModelElement2[] elements = items.toArray();
          int elementCount = elements == null ? 0 : elements.length;
          for (int index = 0; index < elementCount; index++) {
            if (position == index)
              reordered.add(node.getItem());
            if (node.getItem() != elements[index])
              reordered.add(elements[index]);
          }
          items.setAll(reordered);
        }
      }
      // With no previous node the child goes first; otherwise it goes right after previous.
      int insertIndex = 
        previous == null ? 
          0 : parent.indexOfChild(previous) + 1;
      node.insertChild(parent, insertIndex);
      DescriptionPane pane = placement.pane;
      controls.installWithState(pane.getContainer(), 
        pane.getOwner(), pane);
      pane.getControlsList().addControls(controls);
      // Panes are kept without duplicates so a pane shared by several placements is rebuilt and
      // laid out once.
      if (!panes.contains(pane)) {
        panes.add(pane);
      }
    }
    // Control lists are rebuilt only after every control has been added, so each list is rebuilt
    // once with its full set.
    DescriptionPane[] paneArray = new DescriptionPane[panes.size()];
    panes.toArray(paneArray);
    for (int l = 0; l < paneArray.length; l++) {
      paneArray[l].getControlsList().rebuild();
    }
    
    boolean relaidOut = false;
    
    for (int l = 0; l < paneArray.length; l++) {
      DescriptionPane pane = paneArray[l];
      pane.getContainer().doLayout();
      relaidOut |= pane.relayout();
    }
    // oldEnd's container is laid out only when no touched pane reported a relayout.
    if ((!relaidOut) && (oldEnd != null)) {
      oldEnd.getContainer().doLayout();
    }
  }
  
  public void disconnectAll() { 
    DataNode sourceNode = source.stateMachine;
    
    DataNode sourceParent = sourceNode.getParentNode();
    // If the source node is child 3 of its parent, the parents nodes are passed indices 4, 5 and
    // so on, which places them after the source node.
    int firstIndex = sourceParent.indexOfChild(sourceNode) + 1;
    int count = parents == null ? 0 : parents.length;
    for (int k = 0; k < count; k++)
      DataNode.changeParent(sourceParent, parents[k], firstIndex + k, true);
    Collection panes = new ArrayList();
    count = children == null ? 0 : children.length;
    for (int k = 0; k < count; k++) {
      ControlPlacement placement = children[k];
      
      InlineEditorControls controls = placement.controls;
      // Each node is removed from the parent recorded in its placement before its controls are
      // uninstalled, which reverses the insert that connectAll makes.
      placement.parent.removeChild(controls.stateMachine);
      DescriptionPane pane = placement.pane;
      
      controls.uninstall(pane.getContainer(), 
        pane.getOwner(), pane);
      pane.getControlsList().removeControls(controls);
      if (!panes.contains(pane)) {
        panes.add(pane);
      }
    }
    DescriptionPane[] paneArray = new DescriptionPane[panes.size()];
    panes.toArray(paneArray);
    
    boolean relaidOut = false;
    for (int k = 0; k < paneArray.length; k++) {
      DescriptionPane pane = paneArray[k];
      pane.getContainer().doLayout();
      relaidOut |= pane.relayout();
    }
    if ((!relaidOut) && (oldEnd != null)) {
      oldEnd.getContainer().doLayout();
    }
  }
}
