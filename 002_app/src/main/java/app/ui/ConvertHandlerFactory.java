/*
 * Maps diagram elements to newly created ConvertModelHandler objects. It looks up a handler class
 * first by the element's class id and otherwise by its NameU text. The constructor fills two
 * Hashtables of handler classes and a set of names whose misses are not logged. Handler classes
 * are resolved by name through loadClass and cached in the static fields at the bottom, so each is
 * loaded once and shared by every key and every instance. createHandler reads these tables,
 * instantiates the matched class reflectively, falls back to UnknownTypeHandler for an unmatched
 * class id, and logs elements it cannot handle.
 */
package app.ui;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

public class ConvertHandlerFactory {
    /**
     * Built during class initialization, so the constructor and every loadClass call in it run the
     * first time ConvertHandlerFactory is used. An error thrown there leaves the class itself
     * unusable; it does not surface later in createHandler.
     */
    private static ConvertHandlerFactory instance = new ConvertHandlerFactory();

    // Handler classes looked up by the element's class id
    private Hashtable<String, Class<? extends ConvertModelHandler>> primaryTypes;
    // Handler classes looked up by the element's NameU when it has no class id
    private Hashtable<String, Class<? extends ConvertModelHandler>> secondaryTypes;

    // Names that are not reported when no handler is found
    private Set ignoredNames;

