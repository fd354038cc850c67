/*
 * Connector definition named "EPCInformationFlow" that applies an InformationFlowRule and builds
 * InformationFlowPart elements for Diagram2 presentations.
 */
package app.ui;

public class EPCInformationFlowFactory extends ConnectorDefinition
{
    public EPCInformationFlowFactory()
    {
        super("EPCInformationFlow"); //$NON-NLS-1$
        addRule(new InformationFlowRule());
    }

    public ElementPart createFlowElement(Presentation ent)
    {
        return new InformationFlowPart((Diagram2) ent, this);
    }
}
