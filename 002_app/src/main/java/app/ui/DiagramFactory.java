package app.ui;

import java.lang.reflect.Constructor;
import java.util.Hashtable;

/**
 * Singleton mapping diagram type names to the editor class and, where one exists, a view class.
 * Both are created by reflection.
 */
public class DiagramFactory {

    private void putView(String name, Class view) {
        diagramViewClasses.put(name, view);
    }

    /**
     * Fills both tables with classes loaded by name. Each class is cached in a static field, so a
     * type that appears twice reuses the class already loaded, and a later put under the same key
     * overwrites the earlier one. A class that cannot be found throws NoClassDefFoundError here,
     * so one bad name stops the whole factory from loading.
     */
    private DiagramFactory() {
        putDiagram("PackageDiagram", packageDiagramClass == null ? (packageDiagramClass = loadClass("v.cjps")) : packageDiagramClass);
        putView("PackageDiagram", packageViewClass == null ? (packageViewClass = loadClass("v.cmrh")) : packageViewClass);
        putDiagram("ObjectDiagram", objectDiagramClass == null ? (objectDiagramClass = loadClass("v.cbhb")) : objectDiagramClass);
        putView("ObjectDiagram", objectDiagramViewClass == null ? (objectDiagramViewClass = loadClass("v.bxby")) : objectDiagramViewClass);
        putDiagram("ORMDiagram", ormDiagramClass == null ? (ormDiagramClass = loadClass("v.bweo")) : ormDiagramClass);
        putView("ORMDiagram", ormDiagramViewClass == null ? (ormDiagramViewClass = loadClass("v.qnt")) : ormDiagramViewClass);
        putDiagram("InteractionDiagram", interactionDiagramClass == null ? (interactionDiagramClass = loadClass("v.bphc")) : interactionDiagramClass);
        putDiagram("InteractionOverviewDiagram", interactionOverviewDiagramClass == null ? (interactionOverviewDiagramClass = loadClass("v.cako")) : interactionOverviewDiagramClass);
        putView("InteractionOverviewDiagram", interactionOverviewViewClass == null ? (interactionOverviewViewClass = loadClass("v.cevo")) : interactionOverviewViewClass);
        putDiagram("OverviewDiagram", overviewDiagramClass == null ? (overviewDiagramClass = loadClass("v.awkv")) : overviewDiagramClass);
        putView("OverviewDiagram", overviewDiagramViewClass == null ? (overviewDiagramViewClass = loadClass("v.bphz")) : overviewDiagramViewClass);
        putDiagram("CompositeStructureDiagram", compositeStructureDiagramClass == null ? (compositeStructureDiagramClass = loadClass("v.aygv")) : compositeStructureDiagramClass);
        putView("CompositeStructureDiagram", compositeStructureViewClass == null ? (compositeStructureViewClass = loadClass("v.apto")) : compositeStructureViewClass);
        putDiagram("TimingDiagram", timingDiagramClass == null ? (timingDiagramClass = loadClass("v.ascr")) : timingDiagramClass);
        putView("TimingDiagram", timingDiagramViewClass == null ? (timingDiagramViewClass = loadClass("v.akov")) : timingDiagramViewClass);
        putDiagram("ActivityDiagram", activityDiagramClass == null ? (activityDiagramClass = loadClass("v.borq")) : activityDiagramClass);
        putView("ActivityDiagram", activityDiagramViewClass == null ? (activityDiagramViewClass = loadClass("v.olw")) : activityDiagramViewClass);
        putDiagram("ClassDiagram", classDiagramClass == null ? (classDiagramClass = loadClass("v.bfuv")) : classDiagramClass);
        putView("ClassDiagram", classDiagramViewClass == null ? (classDiagramViewClass = loadClass("v.bhia")) : classDiagramViewClass);
        putDiagram("CommunicationDiagram", communicationDiagramClass == null ? (communicationDiagramClass = loadClass("v.bbhy")) : communicationDiagramClass);
        putView("CommunicationDiagram", communicationDiagramViewClass == null ? (communicationDiagramViewClass = loadClass("v.cbza")) : communicationDiagramViewClass);
        putDiagram("ComponentDiagram", componentDiagramClass == null ? (componentDiagramClass = loadClass("v.rgr")) : componentDiagramClass);
        putView("ComponentDiagram", componentDiagramViewClass == null ? (componentDiagramViewClass = loadClass("v.alma")) : componentDiagramViewClass);
        putDiagram("DeploymentDiagram", deploymentDiagramClass == null ? (deploymentDiagramClass = loadClass("v.bqfy")) : deploymentDiagramClass);
        putView("DeploymentDiagram", deploymentDiagramViewClass == null ? (deploymentDiagramViewClass = loadClass("v.bnku")) : deploymentDiagramViewClass);
        putDiagram("DataFlowDiagram", dataFlowDiagramClass == null ? (dataFlowDiagramClass = loadClass("v.elo")) : dataFlowDiagramClass);
        putView("DataFlowDiagram", dataFlowDiagramViewClass == null ? (dataFlowDiagramViewClass = loadClass("v.bbpe")) : dataFlowDiagramViewClass);
        putDiagram("UserInterfaceDiagram", userInterfaceDiagramClass == null ? (userInterfaceDiagramClass = loadClass("v.ainz")) : userInterfaceDiagramClass);
        putView("UserInterfaceDiagram", userInterfaceViewClass == null ? (userInterfaceViewClass = loadClass("v.ev")) : userInterfaceViewClass);
        putDiagram("EPCDiagram", epcDiagramClass == null ? (epcDiagramClass = loadClass("v.ebr")) : epcDiagramClass);
        putView("EPCDiagram", epcDiagramViewClass == null ? (epcDiagramViewClass = loadClass("v.bvdi")) : epcDiagramViewClass);
        putDiagram("ConversationDiagram", conversationDiagramClass == null ? (conversationDiagramClass = loadClass("v.zzd")) : conversationDiagramClass);
        putView("ConversationDiagram", conversationViewClass == null ? (conversationViewClass = loadClass("v.buxc")) : conversationViewClass);
        putDiagram("OrganizationChart", organizationChartClass == null ? (organizationChartClass = loadClass("v.ayok")) : organizationChartClass);
        putView("OrganizationChart", organizationChartViewClass == null ? (organizationChartViewClass = loadClass("v.uzp")) : organizationChartViewClass);
        putDiagram("ArchiMateDiagram", archiMateDiagramClass == null ? (archiMateDiagramClass = loadClass("v.bfio")) : archiMateDiagramClass);
        putView("ArchiMateDiagram", archiMateViewClass == null ? (archiMateViewClass = loadClass("v.bzrg")) : archiMateViewClass);
        putDiagram("BusinessMotivationModelDiagram", businessMotivationDiagramClass == null ? (businessMotivationDiagramClass = loadClass("v.ckue")) : businessMotivationDiagramClass);
        putView("BusinessMotivationModelDiagram", businessMotivationViewClass == null ? (businessMotivationViewClass = loadClass("v.aazp")) : businessMotivationViewClass);
        putDiagram("AnalysisDiagram", analysisDiagramClass == null ? (analysisDiagramClass = loadClass("v.bhql")) : analysisDiagramClass);
        putView("AnalysisDiagram", analysisViewClass == null ? (analysisViewClass = loadClass("v.cjio")) : analysisViewClass);
        putDiagram("ProfileDiagram", profileDiagramClass == null ? (profileDiagramClass = loadClass("v.clur")) : profileDiagramClass);
        putView("ProfileDiagram", profileViewClass == null ? (profileViewClass = loadClass("v.bkrc")) : profileViewClass);
        putDiagram("ProcessMapDiagram", processMapDiagramClass == null ? (processMapDiagramClass = loadClass("v.aumh")) : processMapDiagramClass);
        putView("ProcessMapDiagram", processMapViewClass == null ? (processMapViewClass = loadClass("v.dcr")) : processMapViewClass);
        putDiagram("FactDiagram", factDiagramClass == null ? (factDiagramClass = loadClass("v.bzug")) : factDiagramClass);
        putView("FactDiagram", factViewClass == null ? (factViewClass = loadClass("v.aigd")) : factViewClass);
        putDiagram("MatrixDiagram", matrixDiagramClass == null ? (matrixDiagramClass = loadClass("v.bhej")) : matrixDiagramClass);
        putDiagram("ChartDiagram", chartDiagramClass == null ? (chartDiagramClass = loadClass("v.cbxs")) : chartDiagramClass);
        putDiagram("MindMapDiagram", mindMapDiagramClass == null ? (mindMapDiagramClass = loadClass("v.ayoa")) : mindMapDiagramClass);
        putView("MindMapDiagram", mindMapViewClass == null ? (mindMapViewClass = loadClass("v.cmtr")) : mindMapViewClass);
        putDiagram("WSDLDiagram", wsdlDiagramClass == null ? (wsdlDiagramClass = loadClass("v.ise")) : wsdlDiagramClass);
        putDiagram("ReportDiagram", reportDiagramClass == null ? (reportDiagramClass = loadClass("v.cmdx")) : reportDiagramClass);
        putDiagram("RequirementDiagram", requirementDiagramClass == null ? (requirementDiagramClass = loadClass("v.bsac")) : requirementDiagramClass);
        putView("RequirementDiagram", requirementViewClass == null ? (requirementViewClass = loadClass("v.bwkp")) : requirementViewClass);
        putDiagram("TermEditorDiagram", termEditorDiagramClass == null ? (termEditorDiagramClass = loadClass("v.axxd")) : termEditorDiagramClass);
        putDiagram("ZachmanDiagram", zachmanDiagramClass == null ? (zachmanDiagramClass = loadClass("v.buuk")) : zachmanDiagramClass);
        putDiagram("BusinessRuleEditorDiagram", businessRuleEditorDiagramClass == null ? (businessRuleEditorDiagramClass = loadClass("v.caqn")) : businessRuleEditorDiagramClass);
        putDiagram("FactTypeEditorDiagram", factTypeEditorDiagramClass == null ? (factTypeEditorDiagramClass = loadClass("v.zdl")) : factTypeEditorDiagramClass);
        putDiagram("BusinessProcessDiagram", businessProcessDiagramClass == null ? (businessProcessDiagramClass = loadClass("v.aqtl")) : businessProcessDiagramClass);
        putView("BusinessProcessDiagram", businessProcessViewClass == null ? (businessProcessViewClass = loadClass("v.bxst")) : businessProcessViewClass);
        // Package and object diagrams are registered a second time with the same classes, so the
        // tables do not change.
        putDiagram("PackageDiagram", packageDiagramClass == null ? (packageDiagramClass = loadClass("v.cjps")) : packageDiagramClass);
        putView("PackageDiagram", packageViewClass == null ? (packageViewClass = loadClass("v.cmrh")) : packageViewClass);
        putDiagram("ObjectDiagram", objectDiagramClass == null ? (objectDiagramClass = loadClass("v.cbhb")) : objectDiagramClass);
        putView("ObjectDiagram", objectDiagramViewClass == null ? (objectDiagramViewClass = loadClass("v.bxby")) : objectDiagramViewClass);
        putDiagram("StateDiagram", stateDiagramClass == null ? (stateDiagramClass = loadClass("v.azgr")) : stateDiagramClass);
        putView("StateDiagram", stateViewClass == null ? (stateViewClass = loadClass("v.uwb")) : stateViewClass);
        putDiagram("UseCaseDiagram", useCaseDiagramClass == null ? (useCaseDiagramClass = loadClass("v.nqt")) : useCaseDiagramClass);
        putView("UseCaseDiagram", useCaseViewClass == null ? (useCaseViewClass = loadClass("v.bzva")) : useCaseViewClass);
        putDiagram("UseCaseDescriptionDiagram", useCaseDescriptionDiagramClass == null ? (useCaseDescriptionDiagramClass = loadClass("v.aepr")) : useCaseDescriptionDiagramClass);
        putDiagram("TextualAnalysis", textualAnalysisClass == null ? (textualAnalysisClass = loadClass("v.blrg")) : textualAnalysisClass);
        // The freehand view class is loaded before the freehand diagram class and only stored
        // after the diagram class is registered.
        Class _class = (freehandViewClass == null ? (freehandViewClass = loadClass("v.bqmp")) : freehandViewClass);
        putDiagram("FreehandDiagram", freehandDiagramClass == null ? (freehandDiagramClass = loadClass("v.bwlq")) : freehandDiagramClass);
        putView("FreehandDiagram", _class);
        putDiagram("CRCCardDiagram", crcCardDiagramClass == null ? (crcCardDiagramClass = loadClass("v.auuv")) : crcCardDiagramClass);

        putView("ERDiagram", erViewClass == null ? (erViewClass = loadClass("v.gts")) : erViewClass);
        putDiagram("ERDiagram", erDiagramClass == null ? (erDiagramClass = loadClass("v.awxy")) : erDiagramClass);
        putDiagram("EJBDiagram", ejbDiagramClass == null ? (ejbDiagramClass = loadClass("v.mar")) : ejbDiagramClass);
        putDiagram("GridDiagram", gridDiagramClass == null ? (gridDiagramClass = loadClass("v.azas")) : gridDiagramClass);


    }

