/*
 * Builds both the preview of deleting a step and the command that performs the deletion.
 * createPanel shows the step's icon and HTML label, then its non-folder children under a "moved"
 * header and its folder children under a "removed" header, one icon and label row per child, laid
 * out in a GridBagLayout. createCommand finds the step's shape, moves each non-folder child in the
 * model to the step's parent as it runs, collects removal entries for folder children and wraps
 * both in a DeleteStepCommand. Both methods split children by isFolder in the same way.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows what deleting a step does to its children: child steps are moved,
 * child extensions are removed.
 */
public class DeletionPreviewPanel extends DeletionPreview
{
  /**
   * The step being deleted; its getNode is the model node, and its getChildren drives both the
   * preview and the command.
   */
  public final WrappedNode element;


  public DeletionPreviewPanel(WrappedNode element)
  {
    super(PreviewKind.STEP_DELETION);
    this.element = element;
  }


  /**
   * Two previews of the same element are equal whatever their other state; otherwise the
   * superclass decides.
   */
  @Override
  public boolean equals(Object object)
  {
    if (object instanceof DeletionPreviewPanel)
    {
      DeletionPreviewPanel other = (DeletionPreviewPanel) object;

      if (sameElement(element, other.element))
      {
        return true;
      }
    }
    return super.equals(object);
  }


  @Override
  public Component createPanel(ModelRepository2 session, ContainerShape2 additionalInfo)
  {
    // Compose label for the element itself
    Component selfIcon = createIconLabel(element.getNode(), additionalInfo);
    Component selfText = createStepLabel(element, session);

    // Compose label(s) for the child(ren)
    Collection phCol = new ArrayList();
    Collection ehCol = new ArrayList();

    DataNode[] children = element.getChildren();
    // A null children array counts as no children, so only the step's own row is shown.
    int childCount = (children == null) ? 0 : children.length;

    for (int i = 0; i < childCount; ++i)
    {
      DataNode child = children[i];
      Component[] handler = new Component[2];
      // Every child is cast to WrappedNode, so a child of another type fails here with
      // ClassCastException.
      handler[0] = createIconLabel(((WrappedNode) child).getNode(), additionalInfo);
      handler[1] = createStepLabel(child, session);
      
      // Folder children are extensions and are listed as removed; all others are steps listed as
      // moved.
      if (child.isFolder())
      {
        ehCol.add(handler);
      }
      else
      {
        phCol.add(handler);
      }
    }

    // A header exists only when its list is non-empty; the null otherwise is never added, because
    // the adds below check the same sizes.
    Component pHeader = (phCol.size() > 0)
                         ? createHeaderLabel("child step(s) will be moved:")
                         : null;
    Component eHeader = (ehCol.size() > 0)
                         ? createHeaderLabel("child extension(s) will be removed:")
                         : null;

    // Compose panel
    JPanel panel = new JPanel();
    GridBagLayout gbl = new GridBagLayout();
    panel.setLayout(gbl);

    GridBagConstraints c = new GridBagConstraints();
    // GridBagLayout.setConstraints copies c, so later changes to c do not alter components whose
    // constraints are already set; the step icon keeps width 1 and no left inset.
    c.insets.right = 2;
    c.anchor = GridBagConstraints.WEST;
    gbl.setConstraints(selfIcon, c);

    c.gridheight = 1;
    // Headers and the step's own label end their row, so each header sits on a row of its own;
    // headers indent 5 and the step label 0.
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets.left = 5;
    if (pHeader != null)
    {
      gbl.setConstraints(pHeader, c);
    }
    if (eHeader != null)
    {
      gbl.setConstraints(eHeader, c);
    }
    c.gridx = GridBagConstraints.RELATIVE;
    c.insets.left = 0;
    gbl.setConstraints(selfText, c);
    // Child rows indent 10: each icon takes one cell and its label ends the row.
    c.insets.left = 10;
    
    Iterator i = phCol.iterator();
    while (i.hasNext())
    {
      Component[] pH = (Component[]) i.next();
      c.gridwidth = 1;
      gbl.setConstraints(pH[0], c);
      c.gridwidth = GridBagConstraints.REMAINDER;
      gbl.setConstraints(pH[1], c);
    }
    i = ehCol.iterator();
    while (i.hasNext())
    {
      Component[] eH = (Component[]) i.next();
      c.gridwidth = 1;
      gbl.setConstraints(eH[0], c);
      c.gridwidth = GridBagConstraints.REMAINDER;
      gbl.setConstraints(eH[1], c);
    }

    // Placement is relative, so add order sets the rows: the step's icon and label, then the moved
    // header and its rows, then the removed header and its rows.
    panel.add(selfIcon);
    panel.add(selfText);
    if (phCol.size() > 0)
    {
      panel.add(pHeader);
      i = phCol.iterator();
      while (i.hasNext())
      {
        Component[] pH = (Component[]) i.next();
        panel.add(pH[0]);
        panel.add(pH[1]);
      }
    }
    if (ehCol.size() > 0)
    {
      panel.add(eHeader);
      i = ehCol.iterator();
      while (i.hasNext())
      {
        Component[] eH = (Component[]) i.next();
        panel.add(eH[0]);
        panel.add(eH[1]);
      }
    }

    return panel;
  }


