/*
 * Maps shape names (NameU strings) to handler classes and creates a new handler for a given name.
 * The constructor fills a name-to-class table. It loads each handler class through loadClass the
 * first time any key needs it and caches it in a static field shared by all instances, then builds
 * a set of quiet names last. createHandler looks a name up, instantiates the class through its
 * no-argument constructor and stamps the new handler with the name. Misses and failures return
 * null and are written to ErrorLog; a miss on a quiet name is the one case that is not logged.
 */
package v;

import app.ui.ErrorLog;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

public class CreateModelHandlerFactory {
    /**
     * Built eagerly when the class initializes, so every handler class is loaded at that moment.
     * Because loadClass throws NoClassDefFoundError, an Error, one missing handler class aborts
     * class initialization and the factory class stays unusable for the rest of the run. This
     * field is declared before the cached Class fields, which have no initializers, so the values
     * the constructor stores in them are not reset afterwards.
     */
    private static CreateModelHandlerFactory instance = new CreateModelHandlerFactory();
    // NameU -> handler class
    private Hashtable handlerClasses = new Hashtable();
    // names that have no handler and are not reported
    private Set unhandledNames;

    /**
     * Cache of loaded handler classes, one field per handler type, shared by every instance. Many
     * fields back several keys; classifierClass, for instance, backs Class, Data Type, Signal and
     * more. Each field stays null until the constructor first needs it.
     */
    static Class genericElementClass;
    static Class classifierClass;
    static Class objectClass;
    static Class attributesClass;
    static Class operationsClass;
    static Class parametersClass;
    static Class interfaceClass;
    static Class associationClassClass;
    static Class generalizationClass;
    static Class associationClass;
    static Class linkClass;
    static Class binaryAssociationClass;
    static Class compositionClass;
    static Class dependencyClass;
    static Class naryAssociationClass;
    static Class naryAssocClassClass;
    static Class endClass;
    static Class endNameClass;
    static Class endMultiplicityClass;
    static Class secondEndNameClass;
    static Class secondEndMultiplicityClass;
    static Class packageClass;
    static Class subsystemClass;
    static Class noteClass;
    static Class twoElementConstraintClass;
    static Class stateClass;
    static Class pseudoStateClass;
    static Class transitionClass;
    static Class objectLifelineClass;
    static Class activationClass;
    static Class lifelineClass;
    static Class messageClass;
    static Class actionStateClass;
    static Class objectInStateClass;
    static Class flowConnectorClass;
    static Class swimlaneClass;
    static Class multiObjectClass;
    static Class classifierRoleClass;
    static Class associationRoleClass;
    static Class multiplicityClass;
    static Class useCaseClass;
    static Class actorClass;
    static Class processClass;
    static Class controlTransferClass;
    static Class autoHeightBoxClass;
    static Class annotationClass;
    static Class taskClass;
    static Class startEventClass;
    static Class laneClass;
    static Class functionalBandClass;
    static Class holderClass;
    static Class timeBasedEventClass;
    static Class messageBasedEventClass;
    static Class ruleBasedEventClass;
    static Class commentsClass;
    static Class entityClass;

