/*
 * Maps element type names to plugin tool classes, which are loaded by name when the single shared
 * instance is built, and creates a new tool for a given type on request. Class initialization
 * creates the instance, and its constructor fills a Hashtable once. Each put loads its class
 * through loadClass unless an earlier put already cached it in one of the static fields, so
 * several type names share one Class object. createElement only reads the map and instantiates,
 * falling back to DefaultPluginTool. A class that cannot be found aborts class initialization, so
 * the registry cannot be used at all.
 */
package app.ui;

import java.util.Hashtable;
import java.util.Map;

public class ElementClassRegistry {

   /**
    * Created eagerly during class initialization. Because this initializer comes first in the
    * source, the constructor runs before the static Class fields below receive their own
    * initializers.
    */
   private static ElementClassRegistry instance = new ElementClassRegistry();
   /**
    * Type name to Class. It is written only by registerElementClasses inside the constructor and
    * only read afterwards, and lookups go through Hashtable's synchronized get. Hashtable rejects
    * null keys and values, so every registered class must load to a non-null Class.
    */
   private final Map classRegistry = new Hashtable();


   /**
    * Returns the one instance built at class initialization; there is no lazy creation or reset.
    */
   public static ElementClassRegistry getInstance() {
      return instance;
   }


   /**
    * Private, so the static field holds the only instance; all registration happens here, once.
    */
   private ElementClassRegistry() {
      registerElementClasses();
   }


   /**
    * Each call returns a fresh tool, because the registered class is instantiated anew. For
    * example, createElement("MergeNode") and createElement("DecisionNode") each build a new object
    * of the class stored in decisionNodeClass, while createElement("Unknown") finds nothing and
    * yields a DefaultPluginTool. The result is never null.
    */
   public PluginTool createElement(String elementType) {
      PluginTool result = null;

      // A null elementType makes Hashtable.get throw NullPointerException here, outside the try,
      // so it reaches the caller instead of the fallback.
      Class c = (Class) classRegistry.get(elementType);
      if (c != null) {
         // newInstance needs an accessible no-argument constructor. A missing one, a constructor
         // that throws an exception, or a class that is not a PluginTool (ClassCastException) all
         // land in the catch and leave result null. Errors are not caught.
         try {
            result = (PluginTool) c.newInstance();
         }
         catch (Exception e) {
            // The failure is only logged; the caller still gets the DefaultPluginTool below and is
            // not told that the registered class failed.
            AppLog.logException(e);
         }
      }

      // Covers both an unregistered name and a failed instantiation.
      if (result == null) {
         result = new DefaultPluginTool();
      }
      return result;
   }


