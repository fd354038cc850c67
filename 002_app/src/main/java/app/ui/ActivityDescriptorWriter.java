/*
 * Serializes an activity from the process model into an XML descriptor element and writes its
 * nested nodes. writeActivity picks one element name by precedence (ad hoc sub-process, then
 * transaction, then plain sub-process). The base writer then creates the element, and the method
 * adds shared activity attributes and then those for the chosen kind. Each handled property is
 * recorded on per-object trackers from the supplied factory. writeChildren adds the base output
 * followed by every nested node, and findProcessInfo resolves the diagram that the activity refers
 * to by id.
 */
package app.ui;

import java.awt.Rectangle;

public class ActivityDescriptorWriter extends DescriptorWriterBase
{
    public ActivityDescriptorWriter()
    {
    }

    @Override
    public XmlElement writeActivity(XmlElement hostElement, ModelElement2 modelElement, DescriptorContext descriptorContext, TrackerFactory trackers)
    {
        Activity activity = (Activity)modelElement;
        // Each property handled below is recorded on this tracker, including isTransaction, which
        // shows only in the chosen element name.
        AttributeTracker tracker = trackers.trackerFor(activity);
        String name = null;
        // body stays null unless the activity's body is a SubProcess, so the ad hoc branch and its
        // use of body only run for sub-process bodies.
        SubProcess body = activity.getBody() instanceof SubProcess ? (SubProcess)activity.getBody() : null;
        // Ad hoc takes precedence: an activity that is both ad hoc and a transaction is written as
        // adHocSubProcess, and its compensation method is not written.
        if(name == null && body != null && body.isAdHoc())
            name = elementNames.adHocSubProcess;
        if(name == null && activity.isTransaction())
        {
            name = elementNames.transaction;
            tracker.track("isTransaction");
        }
        if(name == null)
            name = elementNames.subProcess;
        XmlElement xmlElement = super.writeElement(hostElement, modelElement, name, descriptorContext, trackers);
        definitions.getClass();
        xmlElement.setAttribute("isForCompensation", activity.isForCompensation());
        definitions.getClass();
        xmlElement.setAttribute("startQuantity", activity.getStartQuantity());
        definitions.getClass();
        xmlElement.setAttribute("completionQuantity", activity.getCompletionQuantity());
        definitions.getClass();
        xmlElement.setAttribute("triggeredByEvent", activity.isTriggeredByEvent());
        tracker.track("compensation");
        tracker.track("startQuantity");
        tracker.track("completionQuantity");
        tracker.track("triggeredByEvent");
        ActivityAttributes.writeAttributes(xmlElement, activity, descriptorContext);
        // The kind-specific branch is chosen by comparing the name picked above, so exactly one of
        // the two branches runs, or neither for a plain sub-process.
        if(elementNames.adHocSubProcess.equals(name))
        {
            AttributeTracker bodyTracker = trackers.trackerFor(body);
            bodyTracker.track("adHoc");
            definitions.getClass();
            xmlElement.setAttribute("cancelRemainingInstances", body.isCancelRemainingInstances());
            bodyTracker.track("cancelRemainingInstances");
            // Ordering 0 writes Sequential and 1 writes Parallel; any other value leaves the
            // ordering attribute off, though adHocOrdering is still tracked.
            switch(body.getOrdering())
            {
            case 0:
                definitions.getClass();
                xmlElement.setAttribute("ordering", "Sequential");
                break;

            case 1:
                definitions.getClass();
                xmlElement.setAttribute("ordering", "Parallel");
                break;
            }
            bodyTracker.track("adHocOrdering");
            writeAttribute(xmlElement, elementNames.completionCondition, body.getCompletionCondition());
            bodyTracker.track("adHocCompletionCondition");
        } else
        if(elementNames.transaction.equals(name))
        {
            CompensationDefinition compensation = activity.getCompensationDefinition();
            // With no compensation definition, the transaction element gets no method attribute
            // and no compensation tracker is touched.
            if(compensation != null)
            {
                AttributeTracker compensationTracker = trackers.trackerFor(compensation);
                String methodName;
                // Type 1 maps to ##Store, 2 to ##Image, and every other value, including 0, falls
                // back to ##Compensate.
                switch(compensation.getCompensationType())
                {
                case 1:
                    methodName = "##Store";
                    break;

                case 2:
                    methodName = "##Image";
                    break;

                default:
                    methodName = "##Compensate";
                    break;
                }
                definitions.getClass();
                xmlElement.setAttribute("method", methodName);
                compensationTracker.track("method");
            }
        }
        return xmlElement;
    }

    @Override
    protected void writeChildren(XmlElement element, DiagramElement diagramElement, Rectangle parentBounds, DescriptorContext context)
    {
        // Base children are written first, so nested activity nodes follow them in the element.
        super.writeChildren(element, diagramElement, parentBounds, context);
        // Only ActivityNode elements contribute nested nodes; for anything else n is 0 and nothing
        // more is written.
        ActivityNode children[] = diagramElement instanceof ActivityNode ? ((ActivityNode) diagramElement).getNodes() : null;
        int n = children != null ? children.length : 0;
        if(n > 0)
        {
            ChildWriter childWriter = context.getChildWriter();
            for(int k = 0; k < n; k++)
                childWriter.writeChildElement(element, children[k], parentBounds, context, this, children[k].getNodeType(), false);

        }
    }

    @Override
    protected boolean isContainer()
    {
        return true;
    }

    @Override
    public boolean isExpandable()
    {
        return true;
    }

    @Override
    protected ProcessInfo findProcessInfo(DiagramElement diagramElement)
    {
        // Assumes the diagram element's model element is an Activity; the cast fails otherwise.
        Activity activity = (Activity)diagramElement.getModelElement();
        String diagramId = activity.getDiagramId();
        Diagrams diagrams = new Diagrams(diagramElement.getProject().getDiagrams());
        Diagram2 diagram = diagrams.getDiagramById(diagramId);
        // Returns null both when no diagram has the activity's id and when the diagram found is
        // not a ProcessInfo.
        if(diagram instanceof ProcessInfo)
            return (ProcessInfo)diagram;
        else
            return null;
    }

    @Override
    protected String[] getAcceptedTypes()
    {
        return (new String[] {
            "BPPool", "BPMessageFlow"
        });
    }
}