    /**
     * Rebuilds the tables on every construction, but the handler classes come from the static
     * cache fields, so a second instance reuses the Class objects loaded by the first instead of
     * calling loadClass again. A class that cannot be found aborts the constructor with
     * NoClassDefFoundError, so no partly filled factory is returned.
     */
    public ConvertHandlerFactory() {
        primaryTypes = new Hashtable<>();

        // Each entry uses the same load-once pattern: if the static field is still null, the class
        // is loaded and stored; otherwise the cached Class is reused. For example, noteClass is
        // loaded here and then reused for the NameU keys Note, Constraint and Auto-height box
        // below.
        primaryTypes.put("NOTE", noteClass == null ? (noteClass = loadClass("v.ao")) : noteClass);
        primaryTypes.put("TextBox", textBoxClass == null ? (textBoxClass = loadClass("v.bcqb")) : textBoxClass);
        primaryTypes.put("Class", classClass == null ? (classClass = loadClass("v.uox")) : classClass);
        primaryTypes.put("Generalization", generalizationClass == null ? (generalizationClass = loadClass("v.wrl")) : generalizationClass);
        primaryTypes.put("Realization", realizationClass == null ? (realizationClass = loadClass("v.bhwh")) : realizationClass);
        // Keys in this table are class ids from getClsId or NameResolver, matched exactly and
        // case-sensitively. State2 here is therefore unrelated to the NameU key State in
        // secondaryTypes, even though both map to the same handler class.
        primaryTypes.put("State2",  stateClass == null ? (stateClass = loadClass("v.amoz")) : stateClass);
        primaryTypes.put("SubmachineState2", submachineStateClass == null ? (submachineStateClass = loadClass("v.bpue")) : submachineStateClass);
        primaryTypes.put("InitialPseudoState", initialPseudoStateClass == null ? (initialPseudoStateClass = loadClass("v.avzr")) : initialPseudoStateClass);
        primaryTypes.put("FinalState2", finalStateClass == null ? (finalStateClass = loadClass("v.vwl")) : finalStateClass);
        primaryTypes.put("Fork", forkClass == null ? (forkClass = loadClass("v.akmf")) : forkClass);
        primaryTypes.put("Join", joinClass == null ? (joinClass = loadClass("v.bosr")) : joinClass);
        primaryTypes.put("Choice", choiceClass == null ? (choiceClass = loadClass("v.bbou")) : choiceClass);
        primaryTypes.put("ShallowHistory", shallowHistoryClass == null ? (shallowHistoryClass = loadClass("v.cajy")) : shallowHistoryClass);
        primaryTypes.put("DeepHistory", deepHistoryClass == null ? (deepHistoryClass = loadClass("v.agbu")) : deepHistoryClass);
        primaryTypes.put("EntryPoint", entryPointClass == null ? (entryPointClass = loadClass("v.wtv")) : entryPointClass);
        primaryTypes.put("ExitPoint", exitPointClass == null ? (exitPointClass = loadClass("v.bjgp")) : exitPointClass);
        primaryTypes.put("Terminate", terminateClass == null ? (terminateClass = loadClass("v.acgs")) : terminateClass);
        primaryTypes.put("Junction", junctionClass == null ? (junctionClass = loadClass("v.jxn")) : junctionClass);
        // Transition2 shares its handler class with the NameU keys Transition and
        // Transition-with-trailing-space further down.
        primaryTypes.put("Transition2", transitionClass == null ? (transitionClass = loadClass("v.obi")) : transitionClass);
        primaryTypes.put("InteractionActor", interactionActorClass == null ? (interactionActorClass = loadClass("v.ccya")) : interactionActorClass);
        primaryTypes.put("InitialNode", initialNodeClass == null ? (initialNodeClass = loadClass("v.vmm")) : initialNodeClass);
        primaryTypes.put("SendSignalAction", sendSignalClass == null ? (sendSignalClass = loadClass("v.bdhg")) : sendSignalClass);
        primaryTypes.put("AcceptEventAction", acceptEventClass == null ? (acceptEventClass = loadClass("v.kmi")) : acceptEventClass);
        primaryTypes.put("AcceptTimeEventAction", acceptTimeEventClass == null ? (acceptTimeEventClass = loadClass("v.clyg")) : acceptTimeEventClass);
        primaryTypes.put("ActivitySwimlane2", swimlaneClass == null ? (swimlaneClass = loadClass("v.bxaw")) : swimlaneClass);
        primaryTypes.put("ActivityAction", activityActionClass == null ? (activityActionClass = loadClass("v.ajtz")) : activityActionClass);
        primaryTypes.put("ControlFlow", controlFlowClass == null ? (controlFlowClass = loadClass("v.bzen")) : controlFlowClass);
        primaryTypes.put("ObjectFlow", objectFlowClass == null ? (objectFlowClass = loadClass("v.bvtp")) : objectFlowClass);
        // Actor, like Class and Generalization, appears in both tables with the same handler
        // class; which table answers depends only on whether a class id was found.
        primaryTypes.put("Actor", actorClass == null ? (actorClass = loadClass("v.agom")) : actorClass);
        // This handler class also serves the NameU keys Control transfer, Dynamic connector and
        // Line-curve connector, so those connectors convert like a BPSequenceFlow element.
        primaryTypes.put("BPSequenceFlow", sequenceFlowClass == null ? (sequenceFlowClass = loadClass("v.aalq")) : sequenceFlowClass);
        primaryTypes.put("BPMessageFlow", messageFlowClass == null ? (messageFlowClass = loadClass("v.cjfo")) : messageFlowClass);
        primaryTypes.put("BPSubProcess", bpSubProcessClass == null ? (bpSubProcessClass = loadClass("v.wvb")) : bpSubProcessClass);
        primaryTypes.put("BPTask", bpTaskClass == null ? (bpTaskClass = loadClass("v.ciez")) : bpTaskClass);
        primaryTypes.put("BPStartEvent", bpStartEventClass == null ? (bpStartEventClass = loadClass("v.kqu")) : bpStartEventClass);
        primaryTypes.put("BPIntermediateEvent", bpIntermediateEventClass == null ? (bpIntermediateEventClass = loadClass("v.bidb")) : bpIntermediateEventClass);
        primaryTypes.put("BPEndEvent", bpEndEventClass == null ? (bpEndEventClass = loadClass("v.yam")) : bpEndEventClass);
        primaryTypes.put("BPPool", bpPoolClass == null ? (bpPoolClass = loadClass("v.gaj")) : bpPoolClass);
        primaryTypes.put("BPLane", bpLaneClass == null ? (bpLaneClass = loadClass("v.ccla")) : bpLaneClass);
        primaryTypes.put("BPDataObject", bpDataObjectClass == null ? (bpDataObjectClass = loadClass("v.apvs")) : bpDataObjectClass);
        primaryTypes.put("BPGateway", bpGatewayClass == null ? (bpGatewayClass = loadClass("v.ahnd")) : bpGatewayClass);
        primaryTypes.put("BPTextAnnotation", bpTextAnnotationClass == null ? (bpTextAnnotationClass = loadClass("v.faq")) : bpTextAnnotationClass);
        primaryTypes.put("BPChoreographyTask", bpChoreographyTaskClass == null ? (bpChoreographyTaskClass = loadClass("v.broz")) : bpChoreographyTaskClass);
        primaryTypes.put("BPChoreographySubProcess", bpChoreographySubProcessClass == null ? (bpChoreographySubProcessClass = loadClass("v.cggm")) : bpChoreographySubProcessClass);
        // The three DB entries have no NameU counterpart, so such elements get a handler from the
        // table only when a class id is available.
        primaryTypes.put("DBTable", dbTableClass == null ? (dbTableClass = loadClass("v.miq")) : dbTableClass);
        primaryTypes.put("DBView", dbViewClass == null ? (dbViewClass = loadClass("v.acgc")) : dbViewClass);
        primaryTypes.put("DBForeignKey", dbForeignKeyClass == null ? (dbForeignKeyClass = loadClass("v.cfrm")) : dbForeignKeyClass);

        // Keys here are exact NameU strings, including trailing spaces, and several spellings
        // share one handler class. This table is used only when neither the element nor
        // NameResolver supplies a class id.
        secondaryTypes = new Hashtable<>();

        secondaryTypes.put("<No NameU>", textBoxClass == null ? (textBoxClass = loadClass("v.bcqb")) : textBoxClass);
        // Class and the seven class-like names after it, ending with Interface followed by a
        // space, all produce the same handler as the primary key Class.
        secondaryTypes.put("Class", classClass == null ? (classClass = loadClass("v.uox")) : classClass);
        secondaryTypes.put("Parameterized Class", classClass == null ? (classClass = loadClass("v.uox")) : classClass);
        secondaryTypes.put("Data Type", classClass == null ? (classClass = loadClass("v.uox")) : classClass);
        secondaryTypes.put("Utility", classClass == null ? (classClass = loadClass("v.uox")) : classClass);
        secondaryTypes.put("Metaclass", classClass == null ? (classClass = loadClass("v.uox")) : classClass);
        secondaryTypes.put("Exception", classClass == null ? (classClass = loadClass("v.uox")) : classClass);
        secondaryTypes.put("Signal", classClass == null ? (classClass = loadClass("v.uox")) : classClass);
        // The trailing space matters. This key maps to the class handler, while the plain
        // Interface key two entries down maps to interfaceClass, and a NameU with any other
        // whitespace matches neither.
        secondaryTypes.put("Interface ", classClass == null ? (classClass = loadClass("v.uox")) : classClass);
        secondaryTypes.put("Object", objectClass == null ? (objectClass = loadClass("v.btid")) : objectClass);
        secondaryTypes.put("Interface", interfaceClass == null ? (interfaceClass = loadClass("v.alzv")) : interfaceClass);
        secondaryTypes.put("Bound Element", boundElementClass == null ? (boundElementClass = loadClass("v.atqq")) : boundElementClass);
        secondaryTypes.put("Association Class", associationClassClass == null ? (associationClassClass = loadClass("v.cmvd")) : associationClassClass);
        secondaryTypes.put("Generalization", generalizationClass == null ? (generalizationClass = loadClass("v.wrl")) : generalizationClass);
        // N-ary Association and N-ary Link share one handler, distinct from the one for N-ary
        // AssocClass.
        secondaryTypes.put("N-ary Association", naryAssociationClass == null ? (naryAssociationClass = loadClass("v.blzi")) : naryAssociationClass);
        secondaryTypes.put("N-ary Link", naryAssociationClass == null ? (naryAssociationClass = loadClass("v.blzi")) : naryAssociationClass);
        secondaryTypes.put("N-ary AssocClass", naryAssocClassClass == null ? (naryAssocClassClass = loadClass("v.bbmu")) : naryAssocClassClass);
        // The eight numbered association-end names map to one handler. A name outside End_1 to
        // End_8, such as End_9, finds no entry and, with no class id, yields a null handler.
        secondaryTypes.put("End_1", associationEndClass == null ? (associationEndClass = loadClass("v.admb")) : associationEndClass);
        secondaryTypes.put("End_2", associationEndClass == null ? (associationEndClass = loadClass("v.admb")) : associationEndClass);
        secondaryTypes.put("End_3", associationEndClass == null ? (associationEndClass = loadClass("v.admb")) : associationEndClass);
        secondaryTypes.put("End_4", associationEndClass == null ? (associationEndClass = loadClass("v.admb")) : associationEndClass);
        secondaryTypes.put("End_5", associationEndClass == null ? (associationEndClass = loadClass("v.admb")) : associationEndClass);
        secondaryTypes.put("End_6", associationEndClass == null ? (associationEndClass = loadClass("v.admb")) : associationEndClass);
        secondaryTypes.put("End_7", associationEndClass == null ? (associationEndClass = loadClass("v.admb")) : associationEndClass);
        secondaryTypes.put("End_8", associationEndClass == null ? (associationEndClass = loadClass("v.admb")) : associationEndClass);
        // Association, Link, Binary Association and Composition, plus Communicates further down,
        // all convert with the same association handler.
        secondaryTypes.put("Association", associationClass == null ? (associationClass = loadClass("v.cflp")) : associationClass);
        secondaryTypes.put("Link", associationClass == null ? (associationClass = loadClass("v.cflp")) : associationClass);
        secondaryTypes.put("Binary Association", associationClass == null ? (associationClass = loadClass("v.cflp")) : associationClass);
        secondaryTypes.put("Composition", associationClass == null ? (associationClass = loadClass("v.cflp")) : associationClass);
        // Trace and Refinement share one handler, as do Usage, Dependency and Binding below.
        secondaryTypes.put("Trace", traceClass == null ? (traceClass = loadClass("v.cbcj")) : traceClass);
        secondaryTypes.put("Refinement", traceClass == null ? (traceClass = loadClass("v.cbcj")) : traceClass);
        secondaryTypes.put("Usage", usageClass == null ? (usageClass = loadClass("v.dlj")) : usageClass);
        secondaryTypes.put("Dependency", usageClass == null ? (usageClass = loadClass("v.dlj")) : usageClass);
        secondaryTypes.put("Binding", usageClass == null ? (usageClass = loadClass("v.dlj")) : usageClass);
        secondaryTypes.put("Package", packageClass == null ? (packageClass = loadClass("v.abwm")) : packageClass);
        secondaryTypes.put("Subsystem", subsystemClass == null ? (subsystemClass = loadClass("v.tmw")) : subsystemClass);
        // Note and Constraint reuse the handler of the primary NOTE key, while 2-element
        // Constraint gets its own class.
        secondaryTypes.put("Note", noteClass == null ? (noteClass = loadClass("v.ao")) : noteClass);
        secondaryTypes.put("Constraint", noteClass == null ? (noteClass = loadClass("v.ao")) : noteClass);
        secondaryTypes.put("2-element Constraint", constraintClass == null ? (constraintClass = loadClass("v.cksi")) : constraintClass);
        secondaryTypes.put("State", stateClass == null ? (stateClass = loadClass("v.amoz")) : stateClass);
        secondaryTypes.put("Composite State", submachineStateClass == null ? (submachineStateClass = loadClass("v.bpue")) : submachineStateClass);
        secondaryTypes.put("Initial State", initialPseudoStateClass == null ? (initialPseudoStateClass = loadClass("v.avzr")) : initialPseudoStateClass);
        secondaryTypes.put("Final State", finalStateClass == null ? (finalStateClass = loadClass("v.vwl")) : finalStateClass);
        // Both the plain and the trailing-space spelling of Transition are listed because lookups
        // compare the NameU exactly. The same pairing appears for Message (call), Message (return)
        // and Association Role.
        secondaryTypes.put("Transition", transitionClass == null ? (transitionClass = loadClass("v.obi")) : transitionClass);
        secondaryTypes.put("Transition ", transitionClass == null ? (transitionClass = loadClass("v.obi")) : transitionClass);
        // Fork and join transitions are recognised by their full NameU text and reuse the Fork and
        // Join handlers of the primary table.
        secondaryTypes.put("Transition (Fork)", forkClass == null ? (forkClass = loadClass("v.akmf")) : forkClass);
        secondaryTypes.put("Transition (Join)", joinClass == null ? (joinClass = loadClass("v.bosr")) : joinClass);
        // Decision reuses the handler of the primary key Choice.
        secondaryTypes.put("Decision", choiceClass == null ? (choiceClass = loadClass("v.bbou")) : choiceClass);
        secondaryTypes.put("Shallow History", shallowHistoryClass == null ? (shallowHistoryClass = loadClass("v.cajy")) : shallowHistoryClass);
        secondaryTypes.put("Deep History", deepHistoryClass == null ? (deepHistoryClass = loadClass("v.agbu")) : deepHistoryClass);
        secondaryTypes.put("Object Lifeline", objectLifelineClass == null ? (objectLifelineClass = loadClass("v.aqof")) : objectLifelineClass);
        secondaryTypes.put("Activation", activationClass == null ? (activationClass = loadClass("v.bzza")) : activationClass);
        secondaryTypes.put("Lifeline", lifelineClass == null ? (lifelineClass = loadClass("v.bak")) : lifelineClass);
        secondaryTypes.put("Message", messageClass == null ? (messageClass = loadClass("v.jqt")) : messageClass);
        secondaryTypes.put("Message (call)", messageCallClass == null ? (messageCallClass = loadClass("v.bcmq")) : messageCallClass);
        secondaryTypes.put("Message (call) ", messageCallClass == null ? (messageCallClass = loadClass("v.bcmq")) : messageCallClass);
        secondaryTypes.put("Message (return)", messageReturnClass == null ? (messageReturnClass = loadClass("v.bjle")) : messageReturnClass);
        secondaryTypes.put("Message (return) ", messageReturnClass == null ? (messageReturnClass = loadClass("v.bjle")) : messageReturnClass);
        // Message (async.) has no trailing-space twin, so only this exact spelling matches.
        secondaryTypes.put("Message (async.)", messageAsyncClass == null ? (messageAsyncClass = loadClass("v.aupw")) : messageAsyncClass);
        secondaryTypes.put("Action State", actionStateClass == null ? (actionStateClass = loadClass("v.anij")) : actionStateClass);
        secondaryTypes.put("Object In State", objectInStateClass == null ? (objectInStateClass = loadClass("v.caik")) : objectInStateClass);
        secondaryTypes.put("Control Flow", controlFlowClass == null ? (controlFlowClass = loadClass("v.bzen")) : controlFlowClass);
        secondaryTypes.put("Object Flow", objectFlowClass == null ? (objectFlowClass = loadClass("v.bvtp")) : objectFlowClass);
        secondaryTypes.put("Signal Send", sendSignalClass == null ? (sendSignalClass = loadClass("v.bdhg")) : sendSignalClass);
        secondaryTypes.put("Signal Receipt", acceptEventClass == null ? (acceptEventClass = loadClass("v.kmi")) : acceptEventClass);
        secondaryTypes.put("Swimlane", swimlaneClass == null ? (swimlaneClass = loadClass("v.bxaw")) : swimlaneClass);
        secondaryTypes.put("Multi-Object", multiObjectClass == null ? (multiObjectClass = loadClass("v.nqf")) : multiObjectClass);
        secondaryTypes.put("Classifier Role", classifierRoleClass == null ? (classifierRoleClass = loadClass("v.bpme")) : classifierRoleClass);
        secondaryTypes.put("Association Role", associationRoleClass == null ? (associationRoleClass = loadClass("v.ccmw")) : associationRoleClass);
        secondaryTypes.put("Association Role ", associationRoleClass == null ? (associationRoleClass = loadClass("v.ccmw")) : associationRoleClass);
        // M1 to M8 share one handler; as with the End_ names, higher numbers are not covered.
        secondaryTypes.put("M1", multiplicityClass == null ? (multiplicityClass = loadClass("v.chez")) : multiplicityClass);
        secondaryTypes.put("M2", multiplicityClass == null ? (multiplicityClass = loadClass("v.chez")) : multiplicityClass);
        secondaryTypes.put("M3", multiplicityClass == null ? (multiplicityClass = loadClass("v.chez")) : multiplicityClass);
        secondaryTypes.put("M4", multiplicityClass == null ? (multiplicityClass = loadClass("v.chez")) : multiplicityClass);
        secondaryTypes.put("M5", multiplicityClass == null ? (multiplicityClass = loadClass("v.chez")) : multiplicityClass);
        secondaryTypes.put("M6", multiplicityClass == null ? (multiplicityClass = loadClass("v.chez")) : multiplicityClass);
        secondaryTypes.put("M7", multiplicityClass == null ? (multiplicityClass = loadClass("v.chez")) : multiplicityClass);
        secondaryTypes.put("M8", multiplicityClass == null ? (multiplicityClass = loadClass("v.chez")) : multiplicityClass);
        secondaryTypes.put("Component", componentClass == null ? (componentClass = loadClass("v.chio")) : componentClass);
        secondaryTypes.put("Node", nodeClass == null ? (nodeClass = loadClass("v.vvc")) : nodeClass);
        secondaryTypes.put("Node Instance", nodeInstanceClass == null ? (nodeInstanceClass = loadClass("v.sqv")) : nodeInstanceClass);
        secondaryTypes.put("Component Instance", componentInstanceClass == null ? (componentInstanceClass = loadClass("v.avpw")) : componentInstanceClass);
        secondaryTypes.put("Communicates", associationClass == null ? (associationClass = loadClass("v.cflp")) : associationClass);
        secondaryTypes.put("Use Case", useCaseClass == null ? (useCaseClass = loadClass("v.pzb")) : useCaseClass);
        secondaryTypes.put("Actor", actorClass == null ? (actorClass = loadClass("v.agom")) : actorClass);
        secondaryTypes.put("System Boundary", systemBoundaryClass == null ? (systemBoundaryClass = loadClass("v.yex")) : systemBoundaryClass);
        secondaryTypes.put("Extends", extendsClass == null ? (extendsClass = loadClass("v.acjv")) : extendsClass);
        secondaryTypes.put("Uses", usesClass == null ? (usesClass = loadClass("v.bvdm")) : usesClass);
        // These three connector names reuse the handler of the primary BPSequenceFlow key.
        secondaryTypes.put("Control transfer", sequenceFlowClass == null ? (sequenceFlowClass = loadClass("v.aalq")) : sequenceFlowClass);
        secondaryTypes.put("Dynamic connector", sequenceFlowClass == null ? (sequenceFlowClass = loadClass("v.aalq")) : sequenceFlowClass);
        secondaryTypes.put("Line-curve connector", sequenceFlowClass == null ? (sequenceFlowClass = loadClass("v.aalq")) : sequenceFlowClass);

        // Auto-height box converts like a Note, and Annotation like the primary BPTextAnnotation
        // key.
        secondaryTypes.put("Auto-height box", noteClass == null ? (noteClass = loadClass("v.ao")) : noteClass);
        secondaryTypes.put("Annotation", bpTextAnnotationClass == null ? (bpTextAnnotationClass = loadClass("v.faq")) : bpTextAnnotationClass);


        // Names found here suppress only the log message in createHandler. For example, an element
        // with no class id and NameU Attributes gets a null handler without being reported.
        ignoredNames = new HashSet();
        ignoredNames.add("Attributes");
        ignoredNames.add("Operations");
        ignoredNames.add("Parameters");
        ignoredNames.add("end1_name");
        ignoredNames.add("end1_mp");
        ignoredNames.add("end2_name");
        ignoredNames.add("end2_mp");
    }

