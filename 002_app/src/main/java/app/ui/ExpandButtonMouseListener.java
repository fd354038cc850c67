/*
 * Handles mouse activity on a shape's expand button through the static accessors of
 * ExpandableShapeController. Entering and leaving the button pass the event to updateHover. A
 * left-button release does one of three things: it hands embedded sub-process content to a
 * collapse rule, or it refuses an element from a dependent repository, or it records an expand or
 * collapse in a compound edit. In that last case it then opens the sub diagram, flips an embedded
 * expansion, or offers a menu of diagrams to link.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

class ExpandButtonMouseListener extends MouseAdapter
{
  private final ExpandableShapeController owner;

  ExpandButtonMouseListener(ExpandableShapeController controller)
  {
    this.owner = controller;
  }

  public void mouseEntered(MouseEvent e)
  {
    this.owner.updateHover(e);
  }

  public void mouseExited(MouseEvent e)
  {
    this.owner.updateHover(e);
  }

  public void mouseReleased(MouseEvent e)
  {
    // Only a left-button release that is not a popup trigger, on a node the user may edit, does
    // anything.
    if ((SwingUtilities.isLeftMouseButton(e)) && (!e.isPopupTrigger()) && (EditPermissions.canEdit(ExpandableShapeController.getComponent(this.owner).getNode())))
    {
      // A collapsible sub-process shape with a non-empty embedded content grid is handed to a
      // CollapseSubProcessRule on the event bus instead.
      if ((this.owner.isCollapsible()) && ((ExpandableShapeController.getComponent(this.owner) instanceof SubProcessComponent)))
      {
        SubProcessComponent batc = (SubProcessComponent) ExpandableShapeController.getComponent(this.owner);
        if (batc.hasEmbeddedContent())
        {
          GridCell[][] arr = batc.getContentGrid().getCells();
          // Rows may differ in length, so every row is summed. Rows of 3 and 0 cells give 3, while
          // rows that are all empty give 0 and fall through.
          int length = 0;

          for (int i = 0; i < arr.length; i++)
          {
            length += arr[i].length;
          }

          if (length > 0)
          {
            EventBus.getInstance().post(new CollapseSubProcessRule(this, ExpandableShapeController.getComponent(this.owner).getDiagramPane()));
            return;
          }
        }
      }

      ModelElement2 cmodel = ExpandableShapeController.getComponent(this.owner).getModelElement();
      // An unmodifiable element that is not in mirror mode stops the release. The warning appears
      // only while the session monitor is enabled and not suspended, but the method returns either
      // way.
      if ((cmodel != null) && (!cmodel.canModify()) && (!cmodel.isMirrorModeElement()))
      {
        SessionMonitor rbm = SessionMonitor.getInstance();
        if ((rbm != null) && (rbm.isEnabled()) && (!rbm.isSuspended()))
        {
          new MessageDialog().show(SwingUtilities.getRoot(ExpandableShapeController.getComponent(this.owner).getDiagramPane()),
              Localizer.getInstance().format("Warning: The {0} is coming from dependent project repository. You are not allowed to open sub-diagram.", cmodel.getName()),
              Localizer.getInstance().translate("Open diagram"), 2, false);
        }
        return;
      }

      BaseComponent comp = ExpandableShapeController.getComponent(this.owner);
      ExpansionState expState = ExpandableShapeController.getExpansionState(this.owner);
      ExpandButton jcom = ExpandableShapeController.getToggleButton(this.owner);

      Localizer res = Localizer.getInstance();
      ActivityNode node = comp.getNode();
      // True when the node is collapsed now, so this click expands it.
      boolean isExpand = !expState.isExpanded(node);
      CompoundEdit cedit = new CompoundEdit();
      if (isExpand)
      {
        cedit.addEdit(new ExpandStateEdit(node, "Expand", 0));
      }
      else
      {
        cedit.addEdit(new ExpandStateEdit(node, "Collapse", 0));
      }
      // Both early returns come before begin, so each edit that is begun reaches end() at the
      // bottom.
      cedit.begin(0);

      SessionMonitor rbm = SessionMonitor.getInstance();
      if ((rbm != null) && (rbm.isEnabled()) && (!rbm.isSuspended()))
      {
        Presentation presentation = ExpandableShapeController.getComponent(this.owner).getDiagramPane();
        rbm.submit(new PaneEvent(presentation));
      }

      // An existing inline expansion, or any collapse, goes straight to openSubDiagram; only
      // expanding a shape without one reaches the type checks.
      if ((this.owner.getInlineExpansion() != null) || (!isExpand))
      {
        this.owner.openSubDiagram();
      }
      else if ((comp.getModelElement() instanceof BusinessActivity))
      {
        BusinessActivity mbat = (BusinessActivity) comp.getModelElement();
        // A sub-process activity in expand mode 1 expands in place. Its expanded size defaults to
        // 300 by 200 when unset.
        if (((mbat.getActivityType() instanceof SubProcessType)) && (mbat.getExpandMode() == 1))
        {
          if (ExpandableShapeController.getExpandedSize(this.owner) == null)
          {
            ExpandableShapeController.setExpandedSize(this.owner, new Dimension(300, 200));
          }
          ActivityNode expandedNode = ExpandableShapeController.getComponent(this.owner).getNode();
          if (ExpandableShapeController.getExpansionState(this.owner).isExpanded(expandedNode))
          {
            ExpandableShapeController.getExpansionState(this.owner).setExpanded(expandedNode, false);
          }
          else
          {
            ExpandableShapeController.getExpansionState(this.owner).setExpanded(expandedNode, true);
          }
        }
        else
        {
          // The menu is shown without blocking, so an item chosen from it runs after end() has
          // closed this edit.
          showSubDiagramMenu(comp, jcom, res, mbat);
        }
      }
      else if ((comp.getModelElement() instanceof CallActivityElement))
      {
        showSubDiagramMenu(comp, jcom, res, ExpandableShapeController.getComponent(this.owner).getModelElement());
      }
      else
      {
        this.owner.openSubDiagram();
      }
      cedit.end();
    }
  }

  /**
   * Splits the registry's business process diagrams into two lists. The list al holds free ones:
   * those with no parent model, those owned by mel, and those not among their parent's sub
   * diagrams. The list mal holds diagrams kept by another element and also receives the shape's
   * own diagram; it is passed to the existing-diagram listener. The menu is shown only while al is
   * not empty.
   */
  private void showSubDiagramMenu(BaseComponent srcCom, ExpandButton jcom, Localizer res, ModelElement2 mel)
  {
    Diagram2 batcDiag = srcCom.getDiagram();
    ProjectModel project = batcDiag.getProject();
    Diagram2 batcDia = batcDiag.getModel();
    DiagramRegistry diaReg = batcDia.getRegistry();
    ArrayList al = new ArrayList();
    ArrayList mal = new ArrayList();

    Iterator iter = diaReg.getDiagramsOfType("BusinessProcessDiagram").iterator();
    while (iter.hasNext())
    {
      Diagram2 dia = (Diagram2) iter.next();
      ModelElement2 melDue = dia.getParentModel();
      if ((melDue == null) || (melDue == mel) || (melDue.indexOfSubDiagram(dia) < 0))
      {
       al.add(dia);
      }
      else
      {
       mal.add(dia);
      }
    }

    boolean isBelowExpansion = false;
    if ((mel instanceof BusinessActivity))
    {
      BusinessActivity loop = (BusinessActivity) mel;
      isBelowExpansion = !(loop.getActivityType() instanceof SubProcessType);
    }
    else
    {
      isBelowExpansion = mel instanceof CallActivityElement;
    }
    // For a business activity that is not a sub process, or for a call activity, every diagram
    // counts as free, so mal is merged into al.
    if (isBelowExpansion)
    {
      al.addAll(mal);
      mal.clear();
    }
    // The shape's own diagram is taken out of al and put into mal, so it is not offered as a free
    // choice.
    if (al.remove(batcDia))
    {
      mal.add(batcDia);
    }

    Diagram2[] existingDiagrams = new Diagram2[mal.size()];
    mal.toArray(existingDiagrams);

    JPopupMenu mn = new JPopupMenu();
    JMenuItem newDia = new JMenuItem(res.translate("New Business Process Diagram"));
    JMenuItem existingDia = new JMenuItem(res.translate("Existing Business Process Diagram..."));
    JMenuItem expandInSame = new JMenuItem(res.translate("Expand in the Same Diagram"));

    newDia.addActionListener(new RefreshListener(this));
    existingDia.addActionListener(new AddSubDiagramListener(this,
        diaReg,
        existingDiagrams,
        project,
        jcom,
        mel));
    expandInSame.addActionListener(new ExpandSubDiagramListener(this, mel));

    mn.add(newDia);
    mn.add(existingDia);
    // Expand in the Same Diagram appears only for sub-process activities that have no inline
    // expansion.
    if (((mel instanceof BusinessActivity)) && ((((BusinessActivity) mel).getActivityType() instanceof SubProcessType)))
    {
      if (this.owner.getInlineExpansion() == null)
      {
        mn.add(expandInSame);
      }
    }

    // With no free diagram the menu is skipped. For example, a registry holding only the shape's
    // own diagram ends up here.
    if (al.size() > 0)
    {
      mn.show(jcom, 0, jcom.getHeight());
    }
    else
    {
      this.owner.openSubDiagram();
    }
  }

  /**
   * Gives other classes in the package access to the private controller field.
   */
  static ExpandableShapeController getOwner(ExpandButtonMouseListener listener)
  {
    return listener.owner;
  }
  
}
