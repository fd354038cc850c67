/*
 * Builds, once when the class loads, four parallel public arrays of keys, titles, icon paths and
 * integer ids from a fixed table of diagram overview entries, keeping only the enabled ones.
 * Position k in every array describes the same entry, in table order. Each instance is an overview
 * panel: attaching makes it the host's overview when the host has none, and detaching clears the
 * host's overview only if it is still this panel.
 */
package app.ui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;

public class DiagramOverviewRegistry extends OverviewPanelBase
{
    /**
     * Filled only by the static block; same length and order as the other three arrays, so one
     * index reads all four together.
     */
    public static final String overviewKeys[];
    public static final String overviewTitles[];
    public static final String overviewIcons[];
    public static final int overviewIds[];

    static 
    {
        // The table order sets the array order; some entries carry an id of 0 while others carry
        // distinct non-zero ids, and the filter below keeps an entry whatever its id.
        DiagramOverviewEntry entries[] = {
            new DiagramOverviewEntry(ProductFeatures.useCaseDiagram, 724, "icons/VPUML/diagram/usecasediagram/UseCaseDiagram.png", "Use Case Diagram Overview", "UseCaseDiagramOverview"), new DiagramOverviewEntry(ProductFeatures.classDiagram, 725, "icons/VPUML/diagram/classdiagram/ClassDiagram.png", "Class Diagram Overview", "ClassDiagramOverview"), new DiagramOverviewEntry(ProductFeatures.sequenceDiagram, 726, "icons/VPUML/diagram/sequencediagram/SequenceDiagram.png", "Sequence Diagram Overview", "SequenceDiagramOverview"), new DiagramOverviewEntry(ProductFeatures.communicationDiagram, 727, "icons/VPUML/diagram/communicationdiagram/CommunicationDiagram.png", "Communication Diagram Overview", "CommunicationDiagramOverview"), new DiagramOverviewEntry(ProductFeatures.stateDiagram, 728, "icons/VPUML/diagram/statediagram/StateDiagram.png", "State Diagram Overview", "StateDiagramOverview"), new DiagramOverviewEntry(ProductFeatures.activityDiagram, 729, "icons/VPUML/diagram/activitydiagram/ActivityDiagram.png", "Activity Diagram Overview", "ActivityDiagramOverview"), new DiagramOverviewEntry(ProductFeatures.componentDiagram, 730, "icons/VPUML/diagram/componentdiagram/ComponentDiagram.png", "Component Diagram Overview", "ComponentDiagramOverview"), new DiagramOverviewEntry(ProductFeatures.deploymentDiagram, 731, "icons/VPUML/diagram/deploymentdiagram/DeploymentDiagram.png", "Deployment Diagram Overview", "DeploymentDiagramOverview"), new DiagramOverviewEntry(ProductFeatures.packageDiagram, 732, "icons/VPUML/diagram/packagediagram/PackageDiagram.png", "Package Diagram Overview", "PackageDiagramOverview"), new DiagramOverviewEntry(ProductFeatures.objectDiagram, 733, "icons/VPUML/diagram/objectdiagram/ObjectDiagram.png", "Object Diagram Overview", "ObjectDiagramOverview"), 
            new DiagramOverviewEntry(ProductFeatures.compositeStructureDiagram, 734, "icons/VPUML/diagram/compositestructure/CompositeStructureDiagram.png", "Composite Structure Diagram Overview", "CompositeStructureDiagramOverview"), new DiagramOverviewEntry(ProductFeatures.timingDiagram, 735, "icons/VPUML/diagram/timingdiagram/TimingDiagram.png", "Timing Diagram Overview", "TimingDiagramOverview"), new DiagramOverviewEntry(ProductFeatures.interactionOverviewDiagram, 736, "icons/VPUML/diagram/interactionoverviewdiagram/InteractionOverviewDiagram.png", "Interaction Overview Diagram Overview", "InteractionOverviewDiagramOverview"), new DiagramOverviewEntry(ProductFeatures.textualAnalysis, 0, "icons/VPUML/toolbar/TextualAnalysis.png", "Textual Analysis Overview", "TextualAnalysisOverview"), new DiagramOverviewEntry(ProductFeatures.requirementDiagram, 737, "icons/VPUML/diagram/requirementdiagram/RequirementDiagram.png", "Requirement Diagram Overview", "RequirementDiagramOverview"), new DiagramOverviewEntry(ProductFeatures.businessWorkflowDiagram, 738, "icons/VPUML/diagram/businessworkflow/BusinessWorkflowDiagram.png", "Basic Diagram Overview", "BusinessWorkflowDiagramOverview"), new DiagramOverviewEntry(ProductFeatures.crcCardDiagram, 0, "icons/VPUML/diagram/crccarddiagram/CRCCardDiagram.png", "CRC Card Diagram Overview", "CRCCardDiagramOverview"), new DiagramOverviewEntry(ProductFeatures.entityRelationshipDiagram, 739, "icons/VPUML/diagram/erdiagram/EntityRelationshipDiagram.png", "Entity Relationship Diagram Overview", "EntityRelationshipDiagramOverview"), new DiagramOverviewEntry(ProductFeatures.ormDiagram, 740, "icons/VPUML/diagram/ormdiagram/ORMDiagram.png", "ORM Diagram Overview", "ORMDiagramOverview"), 
            new DiagramOverviewEntry(ProductFeatures.businessProcessDiagram, 741, "icons/VPUML/diagram/bpmn/BPMNDiagram.png", "Business Process Diagram Overview", "BusinessProcessDiagramOverview"), new DiagramOverviewEntry(ProductFeatures.conversationDiagram, 744, "icons/VPUML/diagram/conversationdiagram/ConversationDiagram.png", "Conversation Diagram Overview", "ConversationDiagramOverview"), new DiagramOverviewEntry(ProductFeatures.dataFlowDiagram, 742, "icons/VPUML/diagram/dfdiagram/DFDiagram.png", "Data Flow Diagram Overview", "DataFlowDiagramOverview"), new DiagramOverviewEntry(ProductFeatures.epcDiagram, 743, "icons/VPUML/diagram/epcdiagram/EPCDiagram.png", "EPC Diagram Overview", "EPCDiagramOverview"), new DiagramOverviewEntry(ProductFeatures.processMapDiagram, 745, "icons/VPUML/diagram/processmapdiagram/ProcessMapDiagram.png", "Process Map Diagram Overview", "ProcessMapDiagramOverview"), new DiagramOverviewEntry(ProductFeatures.organizationChart, 750, "icons/VPUML/diagram/organizationchart/OrganizationChart.png", "Organization Chart Overview", "OrganizationChartOverview"), new DiagramOverviewEntry(ProductFeatures.wsdlDiagram, 0, "icons/VPUML/diagram/wsdldiagram/WSDLDiagram.png", "WSDL Diagram Overview", "WSDLDiagramOverview"), new DiagramOverviewEntry(ProductFeatures.archiMateDiagram, 0, "icons/VPUML/diagram/archimatediagram/ArchimateDiagram.png", "ArchiMate Diagram Overview", "ArchiMateDiagramOverview"), new DiagramOverviewEntry(ProductFeatures.zachmanDiagram, 0, "icons/VPUML/diagram/zachmanframework/ZachmanFramework.png", "Zachman Diagram Overview", "ZachmanDiagramOverview"), 
            new DiagramOverviewEntry(ProductFeatures.businessMotivationModelDiagram, 0, "icons/VPUML/diagram/bmm/BMMDiagram.png", "Business Motivation Model Diagram Overview", "BusinessMotivationModelDiagramOverview"), new DiagramOverviewEntry(ProductFeatures.factDiagram, 0, "icons/VPUML/diagram/factdiagram/FactDiagram.png", "Fact Diagram Overview", "FactDiagramOverview"), new DiagramOverviewEntry(ProductFeatures.ejbDiagram, 746, "icons/VPUML/diagram/ejbdiagram/EJBDiagram.png", "EJB Diagram Overview", "EJBDiagramOverview"), new DiagramOverviewEntry(ProductFeatures.overviewDiagram, 747, "icons/VPUML/diagram/overviewdiagram/OverviewDiagram.png", "Overview Diagram Overview", "OverviewDiagramOverview"), new DiagramOverviewEntry(ProductFeatures.userInterface, 748, "icons/VPUML/diagram/userinterface/UserInterface.png", "User Interface Overview", "UserInterfaceOverview"), new DiagramOverviewEntry(ProductFeatures.mindMapDiagram, 749, "icons/VPUML/diagram/mindmapdiagram/MindMapDiagram.png", "Mind Mapping Diagram Overview", "MindMapDiagramOverview"), new DiagramOverviewEntry(ProductFeatures.matrixDiagram, 751, "icons/VPUML/diagram/matrixdiagram/MatrixDiagram.png", "Matrix Diagram Overview", "MatrixDiagramOverview"), new DiagramOverviewEntry(ProductFeatures.chartDiagram, 847, "icons/VPUML/diagram/chartdiagram/ChartDiagram.png", "Chart Diagram Overview", "ChartDiagramOverview")
        };
        int length = entries.length;
        // Capacity is the table size, an upper bound, since the filter can only drop entries.
        ArrayList keys = new ArrayList(length);
        ArrayList titles = new ArrayList(length);
        ArrayList icons = new ArrayList(length);
        ArrayList ids = new ArrayList(length);
        // keep only the overviews whose feature is enabled
        int i = 0;
        // The end bound is read once into e; i is declared outside the loop header and keeps
        // counting across the whole table.
        for(int e = length; i < e; i++)
        {
            DiagramOverviewEntry entry = entries[i];
            // Skipping one entry shifts every later entry down by one index in all four arrays,
            // e.g. with the second entry disabled, the third entry's key lands at index 1.
            if(entry.enabled)
            {
                // All four lists are added to in the same branch, which is what keeps them the
                // same length and aligned.
                keys.add(entry.key);
                titles.add(entry.title);
                icons.add(entry.iconPath);
                ids.add(Integer.valueOf(entry.id));
            }
        }

        // Between zero and the table length; if no entry is enabled, every array is allocated with
        // length zero rather than left null.
        int count = keys.size();
        overviewKeys = new String[count];
        // The target array is sized exactly to the list, so toArray fills it in place and the
        // returned array can be ignored.
        keys.toArray(overviewKeys);
        overviewTitles = new String[count];
        titles.toArray(overviewTitles);
        overviewIcons = new String[count];
        icons.toArray(overviewIcons);
        // ids holds boxed Integers, so the primitive array is filled by hand instead of with
        // toArray.
        overviewIds = new int[count];
        int idx = 0;
        // ids was built in step with keys, so writing at idx in list order gives overviewIds[k]
        // the id of the entry whose key is overviewKeys[k].
        for(Iterator iterator = ids.iterator(); iterator.hasNext();)
        {
            Integer id = (Integer)iterator.next();
            overviewIds[idx++] = id.intValue();
        }

    }

