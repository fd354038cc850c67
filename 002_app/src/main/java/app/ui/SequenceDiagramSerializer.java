/*
 * Saves and loads a sequence diagram's layout as XML: the view mode, the lifeline and
 * state-condition widths, a width per time unit, and a height per state condition nested under its
 * lifeline. writeLayout adds a timeUnits or lifelines wrapper only when the diagram has at least
 * one such item, and it keys every nested entry by idref. readLayout walks the same structure,
 * matches entries by id and creates any the diagram lacks. Each read passes the current value as
 * the default.
 */
package app.ui;

import java.util.Iterator;

public class SequenceDiagramSerializer implements ExportHandler, ImportHandler
{
  public void writeLayout(DiagramElement element, XmlElement out, ExportContext ctx)
  {
    SequenceDiagram diagram = (SequenceDiagram) element;

    out.setAttribute("viewMode", diagram.getViewMode());
    out.setAttribute("lifelineWidth", diagram.getLifelineWidth());
    out.setAttribute("stateConditionWidth", diagram.getStateConditionWidth());
    TimeUnit[] timeUnits = diagram.getTimeUnits();
    // A null array counts like an empty one, so no empty timeUnits element is written.
    int count = timeUnits == null ? 0 : timeUnits.length;
    
    if (count > 0)
    {
      XmlElement units = out.addChild("timeUnits");
      
      for (int i = 0; i < count; i++)
      {
        TimeUnit unit = timeUnits[i];
        
        XmlElement e = units.addChild("timeUnit");
        e.setAttribute("idref", unit.getId());
        e.setAttribute("width", unit.getWidth());
      }
    }
    
    LifeLine[] lifelines = diagram.getLifeLines();
    count = lifelines == null ? 0 : lifelines.length;
    
    if (count > 0)
    {
      XmlElement lifelinesEle = out.addChild("lifelines");
      
      for (int i = 0; i < count; i++)
      {
        LifeLine line = lifelines[i];
        
        XmlElement e = lifelinesEle.addChild("lifeline");
        e.setAttribute("idref", line.getId());
        
        // A lifeline element is written even without conditions, so its id still reaches
        // readLayout; the stateConditions wrapper appears only when there is at least one
        // condition.
        StateCondition[] conditions = line.getStateConditions();
        int conditionCount = conditions == null ? 0 : conditions.length;
        
        if (conditionCount > 0)
        {
          XmlElement conditionsEle = e.addChild("stateConditions");
          
          for (int j = 0; j < conditionCount; j++)
          {
            StateCondition condition = conditions[j];
            
            XmlElement c = conditionsEle.addChild("stateCondition");
            c.setAttribute("idref", condition.getId());
            c.setAttribute("height", condition.getHeight());
          }
        }
      }
    }
  }
  
  public void readLayout(DiagramElement element, XmlElement in, ModelContext out, LoadContext ctx)
  {
    SequenceDiagram diagram = (SequenceDiagram) element;
    
    // Each read is given the diagram's current setting as its default argument.
    diagram.setViewMode(XmlAttributes.read(in, "viewMode", diagram.getViewMode()));
    diagram.setLifelineWidth(XmlAttributes.read(in, "lifelineWidth", diagram.getLifelineWidth()));
    diagram.setStateConditionWidth(XmlAttributes.read(in, "stateConditionWidth", diagram.getStateConditionWidth()));
    
    // Only the first timeUnits child, index 0, is read, and any timeUnit inside it without an
    // idref is skipped.
    XmlElement e = in.getChild("timeUnits", 0);
    if (e != null)
    {
      for (Iterator it = e.getChildren("timeUnit"); it.hasNext();)
      {
        XmlElement unitEle = (XmlElement) it.next();
        String id = unitEle.getAttribute("idref", (String) null);
        if (id != null)
        {
          TimeUnit unit = diagram.findTimeUnit(id);
          // For an id the diagram does not have yet, a TimeUnit is created with that id and added,
          // so loading can add units as well as update them.
          if (unit == null)
          {
            unit = new TimeUnit(diagram);
            unit.setId(id);
            diagram.addTimeUnit(unit);
          }
          
          unit.setWidth(unitEle.getAttribute("width", unit.getWidth()));
        }
      }
    }
    
    // Lifelines follow the same rules: only the first lifelines child is read, and any entry
    // without an idref is skipped.
    e = in.getChild("lifelines", 0);
    if (e != null)
    {
      for (Iterator it = e.getChildren("lifeline"); it.hasNext();)
      {
        XmlElement lineEle = (XmlElement) it.next();
        String id = lineEle.getAttribute("idref", (String) null);
        if (id != null)
        {
          LifeLine line = diagram.findLifeLine(id);
          if (line == null)
          {
            line = new LifeLine();
            line.setId(id);
            diagram.addLifeLine(line);
          }
          
          // Conditions are looked up on this lifeline only, so the same condition id under two
          // lifelines resolves to two separate conditions.
          XmlElement conditionsEle = lineEle.getChild("stateConditions", 0);
          if (conditionsEle != null)
          {
            for (Iterator it2 = conditionsEle.getChildren("stateCondition"); it2.hasNext();)
            {
              XmlElement conditionEle = (XmlElement) it2.next();
              // The outer id variable is reused here, because the lifeline has already been found
              // by that point.
              id = conditionEle.getAttribute("idref", (String) null);
              if (id != null)
              {
                StateCondition condition = line.findStateCondition(id);
                if (condition == null)
                {
                  condition = new StateCondition(diagram);
                  condition.setId(id);
                  line.addStateCondition(condition);
                  
                }
                // The condition's current height is passed as the default, which for a newly
                // created condition is whatever StateCondition starts with.
                condition.setHeight(conditionEle.getAttribute("height", condition.getHeight()));
              }
            }
          }
        }
      }
    }
  }
  
  /**
   * Does nothing, since readLayout has already applied every value it read.
   */
  public void afterRead(DiagramElement element, ModelContext ctx, XmlElement in)
  {
  }
}
