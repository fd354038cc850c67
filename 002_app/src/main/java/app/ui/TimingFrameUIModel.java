/*
 * Writes a sequence diagram's timing data into the XML element the base writer creates. It adds a
 * TimeUnits list with each unit's width and id, and a LifeLines list with each lifeline's id and
 * its state conditions' ids and heights. A container tag is written only when it has at least one
 * entry.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;

public class TimingFrameUIModel extends XmlWriterBase
{

    public TimingFrameUIModel()
    {
    }

    protected XmlElement appendSequenceElements(XmlElement xmlelement, DiagramElement diagramelement, Collection collection)
    {
        XmlElement xmlelement1 = super.createElement(xmlelement, diagramelement, collection);
        // The element must be a SequenceDiagram, or the cast fails.
        SequenceDiagram sequencediagram = (SequenceDiagram)diagramelement;
        Iterator iterator = sequencediagram.timeUnits();
        if(iterator.hasNext())
        {
            XmlElement xmlelement2 = xmlelement1.addChild("TimeUnits");
            XmlElement xmlelement4;
            TimeUnit timeunit;
            // The loop's update step sets the id after the body sets the width, so each TimeUnit
            // gets both attributes before the next unit is read.
            for(; iterator.hasNext(); xmlelement4.setAttribute("id", timeunit.getId()))
            {
                timeunit = (TimeUnit)iterator.next();
                xmlelement4 = xmlelement2.addChild("TimeUnit");
                xmlelement4.setAttribute("width", timeunit.getWidth());
            }

        }
        Iterator iterator1 = sequencediagram.lifeLines();
        // An empty lifeline iterator writes no LifeLines tag at all.
        if(iterator1.hasNext())
        {
            XmlElement xmlelement3 = xmlelement1.addChild("LifeLines");
            while(iterator1.hasNext()) 
            {
                LifeLine lifeline = (LifeLine)iterator1.next();
                XmlElement xmlelement5 = xmlelement3.addChild("LifeLine");
                xmlelement5.setAttribute("id", lifeline.getId());
                Iterator iterator2 = lifeline.stateConditions();
                // A lifeline without state conditions still gets its LifeLine element and id, but
                // no StateConditions child.
                if(iterator2.hasNext())
                {
                    XmlElement xmlelement6 = xmlelement5.addChild("StateConditions");
                    while(iterator2.hasNext()) 
                    {
                        StateCondition statecondition = (StateCondition)iterator2.next();
                        XmlElement xmlelement7 = xmlelement6.addChild("StateCondition");
                        xmlelement7.setAttribute("id", statecondition.getId());
                        xmlelement7.setAttribute("height", statecondition.getHeight());
                    }
                }
            }
        }
        return xmlelement1;
    }
}