    /**
     * Always returns the object built during class initialization. The constructor is public, so
     * callers that create their own factory get separate tables but the same cached handler
     * classes.
     */
    public static ConvertHandlerFactory getInstance() {
        return instance;
    }

    /**
     * Chooses a handler class for the element and returns a new instance of it, an
     * UnknownTypeHandler, or null. A class id of State2 gives a new stateClass handler. With no
     * class id, NameU Composite State and no id from NameResolver, it gives the
     * submachineStateClass handler. An unlisted class id gives UnknownTypeHandler with that id,
     * and no class id with an unlisted NameU gives null.
     */
    public ConvertModelHandler createHandler(DiagramElement2 de) {
        ConvertModelHandler handler = null;
        String nameU = de.getNameU();
        String clsID = de.getClsId();
        // The NameU goes to NameResolver only when the element carries no class id; an id returned
        // from there sends the lookup to primaryTypes instead of secondaryTypes.
        if (clsID == null) {
            clsID = NameResolver.getInstance().findClsId(nameU);
        }
        Class<? extends ConvertModelHandler> tc = null;
        // Once a class id is known, secondaryTypes is never consulted, even if the id is missing
        // from primaryTypes and the NameU would have matched.
        if (clsID != null) {
            tc = primaryTypes.get(clsID);
        } else {
            // Hashtable does not accept null keys, so reaching this lookup with a null NameU
            // throws NullPointerException instead of returning null.
            tc = secondaryTypes.get(nameU);
        }
        if (tc != null) {
            try {
                // Every call builds a new handler through the class's no-argument constructor, so
                // handlers are never shared between elements. An exception while creating it is
                // logged and leaves handler null.
                handler = tc.newInstance();
            } catch (Exception e) {
                DebugLog.log(e);
            }
        } else if (clsID != null) {
            handler = new UnknownTypeHandler(clsID);
        }
        // Every null result is logged unless its NameU is in ignoredNames, so a failed
        // instantiation is logged twice: once with the exception and once here.
        if (handler == null && !ignoredNames.contains(nameU)) {
            DebugLog.log("ConvertVpModelHandlerFactory not do " + nameU);
        }
        // May be null, so callers must handle elements that produce no handler.
        return handler;
    }

