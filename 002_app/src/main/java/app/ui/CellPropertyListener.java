/*
 * Routes property change events from a cell to the owning panel's matching update method, chosen
 * by property name. Names other than the five tested are ignored.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class CellPropertyListener implements PropertyChangeListener
{
  final ZachmanCellPanel owner;

  CellPropertyListener(ZachmanCellPanel owner)
  {
    this.owner = owner;
  }

  public void propertyChange(PropertyChangeEvent evt)
  {
    String name = evt.getPropertyName();
    // Calling equals on the literal means an event with a null property name simply matches
    // nothing.
    if ("diagramCount".equals(name))
    {
      this.owner.updateDiagramCount();
    }
    else if ("glossaryCount".equals(name))
    {
      this.owner.updateGlossaryCount();
    }
    else if ("ruleCount".equals(name))
    {
      this.owner.updateRuleCount();
    }
    else if ("hasContent".equals(name))
    {
      this.owner.updateContent();
    }
    else if ("subLevelDiagram".equals(name))
    {
      this.owner.updateSubLevelDiagram();
    }
  }
}