   /**
    * Every entry repeats the same cached-load idiom inline. If the static field is still null,
    * loadClass fills it and the put stores that Class; otherwise the cached Class is stored.
    * Entries that name the same field therefore share one Class object, and only the first put
    * that reaches a field triggers a load. Registration is eager, so each named class is loaded
    * here even if its type is never requested. A later put with a key that is already present
    * replaces the earlier mapping.
    */
   private void registerElementClasses() {
      // packageClass is loaded here and reused by the Model and Collaboration keys below, so those
      // three names create tools of one class.
      classRegistry.put("Package", (packageClass == null ? (packageClass = loadClass("v.fza")) : packageClass));
      classRegistry.put("Subsystem", (subsystemClass == null ? (subsystemClass = loadClass("v.bsik")) : subsystemClass));
      classRegistry.put("Model", (packageClass == null ? (packageClass = loadClass("v.fza")) : packageClass));
      classRegistry.put("Usage", (usageClass == null ? (usageClass = loadClass("v.bymp")) : usageClass));
      // Collaboration shares packageClass; the separate Collaboration2 key further down maps to
      // its own class.
      classRegistry.put("Collaboration", (packageClass == null ? (packageClass = loadClass("v.fza")) : packageClass));
      classRegistry.put("BusinessRule", (businessRuleClass == null ? (businessRuleClass = loadClass("v.ahmh")) : businessRuleClass));
      classRegistry.put("Association", (associationClass == null ? (associationClass = loadClass("v.bptj")) : associationClass));
      // Dependency, Generalization and Realization are put again further down using the same
      // cached fields. The second puts replace each mapping with the identical Class, so the map
      // ends up the same.
      classRegistry.put("Dependency", (dependencyClass == null ? (dependencyClass = loadClass("v.cmpq")) : dependencyClass));
      classRegistry.put("Generalization", (generalizationClass == null ? (generalizationClass = loadClass("v.yod")) : generalizationClass));
      classRegistry.put("Realization", (realizationClass == null ? (realizationClass = loadClass("v.ceuh")) : realizationClass));
      classRegistry.put("DBTable", (dbTableClass == null ? (dbTableClass = loadClass("v.bmtg")) : dbTableClass));
      classRegistry.put("DBColumn", (dbColumnClass == null ? (dbColumnClass = loadClass("v.airf")) : dbColumnClass));
      classRegistry.put("DBView", (dbViewClass == null ? (dbViewClass = loadClass("v.bpcp")) : dbViewClass));
      classRegistry.put("DBForeignKey", (dbForeignKeyClass == null ? (dbForeignKeyClass = loadClass("v.hb")) : dbForeignKeyClass));
      classRegistry.put("ProcedureContainer", (procedureContainerClass == null ? (procedureContainerClass = loadClass("v.begr")) : procedureContainerClass));
      classRegistry.put("Procedure", (procedureClass == null ? (procedureClass = loadClass("v.uvq")) : procedureClass));
      classRegistry.put("ProcedureParameter", (procedureParameterClass == null ? (procedureParameterClass = loadClass("v.chhp")) : procedureParameterClass));
      classRegistry.put("ProcedureResultSet", (procedureResultSetClass == null ? (procedureResultSetClass = loadClass("v.axxi")) : procedureResultSetClass));
      classRegistry.put("DBTriggerContainer", (dbTriggerContainerClass == null ? (dbTriggerContainerClass = loadClass("v.bedo")) : dbTriggerContainerClass));
      classRegistry.put("DBTrigger", (dbTriggerClass == null ? (dbTriggerClass = loadClass("v.axjp")) : dbTriggerClass));
      classRegistry.put("Class", (classElementClass == null ? (classElementClass = loadClass("v.ss")) : classElementClass));
      classRegistry.put("Attribute", (attributeClass == null ? (attributeClass = loadClass("v.ajjy")) : attributeClass));
      classRegistry.put("Operation", (operationClass == null ? (operationClass = loadClass("v.aqtd")) : operationClass));
      classRegistry.put("Parameter", (parameterClass == null ? (parameterClass = loadClass("v.bkve")) : parameterClass));
      classRegistry.put("TemplateParameter", (templateParameterClass == null ? (templateParameterClass = loadClass("v.arkb")) : templateParameterClass));
      classRegistry.put("TypeInfo", (typeInfoClass == null ? (typeInfoClass = loadClass("v.aoqx")) : typeInfoClass));
      classRegistry.put("NARY", (naryClass == null ? (naryClass = loadClass("v.bhcs")) : naryClass));
      classRegistry.put("AssociationClass", (associationClassClass == null ? (associationClassClass = loadClass("v.ync")) : associationClassClass));
      // Re-put of a key registered above; the value is the Class already cached in
      // generalizationClass.
      classRegistry.put("Generalization", (generalizationClass == null ? (generalizationClass = loadClass("v.yod")) : generalizationClass));
      classRegistry.put("Realization", (realizationClass == null ? (realizationClass = loadClass("v.ceuh")) : realizationClass));
      classRegistry.put("Dependency", (dependencyClass == null ? (dependencyClass = loadClass("v.cmpq")) : dependencyClass));
      classRegistry.put("Requirement", (requirementClass == null ? (requirementClass = loadClass("v.chyi")) : requirementClass));
      classRegistry.put("RequirementModel", (requirementModelClass == null ? (requirementModelClass = loadClass("v.atty")) : requirementModelClass));
      classRegistry.put("TestCase", (testCaseClass == null ? (testCaseClass = loadClass("v.aoyw")) : testCaseClass));
      classRegistry.put("Component", (componentClass == null ? (componentClass = loadClass("v.byav")) : componentClass));
      classRegistry.put("Port", (portClass == null ? (portClass = loadClass("v.eol")) : portClass));
      classRegistry.put("InstanceSpecification", (instanceSpecificationClass == null ? (instanceSpecificationClass = loadClass("v.cjug")) : instanceSpecificationClass));
      classRegistry.put("Link", (linkClass == null ? (linkClass = loadClass("v.bfws")) : linkClass));
      classRegistry.put("Node", (nodeClass == null ? (nodeClass = loadClass("v.bxbu")) : nodeClass));
      classRegistry.put("Artifact", (artifactClass == null ? (artifactClass = loadClass("v.badt")) : artifactClass));
      classRegistry.put("DeploymentSpecification", (deploymentSpecificationClass == null ? (deploymentSpecificationClass = loadClass("v.awwn")) : deploymentSpecificationClass));
      // Keys are matched exactly and case-sensitively, so "State2" and a plain "State" are
      // different keys, and only the suffixed one is registered here.
      classRegistry.put("State2", (stateClass == null ? (stateClass = loadClass("v.bqhe")) : stateClass));
      classRegistry.put("SubmachineState2", (submachineStateClass == null ? (submachineStateClass = loadClass("v.ahji")) : submachineStateClass));
      classRegistry.put("InitialState", (initialStateClass == null ? (initialStateClass = loadClass("v.wfh")) : initialStateClass));
      classRegistry.put("FinalState2", (finalStateClass == null ? (finalStateClass = loadClass("v.brss")) : finalStateClass));
      classRegistry.put("ShallowHistory", (shallowHistoryClass == null ? (shallowHistoryClass = loadClass("v.alug")) : shallowHistoryClass));
      classRegistry.put("DeepHistory", (deepHistoryClass == null ? (deepHistoryClass = loadClass("v.bdou")) : deepHistoryClass));
      classRegistry.put("Choice", (choiceClass == null ? (choiceClass = loadClass("v.cegc")) : choiceClass));
      classRegistry.put("Junction", (junctionClass == null ? (junctionClass = loadClass("v.bev")) : junctionClass));
      classRegistry.put("Fork", (forkClass == null ? (forkClass = loadClass("v.cjjm")) : forkClass));
      classRegistry.put("Join", (joinClass == null ? (joinClass = loadClass("v.agc")) : joinClass));
      classRegistry.put("Terminate", (terminateClass == null ? (terminateClass = loadClass("v.bjkk")) : terminateClass));
      classRegistry.put("EntryPoint", (entryPointClass == null ? (entryPointClass = loadClass("v.irh")) : entryPointClass));
      classRegistry.put("ExitPoint", (exitPointClass == null ? (exitPointClass = loadClass("v.wcr")) : exitPointClass));
      classRegistry.put("Transition2", (transitionClass == null ? (transitionClass = loadClass("v.gbg")) : transitionClass));
      classRegistry.put("BPTask", (bpTaskClass == null ? (bpTaskClass = loadClass("v.afku")) : bpTaskClass));
      classRegistry.put("BPSubProcess", (bpSubProcessClass == null ? (bpSubProcessClass = loadClass("v.brhz")) : bpSubProcessClass));
      // bpEventClass is first loaded here and then also serves BPStartEvent, BPEndEvent, BPGateway
      // and BPGroup, five keys in all.
      classRegistry.put("BPIntermediateEvent", (bpEventClass == null ? (bpEventClass = loadClass("v.awjs")) : bpEventClass));
      classRegistry.put("BPStartEvent", (bpEventClass == null ? (bpEventClass = loadClass("v.awjs")) : bpEventClass));
      classRegistry.put("BPEndEvent", (bpEventClass == null ? (bpEventClass = loadClass("v.awjs")) : bpEventClass));
      classRegistry.put("BPGateway", (bpEventClass == null ? (bpEventClass = loadClass("v.awjs")) : bpEventClass));
      classRegistry.put("BPSequenceFlow", (bpSequenceFlowClass == null ? (bpSequenceFlowClass = loadClass("v.cevl")) : bpSequenceFlowClass));
      classRegistry.put("BPPool", (bpPoolClass == null ? (bpPoolClass = loadClass("v.cbzg")) : bpPoolClass));
      classRegistry.put("BPLane", (bpLaneClass == null ? (bpLaneClass = loadClass("v.cku")) : bpLaneClass));
      classRegistry.put("BPMessageFlow", (bpMessageFlowClass == null ? (bpMessageFlowClass = loadClass("v.cdmb")) : bpMessageFlowClass));
      // BPGroup also reuses bpEventClass rather than a class of its own.
      classRegistry.put("BPGroup", (bpEventClass == null ? (bpEventClass = loadClass("v.awjs")) : bpEventClass));
      classRegistry.put("BPTextAnnotation", (bpTextAnnotationClass == null ? (bpTextAnnotationClass = loadClass("v.acto")) : bpTextAnnotationClass));
      classRegistry.put("BPDataObject", (bpDataObjectClass == null ? (bpDataObjectClass = loadClass("v.zdk")) : bpDataObjectClass));
      classRegistry.put("BPAssociation", (bpAssociationClass == null ? (bpAssociationClass = loadClass("v.bvec")) : bpAssociationClass));
      classRegistry.put("BPDataInput", (bpDataInputClass == null ? (bpDataInputClass = loadClass("v.auuy")) : bpDataInputClass));
      classRegistry.put("BPDataOutput", (bpDataOutputClass == null ? (bpDataOutputClass = loadClass("v.bflg")) : bpDataOutputClass));
      classRegistry.put("BPDataStore", (bpDataStoreClass == null ? (bpDataStoreClass = loadClass("v.bvv")) : bpDataStoreClass));
      classRegistry.put("UseCase", (useCaseClass == null ? (useCaseClass = loadClass("v.bmxh")) : useCaseClass));
      classRegistry.put("Actor", (actorClass == null ? (actorClass = loadClass("v.ahnp")) : actorClass));
      classRegistry.put("System", (systemClass == null ? (systemClass = loadClass("v.ahlx")) : systemClass));
      classRegistry.put("Include", (includeClass == null ? (includeClass = loadClass("v.cgpl")) : includeClass));
      classRegistry.put("Extend", (extendClass == null ? (extendClass = loadClass("v.bgu")) : extendClass));
      classRegistry.put("InteractionActor", (interactionActorClass == null ? (interactionActorClass = loadClass("v.cdsi")) : interactionActorClass));
      classRegistry.put("InteractionLifeLine", (interactionLifeLineClass == null ? (interactionLifeLineClass = loadClass("v.alrd")) : interactionLifeLineClass));
      classRegistry.put("Message", (messageClass == null ? (messageClass = loadClass("v.cjku")) : messageClass));
      classRegistry.put("SwimLane", (swimLaneClass == null ? (swimLaneClass = loadClass("v.pgm")) : swimLaneClass));
      classRegistry.put("Activity", (activityClass == null ? (activityClass = loadClass("v.mnc")) : activityClass));
      classRegistry.put("ActivityParameterNode", (activityParameterNodeClass == null ? (activityParameterNodeClass = loadClass("v.axub")) : activityParameterNodeClass));
      classRegistry.put("ActivityAction", (activityActionClass == null ? (activityActionClass = loadClass("v.aaws")) : activityActionClass));
      classRegistry.put("InputPin", (inputPinClass == null ? (inputPinClass = loadClass("v.osv")) : inputPinClass));
      classRegistry.put("OutputPin", (outputPinClass == null ? (outputPinClass = loadClass("v.qfp")) : outputPinClass));
      classRegistry.put("ValuePin", (valuePinClass == null ? (valuePinClass = loadClass("v.cmla")) : valuePinClass));
      classRegistry.put("ControlFlow", (controlFlowClass == null ? (controlFlowClass = loadClass("v.gxh")) : controlFlowClass));
      classRegistry.put("AcceptEventAction", (acceptEventActionClass == null ? (acceptEventActionClass = loadClass("v.befy")) : acceptEventActionClass));
      classRegistry.put("SendSignalAction", (sendSignalActionClass == null ? (sendSignalActionClass = loadClass("v.cimr")) : sendSignalActionClass));
      // decisionNodeClass backs eight keys: DecisionNode, MergeNode, ForkNode, InitialNode,
      // ActivityFinalNode, FlowFinalNode, StructuredActivityNode and SequenceNode. JoinNode, in
      // contrast, gets joinNodeClass.
      classRegistry.put("DecisionNode", (decisionNodeClass == null ? (decisionNodeClass = loadClass("v.bzjd")) : decisionNodeClass));
      classRegistry.put("MergeNode", (decisionNodeClass == null ? (decisionNodeClass = loadClass("v.bzjd")) : decisionNodeClass));
      classRegistry.put("ForkNode", (decisionNodeClass == null ? (decisionNodeClass = loadClass("v.bzjd")) : decisionNodeClass));
      classRegistry.put("JoinNode", (joinNodeClass == null ? (joinNodeClass = loadClass("v.dyo")) : joinNodeClass));
      classRegistry.put("InitialNode", (decisionNodeClass == null ? (decisionNodeClass = loadClass("v.bzjd")) : decisionNodeClass));
      classRegistry.put("ActivityFinalNode", (decisionNodeClass == null ? (decisionNodeClass = loadClass("v.bzjd")) : decisionNodeClass));
      classRegistry.put("FlowFinalNode", (decisionNodeClass == null ? (decisionNodeClass = loadClass("v.bzjd")) : decisionNodeClass));
      // objectNodeClass backs ObjectNode, CentralBufferNode, DataStoreNode and ExpansionNode,
      // while ExpansionRegion has its own class.
      classRegistry.put("ObjectNode", (objectNodeClass == null ? (objectNodeClass = loadClass("v.bsrt")) : objectNodeClass));
      classRegistry.put("CentralBufferNode", (objectNodeClass == null ? (objectNodeClass = loadClass("v.bsrt")) : objectNodeClass));
      classRegistry.put("DataStoreNode", (objectNodeClass == null ? (objectNodeClass = loadClass("v.bsrt")) : objectNodeClass));
      classRegistry.put("ExpansionRegion", (expansionRegionClass == null ? (expansionRegionClass = loadClass("v.gnu")) : expansionRegionClass));
      classRegistry.put("ExpansionNode", (objectNodeClass == null ? (objectNodeClass = loadClass("v.bsrt")) : objectNodeClass));
      // Another decisionNodeClass reuse; the field is already filled, so no load happens.
      classRegistry.put("StructuredActivityNode", (decisionNodeClass == null ? (decisionNodeClass = loadClass("v.bzjd")) : decisionNodeClass));
      classRegistry.put("ConditionalNode", (conditionalNodeClass == null ? (conditionalNodeClass = loadClass("v.arzp")) : conditionalNodeClass));
      classRegistry.put("LoopNode", (loopNodeClass == null ? (loopNodeClass = loadClass("v.yio")) : loopNodeClass));
      classRegistry.put("SequenceNode", (decisionNodeClass == null ? (decisionNodeClass = loadClass("v.bzjd")) : decisionNodeClass));
      // Distinct from the Collaboration key above: this one loads into collaborationClass, not
      // packageClass.
      classRegistry.put("Collaboration2", (collaborationClass == null ? (collaborationClass = loadClass("v.auae")) : collaborationClass));
      classRegistry.put("CollaborationOccurrence", (collaborationOccurrenceClass == null ? (collaborationOccurrenceClass = loadClass("v.toa")) : collaborationOccurrenceClass));
      classRegistry.put("InteractionOccurrence", (interactionOccurrenceClass == null ? (interactionOccurrenceClass = loadClass("v.cmup")) : interactionOccurrenceClass));
      classRegistry.put("DFProcess", (dfProcessClass == null ? (dfProcessClass = loadClass("v.lab")) : dfProcessClass));
      classRegistry.put("DFExternalEntity", (dfExternalEntityClass == null ? (dfExternalEntityClass = loadClass("v.rlb")) : dfExternalEntityClass));
      classRegistry.put("DFDataStore", (dfDataStoreClass == null ? (dfDataStoreClass = loadClass("v.obx")) : dfDataStoreClass));
      classRegistry.put("DFDataFlow", (dfDataFlowClass == null ? (dfDataFlowClass = loadClass("v.bkss")) : dfDataFlowClass));
      classRegistry.put("CRCCard", (crcCardClass == null ? (crcCardClass = loadClass("v.bvco")) : crcCardClass));
      classRegistry.put("CRCResponsibility", (crcResponsibilityClass == null ? (crcResponsibilityClass = loadClass("v.aqrx")) : crcResponsibilityClass));
      classRegistry.put("CRCAttribute", (crcAttributeClass == null ? (crcAttributeClass = loadClass("v.auyl")) : crcAttributeClass));
      classRegistry.put("Slot", (slotClass == null ? (slotClass = loadClass("v.aafw")) : slotClass));
      classRegistry.put("ValueSpecification", (valueSpecificationClass == null ? (valueSpecificationClass = loadClass("v.bayt")) : valueSpecificationClass));
      classRegistry.put("Glossary", (glossaryClass == null ? (glossaryClass = loadClass("v.bpdz")) : glossaryClass));
      classRegistry.put("FactType", (factTypeClass == null ? (factTypeClass = loadClass("v.aem")) : factTypeClass));
   }


