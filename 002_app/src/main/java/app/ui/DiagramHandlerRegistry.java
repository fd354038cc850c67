/*
 * Builds a fixed table from diagram type names to handler classes and creates a handler for a
 * given diagram from it. The static block loads each class by name once, when the registry class
 * is first initialized, and keeps it in a static field. ERDiagram and ORMDiagram share one class:
 * the second entry finds the field already set and reuses it. createHandler looks up the diagram's
 * type in the table and instantiates the class it finds. A type with no entry, or a class that
 * cannot be created or cast, gets a DefaultDiagramHandler, so callers never receive null.
 */
package app.ui;

import java.util.Hashtable;
import java.util.Map;

public class DiagramHandlerRegistry
{
    // Diagram type name -> handler class; unknown types get the default handler
    private static Map handlerClasses = new Hashtable();
    static Class erDiagramClass;
    static Class requirementDiagramClass;
    static Class classDiagramClass;
    static Class stateDiagramClass;
    static Class packageDiagramClass;
    static Class componentDiagramClass;
    static Class deploymentDiagramClass;
    static Class businessProcessDiagramClass;
    static Class interactionOverviewDiagramClass;
    static Class organizationChartClass;
    static Class epcDiagramClass;
    static Class processMapDiagramClass;
    static Class freehandDiagramClass;
    static Class crcCardDiagramClass;
    static Class gridDiagramClass;

    static
    {
        // Any class that cannot be loaded makes loadClass throw an Error here, so the registry
        // class fails to initialize and every later use of it fails too.
        handlerClasses.put("ERDiagram", erDiagramClass == null ? (erDiagramClass = loadClass("v.bcop")) : erDiagramClass);
        handlerClasses.put("ORMDiagram", erDiagramClass == null ? (erDiagramClass = loadClass("v.bcop")) : erDiagramClass);
        handlerClasses.put("RequirementDiagram", requirementDiagramClass == null ? (requirementDiagramClass = loadClass("v.bbam")) : requirementDiagramClass);
        handlerClasses.put("ClassDiagram", classDiagramClass == null ? (classDiagramClass = loadClass("v.ardy")) : classDiagramClass);
        handlerClasses.put("StateDiagram", stateDiagramClass == null ? (stateDiagramClass = loadClass("v.bqhn")) : stateDiagramClass);
        handlerClasses.put("PackageDiagram", packageDiagramClass == null ? (packageDiagramClass = loadClass("v.augg")) : packageDiagramClass);
        handlerClasses.put("ComponentDiagram", componentDiagramClass == null ? (componentDiagramClass = loadClass("v.belp")) : componentDiagramClass);
        handlerClasses.put("DeploymentDiagram", deploymentDiagramClass == null ? (deploymentDiagramClass = loadClass("v.adxt")) : deploymentDiagramClass);
        handlerClasses.put("BusinessProcessDiagram", businessProcessDiagramClass == null ? (businessProcessDiagramClass = loadClass("v.bhhq")) : businessProcessDiagramClass);
        handlerClasses.put("InteractionOverviewDiagram", interactionOverviewDiagramClass == null ? (interactionOverviewDiagramClass = loadClass("v.akdj")) : interactionOverviewDiagramClass);
        handlerClasses.put("OrganizationChart", organizationChartClass == null ? (organizationChartClass = loadClass("v.sok")) : organizationChartClass);
        handlerClasses.put("EPCDiagram", epcDiagramClass == null ? (epcDiagramClass = loadClass("v.bbpd")) : epcDiagramClass);
        handlerClasses.put("ProcessMapDiagram", processMapDiagramClass == null ? (processMapDiagramClass = loadClass("v.plf")) : processMapDiagramClass);
        handlerClasses.put("FreehandDiagram", freehandDiagramClass == null ? (freehandDiagramClass = loadClass("v.pje")) : freehandDiagramClass);
        handlerClasses.put("CRCCardDiagram", crcCardDiagramClass == null ? (crcCardDiagramClass = loadClass("v.bkax")) : crcCardDiagramClass);
        handlerClasses.put("GridDiagram", gridDiagramClass == null ? (gridDiagramClass = loadClass("v.mdt")) : gridDiagramClass);
    }

    public static DiagramHandler createHandler(Diagram2 diagram)
    {
        DiagramHandler handler = null;
        String type = diagram.getDiagramType();
        // A type that has no entry yields null here and goes straight to the default handler
        // below.
        Class handlerClass = (Class)handlerClasses.get(type);
        if (handlerClass != null)
        {
            try
            {
                // Needs a public no-argument constructor. The cast is inside the try, so a class
                // that is not a DiagramHandler is logged like any other failure.
                handler = (DiagramHandler)handlerClass.newInstance();
            }
            catch (Exception x)
            {
                AppLog.error(new StringBuffer().append("lHandlerClass ").append(handlerClass).toString());
                AppLog.exception(x);
            }
        }
        // Covers both the missing-type and the failed-instantiation paths.
        if (handler == null)
        {
            handler = new DefaultDiagramHandler();
        }
        return handler;
    }

    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException x)
        {
            // Rethrown as an unchecked Error with the original exception as its cause, so the
            // static initializer can call this method without catching anything.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
        }
    }
}
