/*
 * Publishes a fixed list of 28 diagram types to the IDE gallery as a side effect of construction.
 * The constructor first builds every DiagramGalleryEntry, resolving each diagram class by name
 * through loadClass and caching it in a matching static field. It then registers one technology
 * key. Finally it walks the entries and registers each enabled one twice: once under the shared
 * root category, and once under a static, dynamic or other subcategory chosen by its category
 * number. All class lookups finish before anything is registered, so a class that cannot be found
 * stops construction before any technology or gallery entry is made.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;

import oracle.ide.gallery.ElementInfo;
import oracle.ide.gallery.GalleryManager;
import oracle.ide.model.TechnologyRegistry;

/**
 * Nothing is kept on the instance. The built entries live only in a local list and are gone once
 * the constructor returns; the gallery and technology registries hold the results.
 */
public class DiagramGalleryRegistrar implements GalleryTechnology {

    public DiagramGalleryRegistrar()
    {
        // The order of this list is also the order in which the entries are registered in the
        // gallery below.
        ArrayList arraylist = new ArrayList();
        // Every entry resolves its class the same way. The static field is read, and only when it
        // is still null is the class loaded by name and stored, so a later construction reuses the
        // Class objects found by the first. The leading number passed to each entry is always 1, 2
        // or 3; the loop maps entry.category values 1, 2 and 3 to static, dynamic and other
        // subcategories.
        arraylist.add(new DiagramGalleryEntry(1, DiagramLicense.CLASS_DIAGRAM, "ClassDiagram", classDiagramClass == null ? (classDiagramClass = loadClass("v.azhi")) : classDiagramClass, "New Class Diagram", "icons/sdejd/diagram/new/classDiagram.gif"));
        arraylist.add(new DiagramGalleryEntry(2, DiagramLicense.USE_CASE_DIAGRAM, "UseCaseDiagram", useCaseDiagramClass == null ? (useCaseDiagramClass = loadClass("v.bvpv")) : useCaseDiagramClass, "New Use Case Diagram", "icons/sdejd/diagram/new/useCaseDiagram.gif"));
        arraylist.add(new DiagramGalleryEntry(2, DiagramLicense.SEQUENCE_DIAGRAM, "SequenceDiagram", sequenceDiagramClass == null ? (sequenceDiagramClass = loadClass("v.ampb")) : sequenceDiagramClass, "New Sequence Diagram", "icons/sdejd/diagram/new/sequenceDiagram.gif"));
        arraylist.add(new DiagramGalleryEntry(2, DiagramLicense.COMMUNICATION_DIAGRAM, "CollaborationDiagram", communicationDiagramClass == null ? (communicationDiagramClass = loadClass("v.bhgl")) : communicationDiagramClass, "New Communication Diagram", "icons/sdejd/diagram/new/collaborationDiagram.gif"));
        arraylist.add(new DiagramGalleryEntry(2, DiagramLicense.STATE_DIAGRAM, "StateDiagram", stateDiagramClass == null ? (stateDiagramClass = loadClass("v.grh")) : stateDiagramClass, "New State Machine Diagram", "icons/sdejd/diagram/new/stateDiagram.gif"));
        arraylist.add(new DiagramGalleryEntry(2, DiagramLicense.ACTIVITY_DIAGRAM, "ActivityDiagram", activityDiagramClass == null ? (activityDiagramClass = loadClass("v.avfj")) : activityDiagramClass, "New Activity Diagram", "icons/sdejd/diagram/new/activityDiagram.gif"));
        arraylist.add(new DiagramGalleryEntry(1, DiagramLicense.COMPONENT_DIAGRAM, "ComponentDiagram", componentDiagramClass == null ? (componentDiagramClass = loadClass("v.axwl")) : componentDiagramClass, "New Component Diagram", "icons/sdejd/diagram/new/componentDiagram.gif"));
        arraylist.add(new DiagramGalleryEntry(1, DiagramLicense.DEPLOYMENT_DIAGRAM, "DeploymentDiagram", deploymentDiagramClass == null ? (deploymentDiagramClass = loadClass("v.qq")) : deploymentDiagramClass, "New Deployment Diagram", "icons/sdejd/diagram/new/deploymentDiagram.gif"));
        arraylist.add(new DiagramGalleryEntry(1, DiagramLicense.PACKAGE_DIAGRAM, "PackageDiagram", packageDiagramClass == null ? (packageDiagramClass = loadClass("v.bosw")) : packageDiagramClass, "New Package Diagram", "icons/sdejd/diagram/new/packageDiagram.gif"));
        arraylist.add(new DiagramGalleryEntry(1, DiagramLicense.OBJECT_DIAGRAM, "ObjectDiagram", objectDiagramClass == null ? (objectDiagramClass = loadClass("v.aibg")) : objectDiagramClass, "New Object Diagram", "icons/sdejd/diagram/new/objectDiagram.gif"));
        arraylist.add(new DiagramGalleryEntry(1, DiagramLicense.COMPOSITE_STRUCTURE_DIAGRAM, "CompositeStructureDiagram", compositeStructureDiagramClass == null ? (compositeStructureDiagramClass = loadClass("v.bbz")) : compositeStructureDiagramClass, "New Composite Structure Diagram", "icons/sdejd/diagram/new/compositeStructureDiagram.gif"));
        arraylist.add(new DiagramGalleryEntry(2, DiagramLicense.TIMING_DIAGRAM, "TimingDiagram", timingDiagramClass == null ? (timingDiagramClass = loadClass("v.bsto")) : timingDiagramClass, "New Timing Diagram", "icons/sdejd/diagram/new/timingDiagram.gif"));
        arraylist.add(new DiagramGalleryEntry(2, DiagramLicense.INTERACTION_OVERVIEW_DIAGRAM, "InteractionOverviewDiagram", interactionOverviewDiagramClass == null ? (interactionOverviewDiagramClass = loadClass("v.asnm")) : interactionOverviewDiagramClass, "New Interaction Overview Diagram", "icons/sdejd/diagram/new/interactionOverviewDiagram.gif"));
        arraylist.add(new DiagramGalleryEntry(3, DiagramLicense.TEXTUAL_ANALYSIS, "TextualAnalysis", textualAnalysisClass == null ? (textualAnalysisClass = loadClass("v.adwy")) : textualAnalysisClass, "New Textual Analysis", "icons/sdejd/diagram/new/textualAnalysis.gif"));
        arraylist.add(new DiagramGalleryEntry(3, DiagramLicense.BUSINESS_WORKFLOW_DIAGRAM, "BusinessWorkflowDiagram", businessWorkflowDiagramClass == null ? (businessWorkflowDiagramClass = loadClass("v.addl")) : businessWorkflowDiagramClass, "New Business Workflow Diagram", "icons/sdejd/diagram/new/businessWorkflowDiagram.gif"));
        arraylist.add(new DiagramGalleryEntry(3, DiagramLicense.CRC_CARD_DIAGRAM, "CRCCardDiagram", crcCardDiagramClass == null ? (crcCardDiagramClass = loadClass("v.anyf")) : crcCardDiagramClass, "New CRC Card Diagram", "icons/sdejd/diagram/new/crcCardDiagram.gif"));
        arraylist.add(new DiagramGalleryEntry(3, DiagramLicense.ENTITY_RELATIONSHIP_DIAGRAM, "EntityRelationshipDiagram", entityRelationshipDiagramClass == null ? (entityRelationshipDiagramClass = loadClass("v.bqgm")) : entityRelationshipDiagramClass, "New Entity Relationship Diagram", "icons/sdejd/diagram/new/entityRelationshipDiagram.gif"));
        arraylist.add(new DiagramGalleryEntry(3, DiagramLicense.ORM_DIAGRAM, "ORMDiagram", ormDiagramClass == null ? (ormDiagramClass = loadClass("v.cfor")) : ormDiagramClass, "New ORM Diagram", "icons/sdejd/diagram/new/ormDiagram.gif"));
        arraylist.add(new DiagramGalleryEntry(3, DiagramLicense.DATA_FLOW_DIAGRAM, "DataFlowDiagram", dataFlowDiagramClass == null ? (dataFlowDiagramClass = loadClass("v.cfmq")) : dataFlowDiagramClass, "New Data Flow Diagram", "icons/sdejd/diagram/new/dataFlowDiagram.gif"));
        arraylist.add(new DiagramGalleryEntry(3, DiagramLicense.EVENT_DRIVEN_PROCESS_CHAIN_DIAGRAM, "EventDrivenProcessChainDiagram", eventDrivenProcessChainDiagramClass == null ? (eventDrivenProcessChainDiagramClass = loadClass("v.bhkh")) : eventDrivenProcessChainDiagramClass, "New Event-driven Process Chain Diagram", "icons/sdejd/diagram/new/eventDrivenProcessChainDiagram.gif"));
        arraylist.add(new DiagramGalleryEntry(3, DiagramLicense.PROCESS_MAP_DIAGRAM, "ProcessMapDiagram", processMapDiagramClass == null ? (processMapDiagramClass = loadClass("v.bhhk")) : processMapDiagramClass, "New Process Map Diagram", "icons/sdejd/diagram/new/processMapDiagram.gif"));
        arraylist.add(new DiagramGalleryEntry(3, DiagramLicense.ORGANIZATION_CHART_DIAGRAM, "OrganizationChartDiagram", organizationChartDiagramClass == null ? (organizationChartDiagramClass = loadClass("v.avqk")) : organizationChartDiagramClass, "New Organization Chart", "icons/sdejd/diagram/new/organizationChartDiagram.gif"));
        arraylist.add(new DiagramGalleryEntry(3, DiagramLicense.EJB_DIAGRAM, "EJBDiagram", ejbDiagramClass == null ? (ejbDiagramClass = loadClass("v.qzz")) : ejbDiagramClass, "New EJB Diagram", "icons/sdejd/diagram/new/ejbDiagram.gif"));
        arraylist.add(new DiagramGalleryEntry(3, DiagramLicense.BUSINESS_PROCESS_DIAGRAM, "BusinessProcessDiagram", businessProcessDiagramClass == null ? (businessProcessDiagramClass = loadClass("v.clao")) : businessProcessDiagramClass, "New Business Process Diagram", "icons/sdejd/diagram/new/businessProcessDiagram.gif"));
        arraylist.add(new DiagramGalleryEntry(3, DiagramLicense.OVERVIEW_DIAGRAM, "OverviewDiagram", overviewDiagramClass == null ? (overviewDiagramClass = loadClass("v.bmul")) : overviewDiagramClass, "New Overview Diagram", "icons/sdejd/diagram/new/overviewDiagram.gif"));
        arraylist.add(new DiagramGalleryEntry(3, DiagramLicense.REQUIREMENT_DIAGRAM, "RequirementDiagram", requirementDiagramClass == null ? (requirementDiagramClass = loadClass("v.ckgz")) : requirementDiagramClass, "New Requirement Diagram", "icons/sdejd/diagram/new/requirementDiagram.gif"));
        arraylist.add(new DiagramGalleryEntry(3, DiagramLicense.USER_INTERFACE_DIAGRAM, "UserInterfaceDiagram", userInterfaceDiagramClass == null ? (userInterfaceDiagramClass = loadClass("v.brxa")) : userInterfaceDiagramClass, "New User Interface", "icons/sdejd/diagram/new/userInterfaceDiagram.gif"));
        arraylist.add(new DiagramGalleryEntry(3, DiagramLicense.MIND_MAP_DIAGRAM, "MindMapDiagram", mindMapDiagramClass == null ? (mindMapDiagramClass = loadClass("v.ccwd")) : mindMapDiagramClass, "New Mind Mapping Diagram", "icons/sdejd/diagram/new/mindMapDiagram.gif"));
        // The gallery manager is fetched once and reused for both registrations of every entry.
        GalleryManager gallerymanager = GalleryManager.getGalleryManager();
        // Every enabled element is registered once under this single-level path, so all of them
        // also appear together at the root.
        String rootCategories[] = {
            "UML Diagram"
        };
        // Each of the three subcategory paths starts with the root name, which places the
        // subcategory beneath it.
        String staticCategories[] = {
            "UML Diagram", "Static modeling"
        };
        String dynamicCategories[] = {
            "UML Diagram", "Dynamic modeling"
        };
        String otherCategories[] = {
            "UML Diagram", "Others"
        };
        // The technology key is registered before any gallery element that names it through
        // setTechnologyKeys. Every element built below carries just this one key.
        TechnologyRegistry.getInstance().registerTechnology(TECHNOLOGY_KEY, TECHNOLOGY_NAME, TECHNOLOGY_DESCRIPTION);
        String technologyKeys[] = {
            TECHNOLOGY_KEY
        };
        // The list is copied into an array of exactly its size, so the loop indexes a fixed
        // snapshot of the entries.
        int i = arraylist.size();
        DiagramGalleryEntry entries[] = new DiagramGalleryEntry[i];
        arraylist.toArray(entries);
        for(int j = 0; j < i; j++)
        {
            DiagramGalleryEntry entry = entries[j];
            // An entry whose enabled flag is false is skipped completely: it gets neither the root
            // registration nor the subcategory one.
            if(!entry.enabled)
                continue;
            // Each enabled diagram is registered under the root category and under its own subcategory
            ElementInfo elementinfo = new ElementInfo(rootCategories, entry.diagramClass.getName(), new String[] {
                entry.name
            }, entry.name, entry.description, entry.iconPath, true);
            // Both ElementInfo objects built for an entry share this same technologyKeys array
            // instance.
            elementinfo.setTechnologyKeys(technologyKeys);
            gallerymanager.registerGalleryElement(elementinfo);
            // Mapping by category. For example, an entry with category 1 also goes under {"UML
            // Diagram", "Static modeling"}, one with 2 under Dynamic modeling, and one with 3
            // under Others. For any other value subCategories stays null, and that null is what
            // the second ElementInfo receives.
            int k = entry.category;
            String[] subCategories = null;
            if(k == 1)
                subCategories = staticCategories;
            else
            if(k == 2)
                subCategories = dynamicCategories;
            else
            if(k == 3)
                subCategories = otherCategories;
            // Apart from the category path, this second ElementInfo uses the same class name,
            // display name, description and icon as the first. Each enabled diagram therefore
            // yields two gallery elements.
            ElementInfo elementinfo1 = new ElementInfo(subCategories, entry.diagramClass.getName(), new String[] {
                entry.name
            }, entry.name, entry.description, entry.iconPath, true);
            elementinfo1.setTechnologyKeys(technologyKeys);
            gallerymanager.registerGalleryElement(elementinfo1);
        }

    }

    
    /**
     * Resolves a class by its fully qualified name with Class.forName, which uses the calling
     * class's loader and initializes the class it finds.
     */
    static Class loadClass(java.lang.String s)
    {
        Class class1;
        try
        {
            class1 = Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // ClassNotFoundException is checked, so it is rethrown as the unchecked
            // NoClassDefFoundError with the original exception as its cause. The constructor
            // therefore needs no throws clause, and a failed lookup aborts it before the
            // registration step.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
        return class1;
    }

    
    /**
     * These static Class fields, one per entry, start as null and are filled by the constructor on
     * first use. They are shared by all instances and are never reset in this class.
     */
    static Class classDiagramClass;
    
    static Class useCaseDiagramClass;
    
    static Class sequenceDiagramClass;
    
    static Class communicationDiagramClass;
    
    static Class stateDiagramClass;
    
    static Class activityDiagramClass;
    
    static Class componentDiagramClass;
    
    static Class deploymentDiagramClass;
    
    static Class packageDiagramClass;
    
    static Class objectDiagramClass;
    
    static Class compositeStructureDiagramClass;
    
    static Class timingDiagramClass;
    
    static Class interactionOverviewDiagramClass;
    
    static Class textualAnalysisClass;
    
    static Class businessWorkflowDiagramClass;
    
    static Class crcCardDiagramClass;
    
    static Class entityRelationshipDiagramClass;
    
    static Class ormDiagramClass;
    
    static Class dataFlowDiagramClass;
    
    static Class eventDrivenProcessChainDiagramClass;
    
    static Class processMapDiagramClass;
    
    static Class organizationChartDiagramClass;
    
    static Class ejbDiagramClass;
    
    static Class businessProcessDiagramClass;
    
    static Class overviewDiagramClass;
    
    static Class requirementDiagramClass;
    
    static Class userInterfaceDiagramClass;
    
    static Class mindMapDiagramClass;

}