   /**
    * Loads through Class.forName, which uses this class's loader and runs the loaded class's
    * static initialization. A ClassNotFoundException is rethrown as NoClassDefFoundError with the
    * original as its cause. Being an Error, it escapes the constructor and class initialization
    * unchanged, so the first access to ElementClassRegistry throws it and later accesses throw
    * NoClassDefFoundError. On success the result is never null.
    */
   static Class loadClass(String className) {
      Class result = null;
      try {
         result = Class.forName(className);
      }
      catch (ClassNotFoundException e) {
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
      return result;
   }


   /**
    * Per-class caches that let registerElementClasses load each named class once; they are
    * package-visible and start null. Java runs static initializers in source order, and the
    * instance field above comes first. So the constructor fills these fields, and then these null
    * initializers run and clear them again. The map keeps its Class objects; after class
    * initialization the map, not these fields, holds the loaded classes.
    */
   static Class packageClass = null;
   static Class subsystemClass = null;
   static Class usageClass = null;
   static Class businessRuleClass = null;
   static Class associationClass = null;
   static Class dependencyClass = null;
   static Class generalizationClass = null;
   static Class realizationClass = null;
   static Class dbTableClass = null;
   static Class dbColumnClass = null;
   static Class dbViewClass = null;
   static Class dbForeignKeyClass = null;
   static Class procedureContainerClass = null;
   static Class procedureClass = null;
   static Class procedureParameterClass = null;
   static Class procedureResultSetClass = null;
   static Class dbTriggerContainerClass = null;
   static Class dbTriggerClass = null;
   static Class classElementClass = null;
   static Class attributeClass = null;
   static Class operationClass = null;
   static Class parameterClass = null;
   static Class templateParameterClass = null;
   static Class typeInfoClass = null;
   static Class naryClass = null;
   static Class associationClassClass = null;
   static Class requirementClass = null;
   static Class requirementModelClass = null;
   static Class testCaseClass = null;
   static Class componentClass = null;
   static Class portClass = null;
   static Class instanceSpecificationClass = null;
   static Class linkClass = null;
   static Class nodeClass = null;
   static Class artifactClass = null;
   static Class deploymentSpecificationClass = null;
   static Class stateClass = null;
   static Class submachineStateClass = null;
   static Class initialStateClass = null;
   static Class finalStateClass = null;
   static Class shallowHistoryClass = null;
   static Class deepHistoryClass = null;
   static Class choiceClass = null;
   static Class junctionClass = null;
   static Class forkClass = null;
   static Class joinClass = null;
   static Class terminateClass = null;
   static Class entryPointClass = null;
   static Class exitPointClass = null;
   static Class transitionClass = null;
   static Class bpTaskClass = null;
   static Class bpSubProcessClass = null;
   static Class bpEventClass = null;
   static Class bpSequenceFlowClass = null;
   static Class bpPoolClass = null;
   static Class bpLaneClass = null;
   static Class bpMessageFlowClass = null;
   static Class bpTextAnnotationClass = null;
   static Class bpDataObjectClass = null;
   static Class bpAssociationClass = null;
   static Class bpDataInputClass = null;
   static Class bpDataOutputClass = null;
   static Class bpDataStoreClass = null;
   static Class useCaseClass = null;
   static Class actorClass = null;
   static Class systemClass = null;
   static Class includeClass = null;
   static Class extendClass = null;
   static Class interactionActorClass = null;
   static Class interactionLifeLineClass = null;
   static Class messageClass = null;
   static Class swimLaneClass = null;
   static Class activityClass = null;
   static Class activityParameterNodeClass = null;
   static Class activityActionClass = null;
   static Class inputPinClass = null;
   static Class outputPinClass = null;
   static Class valuePinClass = null;
   static Class controlFlowClass = null;
   static Class acceptEventActionClass = null;
   static Class sendSignalActionClass = null;
   /**
    * Backs eight keys, the most of any field here.
    */
   static Class decisionNodeClass = null;
   static Class joinNodeClass = null;
   /**
    * Backs four keys.
    */
   static Class objectNodeClass = null;
   static Class expansionRegionClass = null;
   static Class conditionalNodeClass = null;
   static Class loopNodeClass = null;
   static Class collaborationClass = null;
   static Class collaborationOccurrenceClass = null;
   static Class interactionOccurrenceClass = null;
   static Class dfProcessClass = null;
   static Class dfExternalEntityClass = null;
   static Class dfDataStoreClass = null;
   static Class dfDataFlowClass = null;
   static Class crcCardClass = null;
   static Class crcResponsibilityClass = null;
   static Class crcAttributeClass = null;
   static Class slotClass = null;
   static Class valueSpecificationClass = null;
   static Class glossaryClass = null;
   static Class factTypeClass = null;
}