    public DiagramOverviewRegistry()
    {
    }

    /**
     * Reports the overview flag from ProductFeatures as this panel's kind, and is final so
     * subclasses cannot change it.
     */
    @Override
    public final boolean getDiagramKind()
    {
        return ProductFeatures.overviewDiagram;
    }

    @Override
    protected void attachTo(OverviewHost host)
    {
        // The base call runs first so that getOverviewHost below returns the host just attached
        // rather than a previous one.
        super.attachTo(host);
        // A null host skips registration; the false argument is passed to the host's getOverview
        // lookup before the result is tested for null.
        OverviewHost h = getOverviewHost();
        // become the host's overview if it has none yet
        if(h != null && h.getOverview(false) == null)
            getOverviewHost().setOverview(this);
    }

    /**
     * Undoes attachTo, touching the host only when this panel is still the one it holds.
     */
    @Override
    public void detach(RenderContext c, Component comp)
    {
        // The host is captured before super.detach so the check below is made against the host
        // this panel was attached to, whatever the base call does to that reference.
        OverviewHost h = getOverviewHost();
        super.detach(c, comp);
        // A panel that was never registered, or was replaced by another overview, leaves the
        // host's current overview in place.
        if(h != null && h.getOverview(false) == this)
            h.setOverview((OverviewPane) null);
    }

}