  /**
   * <p>Creates an HTML label describing the given node.</p>
   */
  private Component createStepLabel(DataNode child, ModelRepository2 session)
  {
    // Wrapping the text in html and body tags makes JLabel render the appended label as HTML.
    StringBuffer labelText = new StringBuffer();
    labelText.append("<html><body>");
    // Get label of the given child
    SessionModel.appendLabel(child, labelText, session);
    labelText.append("</body></html>");
    JLabel label = new JLabel(labelText.toString());
    return label;
  }


  /**
   * <p>Creates a grey italic header label.</p>
   */
  private Component createHeaderLabel(String text)
  {
    JLabel label = new JLabel(text);
    Font defaultFont = label.getFont();
    // Italic is derived from the label's default font, so the size and family follow the look and
    // feel.
    label.setFont(defaultFont.deriveFont(Font.ITALIC));
    label.setForeground(new Color(128, 128, 128));
    return label;
  }


  /**
   * Uses the wrapper's equals, so whether a bare model node matches depends on WrappedNode's
   * equals.
   */
  @Override
  public boolean containsElement(DataNode object)
  {
    return element.equals(object);
  }


  @Override
  public LayoutConstraint createCommand(ContainerShape2 action)
  {
    DataNode delNode = element.getNode();
    // Looks in the source context's registry first and falls back to the target's; if neither has
    // the shape, nothing is moved and null is returned.
    DiagramPanes shape = action.getSourceContext().getShapeRegistry().findShape(delNode);
    if (shape == null)
    {
      shape = action.getTargetContext().getShapeRegistry().findShape(delNode);
    }
    if (shape != null)
    {
      LayoutConstraint cmd1 = null, cmd2 = null;
      Collection unparentedSteps = new ArrayList();
      Collection ils = new ArrayList();

      // Move its child(ren) individually
      DataNode parent = delNode.getParent();
      // Start from the node right after the removed node
      int insertIndex = parent.indexOfChild(delNode) + 1;
      DataNode[] children = delNode.getChildren();

      int childCount = (children == null) ? 0 : children.length;
      // Each moved child takes insertIndex, which then grows by one, so the moved children keep
      // their order directly after the deleted step; e.g. a step at index 2 with children A and B
      // puts A at 3 and B at 4. Extensions do not advance the index.
      for (int i = 0; i < childCount; ++i)
      {
        DataNode child = children[i];

        // Extensions are removed instead of moved
        if (child.isFolder())
        {
          // Extensions are found in the target context's registry only, and their removal entries
          // are appended to ils.
          ExtensionRemoval.collect(action.getTargetContext().getShapeRegistry().findShape(child), ils,
                                   action.getTargetContext(), action.getTargetContext().getOwner(), false);
        }
        else
        {
          // De-parent the child
          DataNode.changeParent(parent, child, insertIndex++, true);
          // Record the de-parented component
          unparentedSteps.add(child);
        }
      }

      // The lists become arrays for DeleteStepCommand; empty lists give empty arrays.
      DataNode[] unparentedSteps2 = new DataNode[unparentedSteps.size()];
      unparentedSteps.toArray(unparentedSteps2);
      RemovalEntry[] ils2 = new RemovalEntry[ils.size()];
      ils.toArray(ils2);
      cmd1 = new DeleteStepCommand(shape, unparentedSteps2, ils2,
                                   action.getSourceContext(), action.getTargetContext());

      return cmd1;
    }
    return null;
  }
}
