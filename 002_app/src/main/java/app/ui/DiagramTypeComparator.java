/*
 * Orders diagrams and string labels by display text, ignoring case. A diagram sorts by the label
 * TypeLabels gives for its type, and a string sorts by itself.
 */
package app.ui;

import com.vp.plugin.diagram.IDiagramUIModel;

import java.util.Comparator;

class DiagramTypeComparator implements Comparator
{
  final DiagramListView owner;

  DiagramTypeComparator(DiagramListView owner)
  {
    this.owner = owner;
  }

  public int compare(Object arg1, Object arg2)
  {
    try
    {
      // A null sort name makes this throw; the exception is logged and the pair counts as equal.
      return getSortName(arg1).compareToIgnoreCase(getSortName(arg2));
    }
    catch (Exception e)
    {
      DebugLog.logError(e);
    }
    return 0;
  }

  private String getSortName(Object arg1)
  {
    if (arg1 instanceof IDiagramUIModel)
    {
      IDiagramUIModel diagram = (IDiagramUIModel) arg1;
      return TypeLabels.getInstance().getLabel(diagram.getType());
    }
    else if (arg1 instanceof String)
    {
      String label = (String) arg1;
      // Only one leading underscore is dropped, so "_Task" sorts as "Task".
      if (label.startsWith("_"))
      {
        return label.substring(1);
      }
      return label;
    }
    return null;
  }
}