    /**
     * Shared load-once cache of handler classes, filled by the constructor. The eager instance
     * sets these during class initialization, before these declarations are reached. They have no
     * initializers, so those values survive; an explicit null initializer here would clear them.
     */
    static Class noteClass;
    static Class textBoxClass;
    static Class classClass;
    static Class generalizationClass;
    static Class realizationClass;
    static Class stateClass;
    static Class submachineStateClass;
    static Class initialPseudoStateClass;
    static Class finalStateClass;
    static Class forkClass;
    static Class joinClass;
    static Class choiceClass;
    static Class shallowHistoryClass;
    static Class deepHistoryClass;
    static Class entryPointClass;
    static Class exitPointClass;
    static Class terminateClass;
    static Class junctionClass;
    static Class transitionClass;
    static Class interactionActorClass;
    static Class initialNodeClass;
    static Class sendSignalClass;
    static Class acceptEventClass;
    static Class acceptTimeEventClass;
    static Class swimlaneClass;
    static Class activityActionClass;
    static Class controlFlowClass;
    static Class objectFlowClass;
    static Class actorClass;
    static Class sequenceFlowClass;
    static Class messageFlowClass;
    static Class bpSubProcessClass;
    static Class bpTaskClass;
    static Class bpStartEventClass;
    static Class bpIntermediateEventClass;
    static Class bpEndEventClass;
    static Class bpPoolClass;
    static Class bpLaneClass;
    static Class bpDataObjectClass;
    static Class bpGatewayClass;
    static Class bpTextAnnotationClass;
    static Class bpChoreographyTaskClass;
    static Class bpChoreographySubProcessClass;
    static Class dbTableClass;
    static Class dbViewClass;
    static Class dbForeignKeyClass;
    static Class objectClass;
    static Class interfaceClass;
    static Class boundElementClass;
    static Class associationClassClass;
    static Class naryAssociationClass;
    static Class naryAssocClassClass;
    static Class associationEndClass;
    static Class associationClass;
    static Class traceClass;
    static Class usageClass;
    static Class packageClass;
    static Class subsystemClass;
    static Class constraintClass;
    static Class objectLifelineClass;
    static Class activationClass;
    static Class lifelineClass;
    static Class messageClass;
    static Class messageCallClass;
    static Class messageReturnClass;
    static Class messageAsyncClass;
    static Class actionStateClass;
    static Class objectInStateClass;
    static Class multiObjectClass;
    static Class classifierRoleClass;
    static Class associationRoleClass;
    static Class multiplicityClass;
    static Class componentClass;
    static Class nodeClass;
    static Class nodeInstanceClass;
    static Class componentInstanceClass;
    static Class useCaseClass;
    static Class systemBoundaryClass;
    static Class extendsClass;
    static Class usesClass;

    /**
     * Resolves a handler class by its fully qualified name through Class.forName, which also
     * initializes it. A missing class is rethrown as an unchecked NoClassDefFoundError whose cause
     * is the original ClassNotFoundException. The constructor therefore needs no throws clause,
     * and any missing handler stops construction.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex);
        }
    }
}