    /**
     * Public, so further instances can be built, each with its own table; they reuse the static
     * Class caches, so after a successful first construction, later ones load nothing.
     */
    public CreateModelHandlerFactory() {
        // Each entry follows the same pattern: if the cache field is still null, loadClass fills
        // it and the assigned value is stored; otherwise the cached Class is reused. "<No NameU>"
        // is an ordinary key, so it matches only when a caller passes that exact text, never a
        // null name.
        handlerClasses.put("<No NameU>", genericElementClass == null ? (genericElementClass = loadClass("v.eyj")) : genericElementClass);
        // Several names share one handler class, and the handler tells them apart only by the
        // nameU that createHandler sets on it. For example, Class, Data Type and Signal each yield
        // a new classifierClass instance carrying its own name.
        handlerClasses.put("Class", classifierClass == null ? (classifierClass = loadClass("v.azzh")) : classifierClass);
        handlerClasses.put("Parameterized Class", classifierClass == null ? (classifierClass = loadClass("v.azzh")) : classifierClass);
        handlerClasses.put("Data Type", classifierClass == null ? (classifierClass = loadClass("v.azzh")) : classifierClass);
        handlerClasses.put("Utility", classifierClass == null ? (classifierClass = loadClass("v.azzh")) : classifierClass);
        handlerClasses.put("Metaclass", classifierClass == null ? (classifierClass = loadClass("v.azzh")) : classifierClass);
        handlerClasses.put("Exception", classifierClass == null ? (classifierClass = loadClass("v.azzh")) : classifierClass);
        handlerClasses.put("Signal", classifierClass == null ? (classifierClass = loadClass("v.azzh")) : classifierClass);
        handlerClasses.put("Object", objectClass == null ? (objectClass = loadClass("v.pie")) : objectClass);
        handlerClasses.put("Attributes", attributesClass == null ? (attributesClass = loadClass("v.xlw")) : attributesClass);
        handlerClasses.put("Operations", operationsClass == null ? (operationsClass = loadClass("v.cns")) : operationsClass);
        handlerClasses.put("Parameters", parametersClass == null ? (parametersClass = loadClass("v.aeq")) : parametersClass);
        // The key "Interface " with a trailing space is distinct from "Interface" on the next
        // line, so the two map to different classes: classifierClass and interfaceClass.
        handlerClasses.put("Interface ", classifierClass == null ? (classifierClass = loadClass("v.azzh")) : classifierClass);
        handlerClasses.put("Interface", interfaceClass == null ? (interfaceClass = loadClass("v.seu")) : interfaceClass);
        handlerClasses.put("Bound Element", classifierClass == null ? (classifierClass = loadClass("v.azzh")) : classifierClass);
        handlerClasses.put("Association Class", associationClassClass == null ? (associationClassClass = loadClass("v.bdea")) : associationClassClass);
        handlerClasses.put("Generalization", generalizationClass == null ? (generalizationClass = loadClass("v.azys")) : generalizationClass);
        handlerClasses.put("Association", associationClass == null ? (associationClass = loadClass("v.axmj")) : associationClass);
        handlerClasses.put("Link", linkClass == null ? (linkClass = loadClass("v.akfv")) : linkClass);
        handlerClasses.put("Binary Association", binaryAssociationClass == null ? (binaryAssociationClass = loadClass("v.xvi")) : binaryAssociationClass);
        handlerClasses.put("Composition", compositionClass == null ? (compositionClass = loadClass("v.bntd")) : compositionClass);
        handlerClasses.put("Trace", dependencyClass == null ? (dependencyClass = loadClass("v.tnx")) : dependencyClass);
        handlerClasses.put("Refinement", dependencyClass == null ? (dependencyClass = loadClass("v.tnx")) : dependencyClass);
        handlerClasses.put("Usage", dependencyClass == null ? (dependencyClass = loadClass("v.tnx")) : dependencyClass);
        handlerClasses.put("Dependency", dependencyClass == null ? (dependencyClass = loadClass("v.tnx")) : dependencyClass);
        handlerClasses.put("Binding", dependencyClass == null ? (dependencyClass = loadClass("v.tnx")) : dependencyClass);
        handlerClasses.put("N-ary Association", naryAssociationClass == null ? (naryAssociationClass = loadClass("v.bzsi")) : naryAssociationClass);
        handlerClasses.put("N-ary Link", naryAssociationClass == null ? (naryAssociationClass = loadClass("v.bzsi")) : naryAssociationClass);
        handlerClasses.put("N-ary AssocClass", naryAssocClassClass == null ? (naryAssocClassClass = loadClass("v.blpu")) : naryAssocClassClass);
        // End_1 through End_8 share endClass; a name such as End_9 has no key, so createHandler
        // would log it and return null.
        handlerClasses.put("End_1", endClass == null ? (endClass = loadClass("v.aods")) : endClass);
        handlerClasses.put("End_2", endClass == null ? (endClass = loadClass("v.aods")) : endClass);
        handlerClasses.put("End_3", endClass == null ? (endClass = loadClass("v.aods")) : endClass);
        handlerClasses.put("End_4", endClass == null ? (endClass = loadClass("v.aods")) : endClass);
        handlerClasses.put("End_5", endClass == null ? (endClass = loadClass("v.aods")) : endClass);
        handlerClasses.put("End_6", endClass == null ? (endClass = loadClass("v.aods")) : endClass);
        handlerClasses.put("End_7", endClass == null ? (endClass = loadClass("v.aods")) : endClass);
        handlerClasses.put("End_8", endClass == null ? (endClass = loadClass("v.aods")) : endClass);
        // The end1 and end2 name and multiplicity keys use four separate classes, unlike the End_n
        // keys, which all share endClass.
        handlerClasses.put("end1_name", endNameClass == null ? (endNameClass = loadClass("v.bfid")) : endNameClass);
        handlerClasses.put("end1_mp", endMultiplicityClass == null ? (endMultiplicityClass = loadClass("v.avvh")) : endMultiplicityClass);
        handlerClasses.put("end2_name", secondEndNameClass == null ? (secondEndNameClass = loadClass("v.bxai")) : secondEndNameClass);
        handlerClasses.put("end2_mp", secondEndMultiplicityClass == null ? (secondEndMultiplicityClass = loadClass("v.bikh")) : secondEndMultiplicityClass);
        handlerClasses.put("Package", packageClass == null ? (packageClass = loadClass("v.bvgm")) : packageClass);
        handlerClasses.put("Subsystem", subsystemClass == null ? (subsystemClass = loadClass("v.inn")) : subsystemClass);
        // Note and Constraint share noteClass, while 2-element Constraint has its own class.
        handlerClasses.put("Note", noteClass == null ? (noteClass = loadClass("v.ghx")) : noteClass);
        handlerClasses.put("Constraint", noteClass == null ? (noteClass = loadClass("v.ghx")) : noteClass);
        handlerClasses.put("2-element Constraint", twoElementConstraintClass == null ? (twoElementConstraintClass = loadClass("v.szo")) : twoElementConstraintClass);
        // State-like names are split between stateClass and pseudoStateClass: "Decision" goes to
        // stateClass, while "Initial State" and the fork and join transitions go to
        // pseudoStateClass.
        handlerClasses.put("State", stateClass == null ? (stateClass = loadClass("v.wub")) : stateClass);
        handlerClasses.put("Composite State", stateClass == null ? (stateClass = loadClass("v.wub")) : stateClass);
        handlerClasses.put("Initial State", pseudoStateClass == null ? (pseudoStateClass = loadClass("v.ak")) : pseudoStateClass);
        handlerClasses.put("Final State", pseudoStateClass == null ? (pseudoStateClass = loadClass("v.ak")) : pseudoStateClass);
        handlerClasses.put("Initial/Final State", pseudoStateClass == null ? (pseudoStateClass = loadClass("v.ak")) : pseudoStateClass);
        handlerClasses.put("Transition", transitionClass == null ? (transitionClass = loadClass("v.bvjs")) : transitionClass);
        // Trailing-space variants such as "Transition " here and "Message (call) " below are
        // listed separately because keys are matched exactly.
        handlerClasses.put("Transition ", transitionClass == null ? (transitionClass = loadClass("v.bvjs")) : transitionClass);
        handlerClasses.put("Transition (Fork)", pseudoStateClass == null ? (pseudoStateClass = loadClass("v.ak")) : pseudoStateClass);
        handlerClasses.put("Transition (Join)", pseudoStateClass == null ? (pseudoStateClass = loadClass("v.ak")) : pseudoStateClass);
        handlerClasses.put("Decision", stateClass == null ? (stateClass = loadClass("v.wub")) : stateClass);
        handlerClasses.put("Shallow History", pseudoStateClass == null ? (pseudoStateClass = loadClass("v.ak")) : pseudoStateClass);
        handlerClasses.put("Deep History", pseudoStateClass == null ? (pseudoStateClass = loadClass("v.ak")) : pseudoStateClass);
        handlerClasses.put("Transition / Stub", pseudoStateClass == null ? (pseudoStateClass = loadClass("v.ak")) : pseudoStateClass);
        handlerClasses.put("OR", pseudoStateClass == null ? (pseudoStateClass = loadClass("v.ak")) : pseudoStateClass);
        handlerClasses.put("Object Lifeline", objectLifelineClass == null ? (objectLifelineClass = loadClass("v.bfg")) : objectLifelineClass);
        handlerClasses.put("Activation", activationClass == null ? (activationClass = loadClass("v.vcm")) : activationClass);
        handlerClasses.put("Lifeline", lifelineClass == null ? (lifelineClass = loadClass("v.bldb")) : lifelineClass);
        handlerClasses.put("Message", messageClass == null ? (messageClass = loadClass("v.aesq")) : messageClass);
        handlerClasses.put("Message (call)", messageClass == null ? (messageClass = loadClass("v.aesq")) : messageClass);
        handlerClasses.put("Message (call) ", messageClass == null ? (messageClass = loadClass("v.aesq")) : messageClass);
        handlerClasses.put("Message (return)", messageClass == null ? (messageClass = loadClass("v.aesq")) : messageClass);
        handlerClasses.put("Message (return) ", messageClass == null ? (messageClass = loadClass("v.aesq")) : messageClass);
        handlerClasses.put("Message (async.)", messageClass == null ? (messageClass = loadClass("v.aesq")) : messageClass);
        handlerClasses.put("Action State", actionStateClass == null ? (actionStateClass = loadClass("v.cffe")) : actionStateClass);
        handlerClasses.put("Object In State", objectInStateClass == null ? (objectInStateClass = loadClass("v.agry")) : objectInStateClass);
        handlerClasses.put("Control Flow", flowConnectorClass == null ? (flowConnectorClass = loadClass("v.asaj")) : flowConnectorClass);
        handlerClasses.put("Object Flow", flowConnectorClass == null ? (flowConnectorClass = loadClass("v.asaj")) : flowConnectorClass);
        handlerClasses.put("Signal Send", stateClass == null ? (stateClass = loadClass("v.wub")) : stateClass);
        handlerClasses.put("Signal Receipt", stateClass == null ? (stateClass = loadClass("v.wub")) : stateClass);
        handlerClasses.put("Swimlane", swimlaneClass == null ? (swimlaneClass = loadClass("v.adtf")) : swimlaneClass);
        handlerClasses.put("Multi-Object", multiObjectClass == null ? (multiObjectClass = loadClass("v.bkwu")) : multiObjectClass);
        handlerClasses.put("Classifier Role", classifierRoleClass == null ? (classifierRoleClass = loadClass("v.gex")) : classifierRoleClass);
        handlerClasses.put("Association Role", associationRoleClass == null ? (associationRoleClass = loadClass("v.exq")) : associationRoleClass);
        handlerClasses.put("Association Role ", associationRoleClass == null ? (associationRoleClass = loadClass("v.exq")) : associationRoleClass);
        // M1 through M8 all map to multiplicityClass; M9 would be an unknown name.
        handlerClasses.put("M1", multiplicityClass == null ? (multiplicityClass = loadClass("v.cdnt")) : multiplicityClass);
        handlerClasses.put("M2", multiplicityClass == null ? (multiplicityClass = loadClass("v.cdnt")) : multiplicityClass);
        handlerClasses.put("M3", multiplicityClass == null ? (multiplicityClass = loadClass("v.cdnt")) : multiplicityClass);
        handlerClasses.put("M4", multiplicityClass == null ? (multiplicityClass = loadClass("v.cdnt")) : multiplicityClass);
        handlerClasses.put("M5", multiplicityClass == null ? (multiplicityClass = loadClass("v.cdnt")) : multiplicityClass);
        handlerClasses.put("M6", multiplicityClass == null ? (multiplicityClass = loadClass("v.cdnt")) : multiplicityClass);
        handlerClasses.put("M7", multiplicityClass == null ? (multiplicityClass = loadClass("v.cdnt")) : multiplicityClass);
        handlerClasses.put("M8", multiplicityClass == null ? (multiplicityClass = loadClass("v.cdnt")) : multiplicityClass);
        handlerClasses.put("Component", stateClass == null ? (stateClass = loadClass("v.wub")) : stateClass);
        handlerClasses.put("Node", stateClass == null ? (stateClass = loadClass("v.wub")) : stateClass);
        handlerClasses.put("Node Instance", stateClass == null ? (stateClass = loadClass("v.wub")) : stateClass);
        handlerClasses.put("Component Instance", stateClass == null ? (stateClass = loadClass("v.wub")) : stateClass);
        // Communicates reuses associationClass, and Extends and Uses below reuse dependencyClass,
        // so these shapes get the same handler classes as their counterparts listed above.
        handlerClasses.put("Communicates", associationClass == null ? (associationClass = loadClass("v.axmj")) : associationClass);
        handlerClasses.put("Use Case", useCaseClass == null ? (useCaseClass = loadClass("v.bkoz")) : useCaseClass);
        handlerClasses.put("Actor", actorClass == null ? (actorClass = loadClass("v.bkgl")) : actorClass);
        handlerClasses.put("System Boundary", pseudoStateClass == null ? (pseudoStateClass = loadClass("v.ak")) : pseudoStateClass);
        handlerClasses.put("Extends", dependencyClass == null ? (dependencyClass = loadClass("v.tnx")) : dependencyClass);
        handlerClasses.put("Uses", dependencyClass == null ? (dependencyClass = loadClass("v.tnx")) : dependencyClass);
        // processClass backs the long run of flowchart shape names that follows; each handler
        // still receives its own nameU.
        handlerClasses.put("Process", processClass == null ? (processClass = loadClass("v.bbqo")) : processClass);
        handlerClasses.put("Document", processClass == null ? (processClass = loadClass("v.bbqo")) : processClass);
        handlerClasses.put("Data", processClass == null ? (processClass = loadClass("v.bbqo")) : processClass);
        handlerClasses.put("Manual operation", processClass == null ? (processClass = loadClass("v.bbqo")) : processClass);
        handlerClasses.put("Predefined process", processClass == null ? (processClass = loadClass("v.bbqo")) : processClass);
        handlerClasses.put("Stored data", processClass == null ? (processClass = loadClass("v.bbqo")) : processClass);
        handlerClasses.put("Internal storage", processClass == null ? (processClass = loadClass("v.bbqo")) : processClass);
        handlerClasses.put("Sequential data", processClass == null ? (processClass = loadClass("v.bbqo")) : processClass);
        handlerClasses.put("Direct data", processClass == null ? (processClass = loadClass("v.bbqo")) : processClass);
        handlerClasses.put("Manual input", processClass == null ? (processClass = loadClass("v.bbqo")) : processClass);
        handlerClasses.put("Card", processClass == null ? (processClass = loadClass("v.bbqo")) : processClass);
        handlerClasses.put("Paper tape", processClass == null ? (processClass = loadClass("v.bbqo")) : processClass);
        handlerClasses.put("Display", processClass == null ? (processClass = loadClass("v.bbqo")) : processClass);
        handlerClasses.put("Preparation", processClass == null ? (processClass = loadClass("v.bbqo")) : processClass);
        handlerClasses.put("Parallel mode", processClass == null ? (processClass = loadClass("v.bbqo")) : processClass);
        handlerClasses.put("Loop limit", processClass == null ? (processClass = loadClass("v.bbqo")) : processClass);
        handlerClasses.put("On-page reference", processClass == null ? (processClass = loadClass("v.bbqo")) : processClass);
        handlerClasses.put("Off-page reference", processClass == null ? (processClass = loadClass("v.bbqo")) : processClass);
        handlerClasses.put("Flowchart shapes", processClass == null ? (processClass = loadClass("v.bbqo")) : processClass);
        handlerClasses.put("Terminator", processClass == null ? (processClass = loadClass("v.bbqo")) : processClass);
        handlerClasses.put("Control transfer", controlTransferClass == null ? (controlTransferClass = loadClass("v.cmtg")) : controlTransferClass);
        handlerClasses.put("Dynamic connector", flowConnectorClass == null ? (flowConnectorClass = loadClass("v.asaj")) : flowConnectorClass);
        handlerClasses.put("Line-curve connector", flowConnectorClass == null ? (flowConnectorClass = loadClass("v.asaj")) : flowConnectorClass);
        handlerClasses.put("Auto-height box", autoHeightBoxClass == null ? (autoHeightBoxClass = loadClass("v.chk")) : autoHeightBoxClass);
        handlerClasses.put("Annotation", annotationClass == null ? (annotationClass = loadClass("v.rkm")) : annotationClass);
        handlerClasses.put("Sequence flow", flowConnectorClass == null ? (flowConnectorClass = loadClass("v.asaj")) : flowConnectorClass);
        handlerClasses.put("Sequence Flow Template", flowConnectorClass == null ? (flowConnectorClass = loadClass("v.asaj")) : flowConnectorClass);
        handlerClasses.put("Message flow", flowConnectorClass == null ? (flowConnectorClass = loadClass("v.asaj")) : flowConnectorClass);
        handlerClasses.put("Task", taskClass == null ? (taskClass = loadClass("v.lri")) : taskClass);
        handlerClasses.put("Task (Atomic)", genericElementClass == null ? (genericElementClass = loadClass("v.eyj")) : genericElementClass);
        // Capitalization changes the handler: "Collapsed Sub-Process" maps to processClass but
        // "Collapsed sub-process" maps to genericElementClass. Likewise "Task (Atomic)" above
        // falls to genericElementClass rather than taskClass.
        handlerClasses.put("Collapsed Sub-Process", processClass == null ? (processClass = loadClass("v.bbqo")) : processClass);
        handlerClasses.put("Collapsed sub-process", genericElementClass == null ? (genericElementClass = loadClass("v.eyj")) : genericElementClass);
        handlerClasses.put("Collapsed sub-process 1", processClass == null ? (processClass = loadClass("v.bbqo")) : processClass);
        handlerClasses.put("Expanded sub-process", processClass == null ? (processClass = loadClass("v.bbqo")) : processClass);
        handlerClasses.put("Expanded sub-process 1", processClass == null ? (processClass = loadClass("v.bbqo")) : processClass);
        handlerClasses.put("Expanded sub-process 2", processClass == null ? (processClass = loadClass("v.bbqo")) : processClass);
        handlerClasses.put("Start Event", startEventClass == null ? (startEventClass = loadClass("v.bhou")) : startEventClass);
        handlerClasses.put("Intermediate event", genericElementClass == null ? (genericElementClass = loadClass("v.eyj")) : genericElementClass);
        handlerClasses.put("End event", genericElementClass == null ? (genericElementClass = loadClass("v.eyj")) : genericElementClass);
        handlerClasses.put("Gateway", genericElementClass == null ? (genericElementClass = loadClass("v.eyj")) : genericElementClass);
        handlerClasses.put("Group", genericElementClass == null ? (genericElementClass = loadClass("v.eyj")) : genericElementClass);
        // Lanes map to laneClass while pools map to genericElementClass. "Horizontal Lane" and
        // "Horizontal lane" are separate keys with the same class.
        handlerClasses.put("Horizontal Lane", laneClass == null ? (laneClass = loadClass("v.bsay")) : laneClass);
        handlerClasses.put("Horizontal Pool", genericElementClass == null ? (genericElementClass = loadClass("v.eyj")) : genericElementClass);
        handlerClasses.put("Vertical Lane", laneClass == null ? (laneClass = loadClass("v.bsay")) : laneClass);
        handlerClasses.put("Vertical Pool", genericElementClass == null ? (genericElementClass = loadClass("v.eyj")) : genericElementClass);
        handlerClasses.put("Horizontal lane", laneClass == null ? (laneClass = loadClass("v.bsay")) : laneClass);
        handlerClasses.put("Horizontal pool", genericElementClass == null ? (genericElementClass = loadClass("v.eyj")) : genericElementClass);
        handlerClasses.put("Functional band", functionalBandClass == null ? (functionalBandClass = loadClass("v.chkl")) : functionalBandClass);
        handlerClasses.put("Horizontal holder", holderClass == null ? (holderClass = loadClass("v.zse")) : holderClass);
        handlerClasses.put("Vertical holder", holderClass == null ? (holderClass = loadClass("v.zse")) : holderClass);
        handlerClasses.put("Start", pseudoStateClass == null ? (pseudoStateClass = loadClass("v.ak")) : pseudoStateClass);
        handlerClasses.put("End", pseudoStateClass == null ? (pseudoStateClass = loadClass("v.ak")) : pseudoStateClass);
        handlerClasses.put("Both", pseudoStateClass == null ? (pseudoStateClass = loadClass("v.ak")) : pseudoStateClass);
        handlerClasses.put("All", pseudoStateClass == null ? (pseudoStateClass = loadClass("v.ak")) : pseudoStateClass);
        handlerClasses.put("One Only", pseudoStateClass == null ? (pseudoStateClass = loadClass("v.ak")) : pseudoStateClass);
        handlerClasses.put("HL Process", processClass == null ? (processClass = loadClass("v.bbqo")) : processClass);
        handlerClasses.put("Changed Process", processClass == null ? (processClass = loadClass("v.bbqo")) : processClass);
        handlerClasses.put("Time based event", timeBasedEventClass == null ? (timeBasedEventClass = loadClass("v.bfnc")) : timeBasedEventClass);
        handlerClasses.put("Message based event", messageBasedEventClass == null ? (messageBasedEventClass = loadClass("v.appn")) : messageBasedEventClass);
        handlerClasses.put("Rule based event", ruleBasedEventClass == null ? (ruleBasedEventClass = loadClass("v.artr")) : ruleBasedEventClass);
        handlerClasses.put("Question", stateClass == null ? (stateClass = loadClass("v.wub")) : stateClass);
        handlerClasses.put("Use Case & System reference", processClass == null ? (processClass = loadClass("v.bbqo")) : processClass);
        handlerClasses.put("Comments", commentsClass == null ? (commentsClass = loadClass("v.aown")) : commentsClass);
        // Names in other scripts and languages are ordinary keys matched literally, so each
        // spelling needs its own entry.
        handlerClasses.put("動態連接器", flowConnectorClass == null ? (flowConnectorClass = loadClass("v.asaj")) : flowConnectorClass);
        handlerClasses.put("開始", startEventClass == null ? (startEventClass = loadClass("v.bhou")) : startEventClass);
        handlerClasses.put("終端 (結束)", genericElementClass == null ? (genericElementClass = loadClass("v.eyj")) : genericElementClass);
        handlerClasses.put("決策", genericElementClass == null ? (genericElementClass = loadClass("v.eyj")) : genericElementClass);
        handlerClasses.put("程序", processClass == null ? (processClass = loadClass("v.bbqo")) : processClass);
        handlerClasses.put("Straight Connector", dependencyClass == null ? (dependencyClass = loadClass("v.tnx")) : dependencyClass);
        handlerClasses.put("Angled Connector", flowConnectorClass == null ? (flowConnectorClass = loadClass("v.asaj")) : flowConnectorClass);
        handlerClasses.put("5 ruled column", genericElementClass == null ? (genericElementClass = loadClass("v.eyj")) : genericElementClass);
        handlerClasses.put("Process Interface", stateClass == null ? (stateClass = loadClass("v.wub")) : stateClass);
        handlerClasses.put("Entity", entityClass == null ? (entityClass = loadClass("v.cebk")) : entityClass);
        handlerClasses.put("View", entityClass == null ? (entityClass = loadClass("v.cebk")) : entityClass);
        handlerClasses.put("Relationship", flowConnectorClass == null ? (flowConnectorClass = loadClass("v.asaj")) : flowConnectorClass);
        handlerClasses.put("Data object", genericElementClass == null ? (genericElementClass = loadClass("v.eyj")) : genericElementClass);
        handlerClasses.put("Task Manual", genericElementClass == null ? (genericElementClass = loadClass("v.eyj")) : genericElementClass);
        handlerClasses.put("Association Template", flowConnectorClass == null ? (flowConnectorClass = loadClass("v.asaj")) : flowConnectorClass);
        handlerClasses.put("Nachrichtenfluss", dependencyClass == null ? (dependencyClass = loadClass("v.tnx")) : dependencyClass);
        handlerClasses.put("Unterprozess (zugeklappt)", genericElementClass == null ? (genericElementClass = loadClass("v.eyj")) : genericElementClass);
        handlerClasses.put("Unterprozess (aufgeklappt)", genericElementClass == null ? (genericElementClass = loadClass("v.eyj")) : genericElementClass);
        handlerClasses.put("Ende", genericElementClass == null ? (genericElementClass = loadClass("v.eyj")) : genericElementClass);
        handlerClasses.put("Pool", genericElementClass == null ? (genericElementClass = loadClass("v.eyj")) : genericElementClass);
        handlerClasses.put("Lane", genericElementClass == null ? (genericElementClass = loadClass("v.eyj")) : genericElementClass);
        handlerClasses.put("Zwischen", genericElementClass == null ? (genericElementClass = loadClass("v.eyj")) : genericElementClass);
        handlerClasses.put("Kommentar", genericElementClass == null ? (genericElementClass = loadClass("v.eyj")) : genericElementClass);
        handlerClasses.put("Nachricht", genericElementClass == null ? (genericElementClass = loadClass("v.eyj")) : genericElementClass);
        handlerClasses.put("Sequenzfluss", dependencyClass == null ? (dependencyClass = loadClass("v.tnx")) : dependencyClass);
        handlerClasses.put("Connector", genericElementClass == null ? (genericElementClass = loadClass("v.eyj")) : genericElementClass);
        handlerClasses.put("Yes result", flowConnectorClass == null ? (flowConnectorClass = loadClass("v.asaj")) : flowConnectorClass);
        handlerClasses.put("No result", flowConnectorClass == null ? (flowConnectorClass = loadClass("v.asaj")) : flowConnectorClass);
        handlerClasses.put("Next", flowConnectorClass == null ? (flowConnectorClass = loadClass("v.asaj")) : flowConnectorClass);
        handlerClasses.put("Bottom to top", flowConnectorClass == null ? (flowConnectorClass = loadClass("v.asaj")) : flowConnectorClass);
        handlerClasses.put("Bottom to side", flowConnectorClass == null ? (flowConnectorClass = loadClass("v.asaj")) : flowConnectorClass);
        handlerClasses.put("Bottom to bottom", flowConnectorClass == null ? (flowConnectorClass = loadClass("v.asaj")) : flowConnectorClass);
        handlerClasses.put("Side to top", flowConnectorClass == null ? (flowConnectorClass = loadClass("v.asaj")) : flowConnectorClass);
        handlerClasses.put("Side to side", flowConnectorClass == null ? (flowConnectorClass = loadClass("v.asaj")) : flowConnectorClass);
        handlerClasses.put("Side to same side", flowConnectorClass == null ? (flowConnectorClass = loadClass("v.asaj")) : flowConnectorClass);
        handlerClasses.put("Input/ output", genericElementClass == null ? (genericElementClass = loadClass("v.eyj")) : genericElementClass);
        // Filled after the table. A name here suppresses the log only when it also has no key in
        // handlerClasses, because createHandler checks this set only after a miss.
        unhandledNames = new HashSet();
        unhandledNames.add("Watermark Title");
        unhandledNames.add("Triangle");
        unhandledNames.add("Square");
        unhandledNames.add("Interface");
        unhandledNames.add("OR Constraint");
    }