    private void putDiagram(String key, Class c) {
        diagramClasses.put(key, c);
    }

    /**
     * Lets callers add a type or replace the class already registered under that type name.
     */
    public void registerDiagramClass(String type, Class diagramClass) {
        putDiagram(type, diagramClass);
    }

    /**
     * Returns null when no class is registered for the type, or when construction fails; failures
     * are logged, not thrown. The class needs a public constructor taking those three types plus a
     * boolean. A null dm throws before the try block.
     */
    public DiagramEditor createDiagram(lgq dm, bztk viewSettings, cnce options, boolean isNew) {
        DiagramEditor diagramEditor = null;
        Class diagramClass = (Class) diagramClasses.get(dm.getTypeName());
        if (diagramClass != null) {
            try {
                Constructor constructor = diagramClass.getConstructor(new Class[]{
                        lgqClass == null ? (lgqClass = loadClass("v.lgq")) : lgqClass,
                        bztkClass == null ? (bztkClass = loadClass("v.bztk")) : bztkClass,
                        cnceClass == null ? (cnceClass = loadClass("v.cnce")) : cnceClass,
                        Boolean.TYPE});
                diagramEditor = (DiagramEditor) constructor.newInstance(new Object[]{dm, viewSettings, options, isNew});
                if (diagramEditor != null) {
                    // isNew goes to the constructor and is also set again afterwards.
                    diagramEditor.setNewDiagram(isNew);
                }
            }
            catch (Exception ex) {
                AppLog.error(new StringBuffer().append("Cannot Create Diagram for: ").append(dm != null ? dm.getTypeName() : "NULL").toString());
                AppLog.error(ex);
            }
        }
        return diagramEditor;
    }

