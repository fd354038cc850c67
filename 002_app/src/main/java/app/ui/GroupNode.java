/*
 * Activity node that holds a store of child activity nodes and carries them through each
 * persistence path. Both constructors set kind 0. readState and writeState let the superclass
 * handle its part first and then pass the node's snapshot to the child store. toModel and
 * fromModel carry the children under the "groupChilds" property, and addProperties exposes that
 * same name as a connector property.
 */
package app.ui;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

public class GroupNode extends ActivityNodeBase {
  public GroupNode() {
    setKind(0);
  }

  /** A group node of the given kind of shape (AnalysisViewGroupNode). */
  public GroupNode(String type) {
    super(type);
    setKind(0);
  }

  private ChildStore children = new ChildStore(this);

  public void addChild(ActivityNode element) {
    children.add(element);
  }

  public Iterator childrenIterator() {
    return children.iterator();
  }

  public void removeChild(ActivityNode element) {
    children.remove(element);
  }

  public ActivityNode[] getChildren() {
    return children.toArray();
  }

  @Override
  protected void readState(ModelStream stream) {
    super.readState(stream);
    children.load(stream, getState());
  }

  @Override
  protected void writeState(ModelStream stream) {
    // The snapshot is taken before super.writeState runs, and the children are saved against that
    // earlier snapshot.
    Snapshot origin = getState();

    super.writeState(stream);
    children.save(stream, origin);
  }

  @Override
  protected Snapshot createChildStore() {
    return children.snapshot();
  }

  @Override
  protected ModelNode toModel(PersistenceFormat format) throws IOException {
    ModelNode node = super.toModel(format);
    ActivityNode[] childs = children.toArray();

    // Writes nothing when there are no children, so an empty group has no "groupChilds" entry in
    // the model.
    if(childs != null && childs.length > 0)
      group(node, "groupChilds", childs);
    return node;
  }

  @Override
  protected void fromModel(ModelNode node, ModelReader reader, LoadScope scope)
                         throws IOException, LoadException {
    super.fromModel(node, reader, scope);

    DiagramElement[] nodes =
      getProperty(node, reader, scope, "groupChilds", (DiagramElement[])null);

    if(nodes != null) {
      // Each loaded element is cast to ActivityNode, so any other element type throws
      // ClassCastException; loaded children are appended after any already in the store.
      for(int index = 0, limit = nodes.length; index < limit; index++)
        children.add((ActivityNode)nodes[index]);
    }
  }

  @Override
  protected void addProperties(Collection items) {
    super.addProperties(items);
    items.add(new ConnectorEnd2(this, "groupChilds", 'x'));
  }

  /** The shapes of the group (childrenIterator). */
  public Iterator getGroupChilds() {
    return childrenIterator();
  }
}
