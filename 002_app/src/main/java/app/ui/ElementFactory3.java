/*
 * Maps element names to handler classes and creates new handler instances from them. A shared
 * instance is built eagerly during class initialization. Its constructor loads each mapped class
 * by name and caches it in a static field, so later constructions reuse the loaded Class objects.
 * createElement looks a name up and instantiates the class through its no-argument constructor.
 * When the name is unknown or instantiation fails, it falls back to a DefaultElementHandler.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

public class ElementFactory3 {
    /**
     * Created during static initialization, so a class that cannot be loaded in the constructor
     * makes initialization of ElementFactory3 itself fail with the NoClassDefFoundError thrown by
     * loadClass.
     */
    private static ElementFactory3 instance = new ElementFactory3();
    /**
     * Raw map from name strings to Class objects, with keys that are either literals or constants
     * from the type holders. Because put replaces an existing entry, if two keys are equal the
     * later line wins.
     */
    private Map classesByName = new HashMap();

    public static ElementFactory3 getInstance() {
        return instance;
    }

    public ElementFactory3() {
        // Each entry loads its class only while the cached static field is still null, then stores
        // the result there. The first construction therefore pays for the Class.forName calls, and
        // any later one, such as through the public constructor, reuses them.
        classesByName.put("Usage", usageClass == null ? (usageClass = loadClass("v.cgtk")) : usageClass);
        classesByName.put("Foreign Key", foreignKeyClass == null ? (foreignKeyClass = loadClass("v.aiim")) : foreignKeyClass);
        classesByName.put(DatabaseTypes.TABLE, tableClass == null ? (tableClass = loadClass("v.apoy")) : tableClass);
        classesByName.put(DatabaseTypes.COLUMN, columnClass == null ? (columnClass = loadClass("v.ixu")) : columnClass);
        classesByName.put("FK Column", fkColumnClass == null ? (fkColumnClass = loadClass("v.bglt")) : fkColumnClass);
        classesByName.put(DatabaseTypes.PROCEDURE, procedureClass == null ? (procedureClass = loadClass("v.aetm")) : procedureClass);
        classesByName.put("Procedure Parameter", procedureParameterClass == null ? (procedureParameterClass = loadClass("v.oeg")) : procedureParameterClass);
        classesByName.put(TestCaseTypes.TEST_CASE, testCaseClass == null ? (testCaseClass = loadClass("v.aubu")) : testCaseClass);
        classesByName.put("TestCaseStep", testCaseStepClass == null ? (testCaseStepClass = loadClass("v.n")) : testCaseStepClass);
        classesByName.put(ModelTypes.CLASS, classElementClass == null ? (classElementClass = loadClass("v.mvc")) : classElementClass);
        classesByName.put(ModelTypes.ATTRIBUTE, attributeClass == null ? (attributeClass = loadClass("v.byoo")) : attributeClass);
        classesByName.put(ModelTypes.OPERATION, operationClass == null ? (operationClass = loadClass("v.bkjv")) : operationClass);
        classesByName.put(ModelTypes.ASSOCIATION, associationClass == null ? (associationClass = loadClass("v.bqet")) : associationClass);
        classesByName.put(ModelTypes.GENERALIZATION, generalizationClass == null ? (generalizationClass = loadClass("v.bowc")) : generalizationClass);
        classesByName.put(ModelTypes.REALIZATION, realizationClass == null ? (realizationClass = loadClass("v.mfm")) : realizationClass);
        classesByName.put(ModelTypes.DEPENDENCY, dependencyClass == null ? (dependencyClass = loadClass("v.bock")) : dependencyClass);
        classesByName.put("Parameter", parameterClass == null ? (parameterClass = loadClass("v.egq")) : parameterClass);
        classesByName.put("TemplateParameter", templateParameterClass == null ? (templateParameterClass = loadClass("v.bbeq")) : templateParameterClass);
        classesByName.put("TypeInfo", typeInfoClass == null ? (typeInfoClass = loadClass("v.bvmd")) : typeInfoClass);
        classesByName.put("State2", state2Class == null ? (state2Class = loadClass("v.akug")) : state2Class);
        classesByName.put("SubmachineState2", submachineState2Class == null ? (submachineState2Class = loadClass("v.aamt")) : submachineState2Class);
        classesByName.put("Transition2", transition2Class == null ? (transition2Class = loadClass("v.bnvq")) : transition2Class);
        classesByName.put("Port", portClass == null ? (portClass = loadClass("v.bezt")) : portClass);
        classesByName.put("BPTask", bpTaskClass == null ? (bpTaskClass = loadClass("v.qwk")) : bpTaskClass);
        classesByName.put("BPSubProcess", bpSubProcessClass == null ? (bpSubProcessClass = loadClass("v.dvu")) : bpSubProcessClass);
        classesByName.put("BPSequenceFlow", bpSequenceFlowClass == null ? (bpSequenceFlowClass = loadClass("v.anoq")) : bpSequenceFlowClass);
        classesByName.put("BPLane", bpLaneClass == null ? (bpLaneClass = loadClass("v.afqz")) : bpLaneClass);
        classesByName.put("BPAssociation", bpAssociationClass == null ? (bpAssociationClass = loadClass("v.boue")) : bpAssociationClass);
        classesByName.put(UseCaseTypes.USE_CASE, useCaseClass == null ? (useCaseClass = loadClass("v.asjz")) : useCaseClass);
        classesByName.put(UseCaseTypes.ACTOR, actorClass == null ? (actorClass = loadClass("v.fbz")) : actorClass);
        classesByName.put("Include", includeClass == null ? (includeClass = loadClass("v.waj")) : includeClass);
        classesByName.put("Extend", extendClass == null ? (extendClass = loadClass("v.bfrx")) : extendClass);
        classesByName.put("ControlFlow", controlFlowClass == null ? (controlFlowClass = loadClass("v.rau")) : controlFlowClass);
        classesByName.put(DataFlowTypes.PROCESS, processClass == null ? (processClass = loadClass("v.mta")) : processClass);
        classesByName.put("DFDataStore", dfDataStoreClass == null ? (dfDataStoreClass = loadClass("v.jis")) : dfDataStoreClass);
        classesByName.put("CRCCard", crcCardClass == null ? (crcCardClass = loadClass("v.iqr")) : crcCardClass);
        classesByName.put("CRCAttribute", crcAttributeClass == null ? (crcAttributeClass = loadClass("v.apuu")) : crcAttributeClass);
        classesByName.put("Slot", slotClass == null ? (slotClass = loadClass("v.asrj")) : slotClass);
        classesByName.put("Comment", commentClass == null ? (commentClass = loadClass("v.afct")) : commentClass);
    }


    /**
     * Returns a new handler for elementName and never returns null. Example: "Port" finds its
     * cached class and yields a fresh instance of it. A name absent from the map, or null, leaves
     * clazz null and yields a DefaultElementHandler.
     */
    public ElementHandler createElement(String elementName) {
        ElementHandler elem = null;
        try {
            Class clazz = (Class) classesByName.get(elementName);
            if (clazz != null)
                elem = (ElementHandler) clazz.newInstance();
        } catch (Exception e) {
            // Any Exception from instantiation, including a ClassCastException when the class is
            // not an ElementHandler, is reported here and not rethrown. elem stays null, so the
            // fallback below applies; Errors are not caught.
            ExceptionHandler.handle(e);
        }

        // unknown names and failed instantiations fall back to the default handler
        if (elem == null)
            elem = new DefaultElementHandler();

        return elem;
    }

    /**
     * Cache of loaded classes, one per mapped name, filled by the constructor and shared by every
     * ElementFactory3 instance.
     */
    static Class usageClass;
    static Class foreignKeyClass;
    static Class tableClass;
    static Class columnClass;
    static Class fkColumnClass;
    static Class procedureClass;
    static Class procedureParameterClass;
    static Class testCaseClass;
    static Class testCaseStepClass;
    static Class classElementClass;
    static Class attributeClass;
    static Class operationClass;
    static Class associationClass;
    static Class generalizationClass;
    static Class realizationClass;
    static Class dependencyClass;
    static Class parameterClass;
    static Class templateParameterClass;
    static Class typeInfoClass;
    static Class state2Class;
    static Class submachineState2Class;
    static Class transition2Class;
    static Class portClass;
    static Class bpTaskClass;
    static Class bpSubProcessClass;
    static Class bpSequenceFlowClass;
    static Class bpLaneClass;
    static Class bpAssociationClass;
    static Class useCaseClass;
    static Class actorClass;
    static Class includeClass;
    static Class extendClass;
    static Class controlFlowClass;
    static Class processClass;
    static Class dfDataStoreClass;
    static Class crcCardClass;
    static Class crcAttributeClass;
    static Class slotClass;
    static Class commentClass;

    /**
     * Loads a class by its fully qualified name with Class.forName, which also initializes it. A
     * ClassNotFoundException becomes an unchecked NoClassDefFoundError carrying the original as
     * its cause, so callers need no checked handling and a missing class stops the constructor.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException x) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
        }
    }

}