    /**
     * Returns the instance built during class initialization; the first call triggers that
     * initialization, including all the class loading.
     */
    public static CreateModelHandlerFactory getInstance() {
        return instance;
    }

    /**
     * Returns a new handler for aNameU, or null. For example, "Usage" finds dependencyClass,
     * instantiates it and sets nameU to "Usage". "Triangle" finds nothing but is in the quiet set,
     * so it returns null silently. An unknown name such as "Hexagon" returns null and is logged
     * between vertical bars, which makes stray spaces visible.
     */
    public CreateModelHandler createHandler(String aNameU) {
        CreateModelHandler handler = null;
        if (aNameU != null) {
            Class handlerClass = (Class) this.handlerClasses.get(aNameU);
            if (handlerClass != null) {
                try {
                    // Class.newInstance needs an accessible no-argument constructor. A failure
                    // there, an exception from that constructor, or a ClassCastException for a
                    // class that is not a CreateModelHandler is caught below, logged, and leaves
                    // handler null; Errors are not caught.
                    handler = (CreateModelHandler) handlerClass.newInstance();
                } catch (Exception e) {
                    ErrorLog.log(e);
                }
            } else if (!this.unhandledNames.contains(aNameU)) {
                ErrorLog.log("no CreateModelHandler for aNameU |" + aNameU + "|");
            }
        } else {
            ErrorLog.log("aNameU null");
        }
        // The name is set only on success and only after construction, so a handler cannot see its
        // nameU inside its own constructor.
        if (handler != null) {
            handler.setNameU(aNameU);
        }
        return handler;
    }

    /**
     * Class.forName initializes the class through the factory's own class loader. A missing class
     * becomes a NoClassDefFoundError with the ClassNotFoundException as its cause. Being an Error
     * rather than an Exception, it escapes the constructor unchecked and is not swallowed anywhere
     * here.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            NoClassDefFoundError error = new NoClassDefFoundError();
            error.initCause(e);
            throw error;
        }
    }
}
