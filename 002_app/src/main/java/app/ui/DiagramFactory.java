/*
 * Maps diagram type names to the editor class and the view class used to open diagrams of that
 * type, and builds instances of those classes by reflection. The singleton INSTANCE fills both
 * tables in its constructor. createDiagram looks up the editor class by Diagram2.getTypeName and
 * calls its public (Diagram2, ViewSettings, ExpressionContext, boolean) constructor, and
 * loadDiagram does the same with the view class. Each class is resolved once through loadClass and
 * cached in a static field, and registerDiagramClass lets callers add or replace editor entries
 * later. Failures in either create method are logged and yield null.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.util.Hashtable;

public class DiagramFactory {

    /**
     * As with putDiagram, a later put for the same name replaces the earlier entry; the view table
     * is only filled from the constructor.
     */
    private void putView(String name, Class view) {
        diagramViewClasses.put(name, view);
    }

    /**
     * Runs while the class initializes INSTANCE, so a loadClass failure here surfaces during class
     * initialization rather than when a diagram is opened. Each line caches its class in a static
     * field on first use and reuses it afterwards. All editor entries resolve to
     * TypedDiagramEditor and all view entries to DiagramContext2.
     */
    private DiagramFactory() {
        putDiagram("PackageDiagram", packageDiagramClass == null ? (packageDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : packageDiagramClass);
        putView("PackageDiagram", packageViewClass == null ? (packageViewClass = loadClass("app.ui.DiagramContext2")) : packageViewClass);
        putDiagram("ObjectDiagram", objectDiagramClass == null ? (objectDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : objectDiagramClass);
        putView("ObjectDiagram", objectDiagramViewClass == null ? (objectDiagramViewClass = loadClass("app.ui.DiagramContext2")) : objectDiagramViewClass);
        putDiagram("ORMDiagram", ormDiagramClass == null ? (ormDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : ormDiagramClass);
        putView("ORMDiagram", ormDiagramViewClass == null ? (ormDiagramViewClass = loadClass("app.ui.DiagramContext2")) : ormDiagramViewClass);
        // InteractionDiagram gets an editor but no view, so loadDiagram cannot build a view for
        // it: it logs and returns null.
        putDiagram("InteractionDiagram", interactionDiagramClass == null ? (interactionDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : interactionDiagramClass);
        putDiagram("InteractionOverviewDiagram", interactionOverviewDiagramClass == null ? (interactionOverviewDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : interactionOverviewDiagramClass);
        putView("InteractionOverviewDiagram", interactionOverviewViewClass == null ? (interactionOverviewViewClass = loadClass("app.ui.DiagramContext2")) : interactionOverviewViewClass);
        putDiagram("OverviewDiagram", overviewDiagramClass == null ? (overviewDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : overviewDiagramClass);
        putView("OverviewDiagram", overviewDiagramViewClass == null ? (overviewDiagramViewClass = loadClass("app.ui.DiagramContext2")) : overviewDiagramViewClass);
        putDiagram("CompositeStructureDiagram", compositeStructureDiagramClass == null ? (compositeStructureDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : compositeStructureDiagramClass);
        putView("CompositeStructureDiagram", compositeStructureViewClass == null ? (compositeStructureViewClass = loadClass("app.ui.DiagramContext2")) : compositeStructureViewClass);
        putDiagram("TimingDiagram", timingDiagramClass == null ? (timingDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : timingDiagramClass);
        putView("TimingDiagram", timingDiagramViewClass == null ? (timingDiagramViewClass = loadClass("app.ui.DiagramContext2")) : timingDiagramViewClass);
        putDiagram("ActivityDiagram", activityDiagramClass == null ? (activityDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : activityDiagramClass);
        putView("ActivityDiagram", activityDiagramViewClass == null ? (activityDiagramViewClass = loadClass("app.ui.DiagramContext2")) : activityDiagramViewClass);
        putDiagram("ClassDiagram", classDiagramClass == null ? (classDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : classDiagramClass);
        putView("ClassDiagram", classDiagramViewClass == null ? (classDiagramViewClass = loadClass("app.ui.DiagramContext2")) : classDiagramViewClass);
        putDiagram("CommunicationDiagram", communicationDiagramClass == null ? (communicationDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : communicationDiagramClass);
        putView("CommunicationDiagram", communicationDiagramViewClass == null ? (communicationDiagramViewClass = loadClass("app.ui.DiagramContext2")) : communicationDiagramViewClass);
        putDiagram("ComponentDiagram", componentDiagramClass == null ? (componentDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : componentDiagramClass);
        putView("ComponentDiagram", componentDiagramViewClass == null ? (componentDiagramViewClass = loadClass("app.ui.DiagramContext2")) : componentDiagramViewClass);
        putDiagram("DeploymentDiagram", deploymentDiagramClass == null ? (deploymentDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : deploymentDiagramClass);
        putView("DeploymentDiagram", deploymentDiagramViewClass == null ? (deploymentDiagramViewClass = loadClass("app.ui.DiagramContext2")) : deploymentDiagramViewClass);
        putDiagram("DataFlowDiagram", dataFlowDiagramClass == null ? (dataFlowDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : dataFlowDiagramClass);
        putView("DataFlowDiagram", dataFlowDiagramViewClass == null ? (dataFlowDiagramViewClass = loadClass("app.ui.DiagramContext2")) : dataFlowDiagramViewClass);
        putDiagram("UserInterfaceDiagram", userInterfaceDiagramClass == null ? (userInterfaceDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : userInterfaceDiagramClass);
        putView("UserInterfaceDiagram", userInterfaceViewClass == null ? (userInterfaceViewClass = loadClass("app.ui.DiagramContext2")) : userInterfaceViewClass);
        putDiagram("EPCDiagram", epcDiagramClass == null ? (epcDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : epcDiagramClass);
        putView("EPCDiagram", epcDiagramViewClass == null ? (epcDiagramViewClass = loadClass("app.ui.DiagramContext2")) : epcDiagramViewClass);
        putDiagram("ConversationDiagram", conversationDiagramClass == null ? (conversationDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : conversationDiagramClass);
        putView("ConversationDiagram", conversationViewClass == null ? (conversationViewClass = loadClass("app.ui.DiagramContext2")) : conversationViewClass);
        putDiagram("OrganizationChart", organizationChartClass == null ? (organizationChartClass = loadClass("app.ui.TypedDiagramEditor")) : organizationChartClass);
        putView("OrganizationChart", organizationChartViewClass == null ? (organizationChartViewClass = loadClass("app.ui.DiagramContext2")) : organizationChartViewClass);
        putDiagram("ArchiMateDiagram", archiMateDiagramClass == null ? (archiMateDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : archiMateDiagramClass);
        putView("ArchiMateDiagram", archiMateViewClass == null ? (archiMateViewClass = loadClass("app.ui.DiagramContext2")) : archiMateViewClass);
        putDiagram("BusinessMotivationModelDiagram", businessMotivationDiagramClass == null ? (businessMotivationDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : businessMotivationDiagramClass);
        putView("BusinessMotivationModelDiagram", businessMotivationViewClass == null ? (businessMotivationViewClass = loadClass("app.ui.DiagramContext2")) : businessMotivationViewClass);
        putDiagram("AnalysisDiagram", analysisDiagramClass == null ? (analysisDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : analysisDiagramClass);
        putView("AnalysisDiagram", analysisViewClass == null ? (analysisViewClass = loadClass("app.ui.DiagramContext2")) : analysisViewClass);
        putDiagram("ProfileDiagram", profileDiagramClass == null ? (profileDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : profileDiagramClass);
        putView("ProfileDiagram", profileViewClass == null ? (profileViewClass = loadClass("app.ui.DiagramContext2")) : profileViewClass);
        putDiagram("ProcessMapDiagram", processMapDiagramClass == null ? (processMapDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : processMapDiagramClass);
        putView("ProcessMapDiagram", processMapViewClass == null ? (processMapViewClass = loadClass("app.ui.DiagramContext2")) : processMapViewClass);
        putDiagram("FactDiagram", factDiagramClass == null ? (factDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : factDiagramClass);
        putView("FactDiagram", factViewClass == null ? (factViewClass = loadClass("app.ui.DiagramContext2")) : factViewClass);
        // MatrixDiagram and ChartDiagram register editors only; MindMapDiagram registers both.
        putDiagram("MatrixDiagram", matrixDiagramClass == null ? (matrixDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : matrixDiagramClass);
        putDiagram("ChartDiagram", chartDiagramClass == null ? (chartDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : chartDiagramClass);
        putDiagram("MindMapDiagram", mindMapDiagramClass == null ? (mindMapDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : mindMapDiagramClass);
        putView("MindMapDiagram", mindMapViewClass == null ? (mindMapViewClass = loadClass("app.ui.DiagramContext2")) : mindMapViewClass);
        // WSDLDiagram and ReportDiagram register editors only.
        putDiagram("WSDLDiagram", wsdlDiagramClass == null ? (wsdlDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : wsdlDiagramClass);
        putDiagram("ReportDiagram", reportDiagramClass == null ? (reportDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : reportDiagramClass);
        putDiagram("RequirementDiagram", requirementDiagramClass == null ? (requirementDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : requirementDiagramClass);
        putView("RequirementDiagram", requirementViewClass == null ? (requirementViewClass = loadClass("app.ui.DiagramContext2")) : requirementViewClass);
        // From TermEditorDiagram through FactTypeEditorDiagram only editors are registered.
        putDiagram("TermEditorDiagram", termEditorDiagramClass == null ? (termEditorDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : termEditorDiagramClass);
        putDiagram("ZachmanDiagram", zachmanDiagramClass == null ? (zachmanDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : zachmanDiagramClass);
        putDiagram("BusinessRuleEditorDiagram", businessRuleEditorDiagramClass == null ? (businessRuleEditorDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : businessRuleEditorDiagramClass);
        putDiagram("FactTypeEditorDiagram", factTypeEditorDiagramClass == null ? (factTypeEditorDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : factTypeEditorDiagramClass);
        putDiagram("BusinessProcessDiagram", businessProcessDiagramClass == null ? (businessProcessDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : businessProcessDiagramClass);
        putView("BusinessProcessDiagram", businessProcessViewClass == null ? (businessProcessViewClass = loadClass("app.ui.DiagramContext2")) : businessProcessViewClass);
        // PackageDiagram and ObjectDiagram are registered a second time with the same cached
        // classes. Each put replaces an entry with the identical class, so the tables do not
        // change.
        putDiagram("PackageDiagram", packageDiagramClass == null ? (packageDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : packageDiagramClass);
        putView("PackageDiagram", packageViewClass == null ? (packageViewClass = loadClass("app.ui.DiagramContext2")) : packageViewClass);
        putDiagram("ObjectDiagram", objectDiagramClass == null ? (objectDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : objectDiagramClass);
        putView("ObjectDiagram", objectDiagramViewClass == null ? (objectDiagramViewClass = loadClass("app.ui.DiagramContext2")) : objectDiagramViewClass);
        putDiagram("StateDiagram", stateDiagramClass == null ? (stateDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : stateDiagramClass);
        putView("StateDiagram", stateViewClass == null ? (stateViewClass = loadClass("app.ui.DiagramContext2")) : stateViewClass);
        putDiagram("UseCaseDiagram", useCaseDiagramClass == null ? (useCaseDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : useCaseDiagramClass);
        putView("UseCaseDiagram", useCaseViewClass == null ? (useCaseViewClass = loadClass("app.ui.DiagramContext2")) : useCaseViewClass);
        // UseCaseDescriptionDiagram and TextualAnalysis register editors only.
        putDiagram("UseCaseDescriptionDiagram", useCaseDescriptionDiagramClass == null ? (useCaseDescriptionDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : useCaseDescriptionDiagramClass);
        putDiagram("TextualAnalysis", textualAnalysisClass == null ? (textualAnalysisClass = loadClass("app.ui.TypedDiagramEditor")) : textualAnalysisClass);
        // The freehand view class is resolved into a local before the editor entry is put; the
        // order of these three steps does not change the resulting tables.
        Class _class = (freehandViewClass == null ? (freehandViewClass = loadClass("app.ui.DiagramContext2")) : freehandViewClass);
        putDiagram("FreehandDiagram", freehandDiagramClass == null ? (freehandDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : freehandDiagramClass);
        putView("FreehandDiagram", _class);
        // CRCCardDiagram has no view entry.
        putDiagram("CRCCardDiagram", crcCardDiagramClass == null ? (crcCardDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : crcCardDiagramClass);

        // ERDiagram puts its view before its editor, which gives the same result because the two
        // tables are independent.
        putView("ERDiagram", erViewClass == null ? (erViewClass = loadClass("app.ui.DiagramContext2")) : erViewClass);
        putDiagram("ERDiagram", erDiagramClass == null ? (erDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : erDiagramClass);
        // EJBDiagram and GridDiagram register editors only.
        putDiagram("EJBDiagram", ejbDiagramClass == null ? (ejbDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : ejbDiagramClass);
        putDiagram("GridDiagram", gridDiagramClass == null ? (gridDiagramClass = loadClass("app.ui.TypedDiagramEditor")) : gridDiagramClass);


    }

    /**
     * Hashtable.put replaces any earlier class stored for the key, and it throws
     * NullPointerException on a null key or a null class.
     */
    private void putDiagram(String key, Class c) {
        diagramClasses.put(key, c);
    }

    /**
     * Adds or replaces only the editor class for a type name. loadDiagram still finds no view for
     * that type unless it already has one.
     */
    public void registerDiagramClass(String type, Class diagramClass) {
        putDiagram(type, diagramClass);
    }

    /**
     * Returns null when no editor is registered for the type or when construction fails. dm must
     * not be null: its type name is read before the try, so a null dm throws out of this method
     * instead of being logged.
     */
    public DiagramEditor createDiagram(Diagram2 dm, ViewSettings viewSettings, ExpressionContext options, boolean isNew) {
        DiagramEditor diagramEditor = null;
        Class diagramClass = (Class) diagramClasses.get(dm.getTypeName());
        if (diagramClass != null) {
            try {
                // The editor class must declare a public constructor with exactly these parameter
                // types, the last one primitive boolean. Otherwise getConstructor throws
                // NoSuchMethodException, which the catch below logs.
                Constructor constructor = diagramClass.getConstructor(new Class[]{
                        lgqClass == null ? (lgqClass = loadClass("app.ui.Diagram2")) : lgqClass,
                        bztkClass == null ? (bztkClass = loadClass("app.ui.ViewSettings")) : bztkClass,
                        cnceClass == null ? (cnceClass = loadClass("app.ui.ExpressionContext")) : cnceClass,
                        Boolean.TYPE});
                // Reflection unboxes the Boolean argument for the boolean parameter. isNew reaches
                // the editor twice: once as the constructor argument and again through
                // setNewDiagram.
                diagramEditor = (DiagramEditor) constructor.newInstance(new Object[]{dm, viewSettings, options, isNew});
                if (diagramEditor != null) {
                    diagramEditor.setNewDiagram(isNew);
                }
            }
            catch (Exception ex) {
                // Lookup, access and constructor failures all land here; an exception thrown by
                // the constructor arrives wrapped in InvocationTargetException. The log entry
                // names the diagram type.
                AppLog.error(new StringBuffer().append("Cannot Create Diagram for: ").append(dm != null ? dm.getTypeName() : "NULL").toString());
                AppLog.error(ex);
            }
        }
        return diagramEditor;
    }

    /**
     * Returns null when the type has no view or construction fails. Unlike createDiagram, a null
     * dm is caught here and logged as "null dm".
     */
    public DiagramContext2 loadDiagram(Diagram2 dm, ViewSettings viewSettings, ExpressionContext options) {
        DiagramContext2 dc2 = null;
        try {
            Class viewClass = (Class) diagramViewClasses.get(dm.getTypeName());
            // viewClass is null for types without a view entry; the resulting NullPointerException
            // is caught below like any other failure.
            Constructor constructor = viewClass.getConstructor(new Class[]{
                    lgqClass == null ? (lgqClass = loadClass("app.ui.Diagram2")) : lgqClass,
                    bztkClass == null ? (bztkClass = loadClass("app.ui.ViewSettings")) : bztkClass,
                    cnceClass == null ? (cnceClass = loadClass("app.ui.ExpressionContext")) : cnceClass,
                    Boolean.TYPE});
            // Always passes TRUE as the boolean argument, whatever state the diagram is in.
            dc2 = (DiagramContext2) constructor.newInstance(new Object[]{dm, viewSettings, options,
                                                                         Boolean.TRUE});
        }
        catch (Exception ex) {
            AppLog.error(new StringBuffer().append("Cannot Load: ").append(dm != null ?
                    dm.getTypeName() : "null dm").toString());
            AppLog.error(ex);
        }
        return dc2;
    }

    /**
     * Per-type class caches filled lazily by the constructor. They have no initializers, so the
     * values cached while INSTANCE is built are not reset by later static initialization, even
     * though most of them are declared after INSTANCE.
     */
    static Class packageDiagramClass;

    static Class packageViewClass;

    static Class objectDiagramClass;

    static Class objectDiagramViewClass;

    static Class ormDiagramClass;

    static Class ormDiagramViewClass;

    /**
     * Created during static initialization. The instance field initializers below run before the
     * constructor body, so both tables exist by the time putDiagram and putView are called.
     */
    public static final DiagramFactory INSTANCE = new DiagramFactory();

    /**
     * Type name to editor class, looked up by the diagram's type name; the initial capacity of 20
     * grows as entries are added.
     */
    private Hashtable diagramClasses = new Hashtable(20);

    /**
     * Type name to view class; several types have no entry here.
     */
    private Hashtable diagramViewClasses = new Hashtable(20);

    static Class interactionDiagramClass;

    static Class interactionOverviewDiagramClass;

    static Class interactionOverviewViewClass;

    static Class overviewDiagramClass;

    static Class overviewDiagramViewClass;

    static Class compositeStructureDiagramClass;

    static Class compositeStructureViewClass;

    static Class timingDiagramClass;

    static Class timingDiagramViewClass;

    static Class activityDiagramClass;

    static Class activityDiagramViewClass;

    static Class classDiagramClass;

    static Class classDiagramViewClass;

    static Class communicationDiagramClass;

    static Class communicationDiagramViewClass;

    static Class componentDiagramClass;

    static Class componentDiagramViewClass;

    static Class deploymentDiagramClass;

    static Class deploymentDiagramViewClass;

    static Class dataFlowDiagramClass;

    static Class dataFlowDiagramViewClass;

    static Class userInterfaceDiagramClass;

    static Class userInterfaceViewClass;

    static Class epcDiagramClass;

    static Class epcDiagramViewClass;

    static Class conversationDiagramClass;

    static Class conversationViewClass;

    static Class organizationChartClass;

    static Class organizationChartViewClass;

    static Class archiMateDiagramClass;

    static Class archiMateViewClass;

    static Class businessMotivationDiagramClass;

    static Class businessMotivationViewClass;

    static Class analysisDiagramClass;

    static Class analysisViewClass;

    static Class profileDiagramClass;

    static Class profileViewClass;

    static Class processMapDiagramClass;

    static Class processMapViewClass;

    static Class factDiagramClass;

    static Class factViewClass;

    static Class matrixDiagramClass;

    static Class chartDiagramClass;

    static Class mindMapDiagramClass;

    static Class mindMapViewClass;

    static Class wsdlDiagramClass;

    static Class reportDiagramClass;

    static Class requirementDiagramClass;

    static Class requirementViewClass;

    static Class termEditorDiagramClass;

    static Class zachmanDiagramClass;

    static Class businessRuleEditorDiagramClass;

    static Class factTypeEditorDiagramClass;

    static Class businessProcessDiagramClass;

    static Class businessProcessViewClass;

    static Class stateDiagramClass;

    static Class stateViewClass;

    static Class useCaseDiagramClass;

    static Class useCaseViewClass;

    static Class useCaseDescriptionDiagramClass;

    static Class textualAnalysisClass;

    static Class freehandViewClass;

    static Class freehandDiagramClass;

    static Class crcCardDiagramClass;

    static Class erViewClass;

    static Class erDiagramClass;

    static Class ejbDiagramClass;

    static Class gridDiagramClass;

    /**
     * Caches the Class for app.ui.Diagram2, the first constructor parameter type; the next two
     * fields cache ViewSettings and ExpressionContext.
     */
    static Class lgqClass;

    static Class bztkClass;

    static Class cnceClass;

    /**
     * Resolves a class by its fully qualified name through Class.forName, which also initializes
     * it. A missing class becomes a NoClassDefFoundError that carries the original exception as
     * its cause, so callers see an unchecked error instead of a checked one.
     */
    static Class loadClass(String string) {
        try {
            return Class.forName(string);
        }
        catch (ClassNotFoundException classnotfoundexception) {
            throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(
                    classnotfoundexception);
        }
    }

    /**
     * The factory of one diagram kind (DiagramKindFactory, as DiagramFactoryRegistry gives it): its
     * editor tables stay empty; the kind is the one its registry key names.
     */
    protected DiagramFactory(String kind) {
    }

    /**
     * Reads the values an XMI file keeps for the diagram (XmiValueHandler): each child of the
     * element named tag holds one, its "name" and its "value" (else its text), and becomes the
     * diagram's custom property of that name. A child without a name is skipped.
     */
    public void loadValue(lgq diagram, XmlElement element, String tag, XmiContext context) {
        // Returns without change unless diagram is a Diagram2 and an element was given.
        if (!(diagram instanceof Diagram2) || element == null) {
            return;
        }
        for (java.util.Iterator<XmlElement> i = element.getChildren(tag); i.hasNext();) {
            XmlElement value = i.next();
            // A default of null lets a missing name attribute be detected.
            String name = value.getAttribute("name", (String) null);
            if (name != null) {
                ((Diagram2) diagram).setCustomProperty(name, value.getAttribute("value", value.getText()));
            }
        }
    }
}
