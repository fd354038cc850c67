/*
 * Tree node carrying a kind code, a parent link, a child array and a source and target endpoint
 * read from an EndpointContext. Children live in a plain array that is reallocated on growth,
 * insert or removal, and the kind queries cast every child to ModelElementNode. No method here
 * sets a child's parent, so callers pair child changes with setParent themselves.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;

public class ModelElementNode
    implements ElementTreeNode
{
  protected ElementTreeNode parent;

  protected ElementTreeNode[] children;

  protected int kind;

  protected EndpointContext context;

  protected Endpoint source;

  protected Endpoint target;

  public ModelElementNode(int kind)
  {
    this.kind = kind;
  }

  public ModelElementNode(EndpointContext context,
      int kind)
  {
    this(kind);
    this.context = context;
  }

  /**
   * Both refresh methods read the context, which only the two-argument constructor sets.
   */
  public void refreshSource()
  {
    setSource(context.getEndpoint(1));
  }

  /**
   * If endpoint 1 is still the current source, the source is cleared and the target left alone;
   * otherwise the target is taken from endpoint 0.
   */
  public void refreshTarget()
  {
    if (context.getEndpoint(1) == getSource())
      {
        setSource((Endpoint) null);
      }
    else
      {
        setTarget(context.getEndpoint(0));
      }
  }

  public Endpoint getSource()
  {
    return source;
  }

  public Endpoint getTarget()
  {
    return target;
  }

  public void setSource(Endpoint source)
  {
    this.source = source;
  }

  public void setTarget(Endpoint target)
  {
    this.target = target;
  }

  public boolean hasNoEndpoints()
  {
    return getSource() == getTarget() && getSource() == null;
  }

  public void setParent(ElementTreeNode p)
  {
    parent = p;
  }

  public ElementTreeNode getParent()
  {
    return parent;
  }

  /**
   * Grows the array to exactly idx + 1 when needed, leaving gap slots null. Example: with 2
   * children, setChildAt(n, 4) gives length 5 with slots 2 and 3 null.
   */
  public void setChildAt(ElementTreeNode n, int idx)
  {
    if (children == null)
      {
        children = new ElementTreeNode[idx + 1];
      }
    else if (idx >= children.length)
      {
        ElementTreeNode[] c2 = new ElementTreeNode[idx + 1];
        System.arraycopy(children, 0, c2, 0, children.length);
        children = c2;
      }
    children[idx] = n;
  }

  /**
   * Writing one past the end grows the array by exactly one.
   */
  public void appendChild(ElementTreeNode n)
  {
    setChildAt(n, getChildCount());
  }

  public int indexOfChild(ElementTreeNode n)
  {
    int result = -1, cnt = children != null ? children.length : 0;
    for (int i = 0; i < cnt && result < 0; i++)
      if (children[i] == n)
        result = i;
    return result;
  }

  /**
   * Rebuilds the array with n at idx and later children shifted one right; idx must lie between 0
   * and the child count.
   */
  public void insertChild(ElementTreeNode n,
      int idx)
  {
    int cnt = children != null ? children.length : 0;
    ArrayList c = new ArrayList(cnt + 1);
    for (int i = 0; i < idx; i++)
      c.add(children[i]);
    c.add(n);
    for (int i = idx; i < cnt; i++)
      c.add(children[i]);
    children = (ElementTreeNode[]) c.toArray(new ElementTreeNode[c.size()]);
  }

  public void addChild(ElementTreeNode n)
  {
    insertChild(n, getChildCount());
  }

  /**
   * Drops every slot identical to n and returns the index of the last one, or -1.
   */
  public int removeChild(ElementTreeNode n)
  {
    int idx = -1;
    int p = getChildCount();
    ArrayList c = new ArrayList();
    for (int i = 0; i < p; i++)
      {
        if (children[i] == n)
          idx = i;
        else
          c.add(children[i]);
      }
    children = (ElementTreeNode[]) c.toArray(new ElementTreeNode[c.size()]);
    return idx;
  }

  public ElementTreeNode getChild(int idx)
  {
    return children[idx];
  }

  /**
   * n counts only children of the kind, so n = 0 is the first match. Example: kinds [A, B, A],
   * asking for A with n = 1 returns the child at index 2.
   */
  public ModelElementNode getNthChildOfKind(
      int kind, int n)
  {
    ModelElementNode result = null;
    int cnt = getChildCount();
    for (int i = 0; i < cnt && result == null; i++)
    {
      ModelElementNode c = (ModelElementNode) children[i];
      if (c.kind == kind)
        if (n == 0)
          result = c;
        else
          n--;
    }
    return result;
  }

  public Iterator iterateChildrenOfKind(int kind)
  {
    ArrayList c = new ArrayList();
    int cnt = getChildCount();
    for (int i = 0; i < cnt; i++)
    {
      ModelElementNode n = (ModelElementNode) children[i];
      if (n.kind == kind)
        c.add(n);
    }
    return c.iterator();
  }

  /**
   * Scans to the end so the last match wins; null if none.
   */
  public ModelElementNode getLastChildOfKind(int kind)
  {
    ModelElementNode result = null;
    int cnt = getChildCount();
    for (int i = 0; i < cnt; i++)
    {
      ModelElementNode c = (ModelElementNode) children[i];
      if (c.kind == kind)
        result = c;
    }
    return result;
  }

  public int countChildrenOfKind(int kind)
  {
    int result = 0, cnt = getChildCount();
    for (int i = 0; i < cnt; i++)
      if (((ModelElementNode) children[i]).kind == kind)
        result++;
    return result;
  }

  public Object accept(NodeVisitor visitor, Object arg)
  {
    return visitor.visit(this, arg);
  }

  public Object acceptOnChildren(NodeVisitor visitor,
      Object arg)
  {
    if (children != null)
      for (int i = 0; i < children.length; i++)
        if (children[i] != null)
          children[i].accept(visitor, arg);
    return arg;
  }

  /**
   * kind indexes NodeKinds.NAMES, so it must be a valid index there.
   */
  public String toString()
  {
    return new StringBuffer().append(NodeKinds.NAMES[kind])
        .append("[").append(getSource()).append("; ")
        .append(getTarget()).append("]").toString();
  }

  public String prefixedDescription(String prefix)
  {
    return new StringBuffer().append(prefix).append(toString()).toString();
  }

  public void dumpTree(String prefix)
  {
    DebugLog.print(prefixedDescription(prefix));
    if (children != null)
      for (int i = 0; i < children.length; i++)
        {
          ModelElementNode n = (ModelElementNode) children[i];
          if (n != null)
            n.dumpTree(new StringBuffer().append(prefix)
                .append(" ").toString());
        }
  }

  public int getChildCount()
  {
    return children == null ? 0 : children.length;
  }

  /**
   * getChildCount then reports 0.
   */
  public void removeAllChildren()
  {
    children = null;
  }

  public int getKind()
  {
    return kind;
  }
}