    /**
     * Builds a view with the fourth constructor argument fixed to true. A type with no view gives
     * a null class, and the call on it throws inside the try, so the method logs and returns null.
     */
    public DiagramContext2 loadDiagram(lgq dm, bztk viewSettings, cnce options) {
        DiagramContext2 dc2 = null;
        try {
            Class viewClass = (Class) diagramViewClasses.get(dm.getTypeName());
            Constructor constructor = viewClass.getConstructor(new Class[]{
                    lgqClass == null ? (lgqClass = loadClass("v.lgq")) : lgqClass,
                    bztkClass == null ? (bztkClass = loadClass("v.bztk")) : bztkClass,
                    cnceClass == null ? (cnceClass = loadClass("v.cnce")) : cnceClass,
                    Boolean.TYPE});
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

    static Class packageDiagramClass;

    static Class packageViewClass;

    static Class objectDiagramClass;

    static Class objectDiagramViewClass;

    static Class ormDiagramClass;

    static Class ormDiagramViewClass;

    /**
     * Created after the static fields above and before the tables below are initialised, yet the
     * constructor fills those tables.
     */
    public static final DiagramFactory INSTANCE = new DiagramFactory();

    /**
     * Both tables start at capacity 20 and grow as needed.
     */
    private Hashtable diagramClasses = new Hashtable(20);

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

    static Class lgqClass;

    static Class bztkClass;

    static Class cnceClass;

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError and keeps
     * the original as its cause.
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
}
