package app.ui;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Reattaches or detaches a set of inline editor controls and their child placements, then lays out
 * the affected panes.
 */
public class EndpointConnector
  implements LayoutConstraint
{
  private InlineEditorControls source;
  private final DataNode[] parents;
  private final ControlPlacement[] children;
  private DescriptionPane newEnd;
  private DescriptionPane oldEnd;
  
  public EndpointConnector(InlineEditorControls paramInlineEditorControls, DataNode[] paramArrayOfDataNode, ControlPlacement[] paramArrayOfControlPlacement, DescriptionPane paramDescriptionPane1, DescriptionPane paramDescriptionPane2)
  {
    source = paramInlineEditorControls;
    parents = paramArrayOfDataNode;
    children = paramArrayOfControlPlacement;
    newEnd = paramDescriptionPane1;
    oldEnd = paramDescriptionPane2;
  }
  
  /**
   * Moves the source controls to the new panes before the new ends are stored.
   */
  public void updateEnds(DescriptionPane paramDescriptionPane1, DescriptionPane paramDescriptionPane2) {
    source = InlineEditorRelocator.relocate(paramDescriptionPane1, paramDescriptionPane2, source);
    newEnd = paramDescriptionPane1;
    oldEnd = paramDescriptionPane2;
  }
  
  /**
   * Reattaches parents at indices 0 onward, reinserts each child after its previous sibling or
   * first, then rebuilds and lays out each touched pane once.
   */
  public void connectAll() {
    DataNode localDataNode1 = source.stateMachine;
    int i = parents == null ? 0 : parents.length;
    for (int k = 0; k < i; k++)
      DataNode.changeParent(localDataNode1, parents[k], k, true);
    Collection localCollection = new ArrayList();
    // Unlike disconnectAll, this assumes children is not null.
    i = children.length;
    for (int k = 0; k < i; k++) {
      ControlPlacement localPlacement = children[k];
      InlineEditorControls localInlineEditorControls = localPlacement.controls;
      DataNode localDataNode2 = localInlineEditorControls.stateMachine;
      DataNode localDataNode3 = localPlacement.previous;
      DataNode localDataNode4 = localPlacement.parent;
      // After undeleting, a node still marked deleted has its item moved within the parent's
      // collection of the same key.
      if (localDataNode2.isDeleted())
        localDataNode2.getItem().undelete(null);
      if (localDataNode2.isDeleted()) {
        String str = localDataNode2.getKey();
        // Target position is one past the count of same-key nodes before the previous sibling.
        int l = localDataNode4.countKeyBefore(localDataNode4
          .indexOfChild(localDataNode3), str) + 1;
        MetaModelElement localElements = localDataNode4.getItem().getModelPropertyAsMetaModelElementCollection(str);
        if (localElements.indexOf(localDataNode2.getItem()) != l)
        {
          ElementList localElementList = new ElementList();
          ModelElement2[] arrayOfElements = localElements.toArray();
          int i2 = arrayOfElements == null ? 0 : arrayOfElements.length;
          for (int i3 = 0; i3 < i2; i3++) {
            if (l == i3)
              localElementList.add(localDataNode2.getItem());
            if (localDataNode2.getItem() != arrayOfElements[i3])
              localElementList.add(arrayOfElements[i3]);
          }
          localElements.setAll(localElementList);
        }
      }
      int j = 
        localDataNode3 == null ? 
          0 : localDataNode4.indexOfChild(localDataNode3) + 1;
      localDataNode2.insertChild(localDataNode4, j);
      DescriptionPane localDescriptionPane = localPlacement.pane;
      localInlineEditorControls.installWithState(localDescriptionPane.getContainer(), 
        localDescriptionPane.getOwner(), localDescriptionPane);
      localDescriptionPane.getControlsList().addControls(localInlineEditorControls);
      if (!localCollection.contains(localDescriptionPane)) {
        localCollection.add(localDescriptionPane);
      }
    }
    // Panes are collected without duplicates so each is rebuilt and laid out only once.
    DescriptionPane[] arrayOfDescriptionPane = new DescriptionPane[localCollection.size()];
    localCollection.toArray(arrayOfDescriptionPane);
    for (int l = 0; l < arrayOfDescriptionPane.length; l++) {
      arrayOfDescriptionPane[l].getControlsList().rebuild();
    }
    
    boolean bool = false;
    
    for (int l = 0; l < arrayOfDescriptionPane.length; l++) {
      DescriptionPane localDescriptionPane1 = arrayOfDescriptionPane[l];
      localDescriptionPane1.getContainer().doLayout();
      bool |= localDescriptionPane1.relayout();
    }
    // When no pane reports a relayout, the old end's container is laid out directly.
    if ((!bool) && (oldEnd != null)) {
      oldEnd.getContainer().doLayout();
    }
  }
  
  /**
   * Moves parents back under the source's parent just after it, then removes each child and
   * uninstalls its controls.
   */
  public void disconnectAll() { 
    DataNode localDataNode1 = source.stateMachine;
    
    DataNode localDataNode2 = localDataNode1.getParentNode();
    // Parents are inserted at consecutive indices following the source node.
    int i = localDataNode2.indexOfChild(localDataNode1) + 1;
    int j = parents == null ? 0 : parents.length;
    for (int k = 0; k < j; k++)
      DataNode.changeParent(localDataNode2, parents[k], i + k, true);
    Collection localCollection = new ArrayList();
    j = children == null ? 0 : children.length;
    for (int k = 0; k < j; k++) {
      ControlPlacement localPlacement = children[k];
      
      InlineEditorControls localInlineEditorControls = localPlacement.controls;
      localPlacement.parent.removeChild(localInlineEditorControls.stateMachine);
      DescriptionPane localDescriptionPane = localPlacement.pane;
      
      localInlineEditorControls.uninstall(localDescriptionPane.getContainer(), 
        localDescriptionPane.getOwner(), localDescriptionPane);
      localDescriptionPane.getControlsList().removeControls(localInlineEditorControls);
      if (!localCollection.contains(localDescriptionPane)) {
        localCollection.add(localDescriptionPane);
      }
    }
    DescriptionPane[] arrayOfDescriptionPane = new DescriptionPane[localCollection.size()];
    localCollection.toArray(arrayOfDescriptionPane);
    
    boolean bool = false;
    for (int k = 0; k < arrayOfDescriptionPane.length; k++) {
      DescriptionPane localDescriptionPane1 = arrayOfDescriptionPane[k];
      localDescriptionPane1.getContainer().doLayout();
      bool |= localDescriptionPane1.relayout();
    }
    if ((!bool) && (oldEnd != null)) {
      oldEnd.getContainer().doLayout();
    }
  }
}
