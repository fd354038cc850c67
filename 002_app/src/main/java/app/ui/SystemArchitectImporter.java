/*
 * Imports model data from XML export files into a project. Each top-level object is matched to an
 * ObjectHandler class by its element type and minor type. Handlers are indexed by object id, then
 * taken in order through prepare, link, populate and finish, and after that any registered post
 * steps run. Through the SystemArchitectContext methods, handlers look up one another, reuse or
 * create diagrams, definitions and symbols, and report errors. Ids of created elements are stored
 * in an IdMapping bound to the project, so a later import finds the elements created by an earlier
 * one.
 */
package app.ui;

import java.awt.Component;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class SystemArchitectImporter implements SystemArchitectContext {
   private final Project2 project;
   private final boolean replaceExisting;
   private final boolean createDiagrams;
   private final MessageLog messageLog;
   /**
    * Persists source id to element mappings in the project under the "saimporter/importedIds" key;
    * the find methods fall back to it when no handler in this run holds the element.
    */
   private final IdMapping idMapping;
   private final Component parentComponent;
   /**
    * Maps each SAObjId to the uid that was passed to that object's handler in init.
    */
   private final Map guidById = new HashMap();
   private final Collection postSteps = new ArrayList();
   /**
    * Keyed by the exact property name; names with no entry get null from getPropertyHandler.
    */
   private final Map propertyHandlers = new HashMap();
   /**
    * If two objects share an SAObjId, the later one replaces the earlier in this map and in
    * guidById, but both stay in handlerList and go through every phase.
    */
   private Map handlersById = new HashMap();
   private Collection handlerList = new ArrayList();
   private Map typeHandlerClasses = new HashMap();
   /**
    * Holds "elementType.minorType" keys that were already logged, so each unknown type is logged
    * once per import, not once per object.
    */
   private Collection reportedUnknownTypes = new HashSet();
   private Session session = new Session();
   
   /**
    * Everything runs with the UI-suppression flag set and the project's updating flag cleared.
    * Both flags are put back to their earlier values in nested finally blocks, whether or not the
    * import fails.
    */
   public static void runImport(Project2 project,
                                File file,
                                boolean replaceExisting,
                                boolean createDiagrams,
                                Component parentComponent,
                                ExportCallback callback,
                                ProgressReporter progress) {
      boolean wasSuppressed = UiFlags.isSuppressed();
      UiFlags.setSuppressed(true);
      try {
         boolean wasUpdating = project.isUpdating();
         try {
            project.setUpdating(false);
            MessageLog messageLog = new MessageLog();
            try {
               SystemArchitectImporter importer = new SystemArchitectImporter(
                     project,
                     replaceExisting,
                     createDiagrams,
                     messageLog,
                     parentComponent);
               importer.parseInputFiles(file, progress);
               importer.idMapping.save(project);
            } catch (Throwable e) {
               // Catches Throwable, so errors thrown by the constructor (a handler class that is
               // missing) or by any phase are added to the log, and the report below is still
               // shown.
               messageLog.add((LogSource) new XmlProvider(e, true));
            }
            // An empty log means no error was recorded, so a single completion entry at level 1 is
            // added and the report is never empty.
            if (messageLog.getCount() == 0) {
               messageLog.add(
                     new LogSource(
                           1,
                           Localizer.getInstance().getText("Telelogic System Architect Importing Completed.")));
            }
            ImportReporter.report(
                  parentComponent,
                  messageLog,
                  callback,
                  project,
                  "telelogicimporter.SystemArchitect.log",
                  Localizer.getInstance().getText("Telelogic System Architect Importer"));
         } finally {
            project.setUpdating(wasUpdating);
         }
      } finally {
         UiFlags.setSuppressed(wasSuppressed);
      }
   }

   private SystemArchitectImporter(Project2 project, boolean replaceExisting, boolean createDiagrams, MessageLog messageLog, Component parentComponent) {
      this.project = project;
      this.replaceExisting = replaceExisting;
      this.createDiagrams = createDiagrams;
      this.messageLog = messageLog;
      this.parentComponent = parentComponent;
      // The mapping is bound before any handler runs, because find lookups in every phase read
      // from it.
      idMapping = new IdMapping("saimporter/importedIds");
      idMapping.bind(project);
      // Each handler class is resolved once and cached in a static field that all importer
      // instances share; later constructions skip classForName.
      registerType("SADiagram", "Business Process", businessProcessDiagramClass==null ? (businessProcessDiagramClass=classForName("v.cjpg")) : businessProcessDiagramClass);
      registerType("SADiagram", "Class", classDiagramClass==null ? (classDiagramClass=classForName("v.bsff")) : classDiagramClass);
      registerType("SADefinition", "Participant", participantClass==null ? (participantClass=classForName("v.zoq")) : participantClass);
      registerType("SADefinition", "Lane", laneClass==null ? (laneClass=classForName("v.xir")) : laneClass);
      registerType("SADefinition", "BPMN Event", bpmnEventClass==null ? (bpmnEventClass=classForName("v.zps")) : bpmnEventClass);
      registerType("SADefinition", "BPMN Process", bpmnProcessClass==null ? (bpmnProcessClass=classForName("v.bmrk")) : bpmnProcessClass);
      registerType("SADefinition", "Gateway", gatewayClass==null ? (gatewayClass=classForName("v.cman")) : gatewayClass);
      registerType("SADefinition", "Data Object", dataObjectClass==null ? (dataObjectClass=classForName("v.cjww")) : dataObjectClass);
      registerType("SADefinition", "Sequence Flow", sequenceFlowClass==null ? (sequenceFlowClass=classForName("v.bohf")) : sequenceFlowClass);
      registerType("SADefinition", "Message Flow", messageFlowClass==null ? (messageFlowClass=classForName("v.baeh")) : messageFlowClass);
      registerType("SADefinition", "Association", associationClass==null ? (associationClass=classForName("v.bvim")) : associationClass);
      // "Data Association" shares the association handler class and its cached field with
      // "Association"; the same pairing is made for symbols.
      registerType("SADefinition", "Data Association", associationClass==null ? (associationClass=classForName("v.bvim")) : associationClass);
      registerType("SADefinition", "Association End", associationEndClass==null ? (associationEndClass=classForName("v.lqn")) : associationEndClass);
      registerType("SADefinition", "Group", groupClass==null ? (groupClass=classForName("v.jdv")) : groupClass);
      registerType("SADefinition", "Package", packageClass==null ? (packageClass=classForName("v.amhw")) : packageClass);
      registerType("SADefinition", "Class", classClass==null ? (classClass=classForName("v.bdaz")) : classClass);
      registerType("SADefinition", "Class Attribute", classAttributeClass==null ? (classAttributeClass=classForName("v.bpgp")) : classAttributeClass);
      registerType("SASymbol", "Pool", poolSymbolClass==null ? (poolSymbolClass=classForName("v.bvql")) : poolSymbolClass);
      registerType("SASymbol", "Lane", laneSymbolClass==null ? (laneSymbolClass=classForName("v.bgfh")) : laneSymbolClass);
      registerType("SASymbol", "Event", eventSymbolClass==null ? (eventSymbolClass=classForName("v.bjft")) : eventSymbolClass);
      registerType("SASymbol", "Process", processSymbolClass==null ? (processSymbolClass=classForName("v.avar")) : processSymbolClass);
      registerType("SASymbol", "Gateway", gatewaySymbolClass==null ? (gatewaySymbolClass=classForName("v.aeel")) : gatewaySymbolClass);
      registerType("SASymbol", "Data Object", dataObjectSymbolClass==null ? (dataObjectSymbolClass=classForName("v.aznm")) : dataObjectSymbolClass);
      registerType("SASymbol", "Sequence Flow", sequenceFlowSymbolClass==null ? (sequenceFlowSymbolClass=classForName("v.owo")) : sequenceFlowSymbolClass);
      registerType("SASymbol", "Message Flow", messageFlowSymbolClass==null ? (messageFlowSymbolClass=classForName("v.albm")) : messageFlowSymbolClass);
      registerType("SASymbol", "Association", associationSymbolClass==null ? (associationSymbolClass=classForName("v.jco")) : associationSymbolClass);
      registerType("SASymbol", "Data Association", associationSymbolClass==null ? (associationSymbolClass=classForName("v.jco")) : associationSymbolClass);
      registerType("SASymbol", "Group", groupSymbolClass==null ? (groupSymbolClass=classForName("v.btim")) : groupSymbolClass);
      registerType("SASymbol", "Package", packageSymbolClass==null ? (packageSymbolClass=classForName("v.xcs")) : packageSymbolClass);
      registerType("SASymbol", "Class", classSymbolClass==null ? (classSymbolClass=classForName("v.nxm")) : classSymbolClass);
      // register property handlers
      propertyHandlers.put("~C~", new DefaultPropertyHandler());
      propertyHandlers.put("~T~", new DefaultPropertyHandler());
      // Date and time properties get their own handler types; multi-line fields such as goals or
      // conditions use TextPropertyHandler, and the rest use the default handler.
      propertyHandlers.put("Initial Date", new DatePropertyHandler());
      propertyHandlers.put("Initial Time", new TimePropertyHandler());
      propertyHandlers.put("Initial Audit", new DefaultPropertyHandler());
      propertyHandlers.put("Process Stereotype", new DefaultPropertyHandler());
      propertyHandlers.put("Ad Hoc", new DefaultPropertyHandler());
      propertyHandlers.put("Completion Condition", new TextPropertyHandler());
      propertyHandlers.put("Execution Type", new DefaultPropertyHandler());
      propertyHandlers.put("Transaction Method", new DefaultPropertyHandler());
      propertyHandlers.put("Task Type", new DefaultPropertyHandler());
      propertyHandlers.put("Scope", new DefaultPropertyHandler());
      propertyHandlers.put("Implementation", new DefaultPropertyHandler());
      propertyHandlers.put("Instantiate?", new DefaultPropertyHandler());
      propertyHandlers.put("Test Time", new DefaultPropertyHandler());
      propertyHandlers.put("Instance Generation", new DefaultPropertyHandler());
      propertyHandlers.put("Parallel Flow Condition", new DefaultPropertyHandler());
      propertyHandlers.put("Goal", new TextPropertyHandler());
      propertyHandlers.put("Measures", new TextPropertyHandler());
      propertyHandlers.put("Problems", new TextPropertyHandler());
      propertyHandlers.put("Level", new DefaultPropertyHandler());
      propertyHandlers.put("Trigger Condition", new TextPropertyHandler());
      propertyHandlers.put("System Support", new DefaultPropertyHandler());
      propertyHandlers.put("Last Change Date", new DatePropertyHandler());
      propertyHandlers.put("Last Change Time", new TimePropertyHandler());
      propertyHandlers.put("Last Change Audit", new DefaultPropertyHandler());
   }

   public final Component getComponent() {
      return parentComponent;
   }

   public final Project2 getProject() {
      return project;
   }

	public Session getSession()
	{
		return session ;
	}
   public final boolean isReplaceExisting() {
      return replaceExisting;
   }

   public final boolean isCreateDiagrams() {
      return createDiagrams;
   }

   /**
    * Stores the class name, not the Class object, under "upperType type", for example "SASymbol
    * Lane", so a definition and a symbol that share a minor type map to different handlers.
    */
   private final void registerType(String uppertype, String type, Class handlerClass) {
      typeHandlerClasses.put(uppertype + " " + type, handlerClass.getName());
   }

   public final PropertyHandler getPropertyHandler(String property) {
      return (PropertyHandler) propertyHandlers.get(property);
   }

   /**
    * Makes one handler per object and registers it before returning. It returns null when the type
    * has no handler or when creating the handler fails.
    */
   private final ObjectHandler createHandler(XmlElement object, String subSystemId) {
      String type = object.getAttribute("SAObjMinorTypeName");
      String handlerClass = (String) typeHandlerClasses.get(object.getType() + " " + type);
      if (handlerClass == null) {
         // Fallback for minor types with a "BPMN " prefix: "BPMN Gateway" has no direct entry, so
         // "SADefinition Gateway" is tried. "BPMN Event" and "BPMN Process" match directly and
         // never reach this step.
         if (type!=null && type.startsWith("BPMN ")) {
            handlerClass = (String) typeHandlerClasses.get(object.getType() + " " + type.substring("BPMN ".length()));
         }
      }
      if (handlerClass == null) {
         // Only the three known element types are logged as unknown; other child elements are
         // skipped without a log entry.
         if (object.getType().equals("SADiagram") || object.getType().equals("SADefinition") || object.getType().equals("SASymbol")) {
            final String key = object.getType() + "." + type;
            if (!reportedUnknownTypes.contains(key)) {
               reportedUnknownTypes.add(key);
               Log.error(">>> unknown type: " + object.getType() + ", type: " + type);
            }
         }
      }
      if (handlerClass != null) {
         try {
            // A new handler instance is made for each object through the no-argument constructor,
            // loaded by name with this class's loader.
            ObjectHandler handler = (ObjectHandler)  getClass().getClassLoader().loadClass(handlerClass).newInstance();
            String id = object.getAttribute("SAObjId", (String) null);
            String uid = handler.readAttribute(object, "GUID", (String) null);
            // The GUID attribute wins; otherwise the uid is made from the object id, prefixed with
            // the subsystem: id "42" in subsystem "S1" gives "S1:42", and with no subsystem gives
            // "42".
            if (uid == null) {
               if (subSystemId != null) {
                  uid = subSystemId + ":" + id;
               } else {
                  uid = id;
               }
            }
            guidById.put(id, uid);
            handlersById.put(id, handler);
            handlerList.add(handler);
            // init runs after the handler is in the id map and in handlerList.
            handler.init(uid, object);
            return handler;
         } catch (Exception e) {
            Log.error(">>> failed to create handler: " + handlerClass);
            Log.error(e);
         }
      }
      return null;
   }
   
   private File[] listInputFiles(File path) {
      // For a directory, only the children accepted by ImportFileFilter are used. Any other path
      // is used as a single file without checking that it exists, so a missing file shows up later
      // as a parse failure.
      if (path.isDirectory()) {
         return path.listFiles(new ImportFileFilter());
      } else {
         return new File[] {path};
      }
   }

   private final void parseInputFiles(File file, ProgressReporter progress) {
      progress.setMessage(Localizer.getInstance().getText("Preparing..."));
      progress.setMaximum(1);
      progress.setMinimum(0);
      progress.setProgress(0);
      File[] files = listInputFiles(file);
      // listFiles can return null, for example for an unreadable directory; this is treated as
      // zero files.
      int count = files == null ? 0 : files.length;
      for (int i = 0; i < count; i++) {
         try {
            XmlElement doc = new XmlDocument().load(files[i]).getRootElement();
            // Only files whose root element is "Classes" are read; each "Class" child's direct
            // children are the objects passed to processObject.
            if (doc.getType().equals("Classes")) {
               Iterator classes = doc.getChildrenByName("Class");
               while (classes.hasNext()) {
                  XmlElement classElement = (XmlElement) classes.next();
                  Iterator objects = classElement.getChildren();
                  while (objects.hasNext()) {
                     // Top-level objects have no subsystem id, so their uid is their GUID or plain
                     // SAObjId.
                     processObject((XmlElement) objects.next(), null);
                  }
               }
            } else {
               messageLog.add(new LogSource(2, Localizer.getInstance().getText("Not Telelogic System Architect file: ") + files[i].getPath()));
            }
         } catch (Exception ex) {
            // A file that cannot be parsed adds an error entry and the loop goes on with the next
            // file.
            messageLog.add(new LogSource(2, Localizer.getInstance().getText("Failed to parse file: ") + files[i].getPath()));
         }
      }
      // The phases are ordered: every handler exists before any prepare runs, every link is done
      // before populate, and finish comes last. Each phase runs over the same handlerList in the
      // order the handlers were created.
      prepareHandlers(progress);
      processHandlers(progress);
      populateModel(progress);
      finalizeHandlers(progress);
      // Post steps are copied into an array before running, so steps registered while the steps
      // run are not run.
      PostStep[] steps = new PostStep[postSteps.size()];
      postSteps.toArray(steps);
      count = steps == null ? 0 : steps.length;
      for (int i = 0; i < count; i++) {
         steps[i].run(this);
      }
   }

   /**
    * Takes a subsystem id so that nested objects get uids prefixed with it; an object without a
    * handler is skipped and not parsed.
    */
   public void processObject(XmlElement object, String subSystemId) {
      ObjectHandler handler = createHandler(object, subSystemId);
      if (handler != null) {
         handler.parse(object, this);
      }
   }

   private void prepareHandlers(ProgressReporter progress) {
      // Each phase works on a snapshot, so handlers created during a phase are not in that phase's
      // loop.
      ObjectHandler[] handlers = new ObjectHandler[handlerList.size()];
      handlerList.toArray(handlers);
      int count = handlers.length;
      progress.setMessage(Localizer.getInstance().getText("Preparing..."));
      progress.setMaximum(count);
      progress.setMinimum(0);
      progress.setProgress(0);
      for (int i = 0; i < count; i++) {
         progress.setProgress(i);
         handlers[i].prepare(this);
      }
   }

   private void processHandlers(ProgressReporter progress) {
      ObjectHandler[] handlers = new ObjectHandler[handlerList.size()];
      handlerList.toArray(handlers);
      int count = handlers.length;
      progress.setMessage(Localizer.getInstance().getText("Processing..."));
      progress.setMaximum(count);
      progress.setMinimum(0);
      progress.setProgress(0);
      for (int i = 0; i < count; i++) {
         progress.setProgress(i);
         ObjectHandler handler = handlers[i];
         // A handler already linked through linkToOwner from an earlier handler's link is skipped
         // here, so each handler is linked once, and only handlers not reached that way are linked
         // with a null owner.
         if (!handler.isVisited()) {
            handler.setVisited(true);
            handler.link(this, null);
         }
      }
   }
   
   public void linkToOwner(XmlElement object, ObjectHandler owner) {
      // A missing SAObjId becomes "", which normally matches no handler, so the call does nothing.
      String objectId = object.getAttribute("SAObjId", "");
      ObjectHandler handler = getHandler(objectId);
      if (handler != null) {
         if (!handler.isVisited()) {
            handler.setVisited(true);
            handler.link(this, owner);
         }
      }
   }

   /**
    * Runs populate on every handler after all linking is complete.
    */
   private void populateModel(ProgressReporter progress) {
      ObjectHandler[] handlers = new ObjectHandler[handlerList.size()];
      handlerList.toArray(handlers);
      int count = handlers.length;
      progress.setMessage(Localizer.getInstance().getText("Processing..."));
      progress.setMaximum(count);
      progress.setMinimum(0);
      progress.setProgress(0);
      for (int i = 0; i < count; i++) {
         progress.setProgress(i);
         handlers[i].populate(this);
      }
   }

   /**
    * Runs finish on every handler after all of them have populated.
    */
   private void finalizeHandlers(ProgressReporter progress) {
      ObjectHandler[] handlers = new ObjectHandler[handlerList.size()];
      handlerList.toArray(handlers);
      int count = handlers.length;
      progress.setMessage(Localizer.getInstance().getText("Finalizing..."));
      progress.setMaximum(count);
      progress.setMinimum(0);
      progress.setProgress(0);
      for (int i = 0; i < count; i++) {
         progress.setProgress(i);
         handlers[i].finish(this);
      }
   }

   public final ObjectHandler getHandler(String id) {
      return (ObjectHandler) handlersById.get(id);
   }
   
   /**
    * An element found for the id is reused only when its model type equals modelType. Otherwise a
    * new element of that type is created and the id is mapped to it, replacing any old mapping.
    */
   public final ModelElement2 getDiagram(String id, String modelType) {
      ModelElement2 diagram = findDiagram(id);
      if (diagram == null || !diagram.getModelType().equals(modelType)) {
         // With a null modelType nothing is created and whatever was found is returned, which may
         // be null.
         if (modelType == null) {
            return diagram;
         }
         diagram = project.getRepository().getElementForType(modelType);
         idMapping.put(id, diagram);
      }
      return diagram;
   }

   /**
    * Like getDiagram but for diagrams: a found diagram is reused only if its name equals
    * modelType; there is no null modelType case.
    */
   public final Diagram2 getDefinition(String id, String modelType) {
      Diagram2 diagram = findDefinition(id);
      if (diagram == null || !diagram.getName().equals(modelType)) {
         diagram = project.getRepository().getDiagramForType(modelType);
         idMapping.put(id, diagram);
      }
      return diagram;
   }

   /**
    * A found symbol is reused only if its name equals modelType; otherwise parentDiagram supplies
    * or creates one and the id is mapped to it.
    */
   public final DiagramElement getSymbol(Diagram2 parentDiagram, String id, String modelType) {
      DiagramElement symbol = findSymbol(id);
      if (symbol == null || !symbol.getName().equals(modelType)) {
         symbol = parentDiagram.getOrCreateSymbol(modelType, true);
         idMapping.put(id, symbol);
      }
      return symbol;
   }
   
   /**
    * Elements held by a handler in this run are used first, so objects created during this import
    * are found before they reach the persisted mapping; otherwise the mapping from earlier imports
    * is asked.
    */
   public final ModelElement2 findDiagram(String id) {
      ObjectHandler handler = getHandler(id);
      if (handler!=null && handler.getModelElement()!=null) {
         return handler.getModelElement();
      }
      return project.getRepository().getElementById(idMapping.getId(id));
   }

   public final Diagram2 findDefinition(String id) {
      ObjectHandler handler = getHandler(id);
      if (handler!=null && handler.getDiagram()!=null) {
         return handler.getDiagram();
      }
      return project.getRepository().getLookup().getDiagramById(idMapping.getDiagramId(id));
   }

   public final DiagramElement findSymbol(String id) {
      ObjectHandler handler = getHandler(id);
      if (handler!=null && handler.getSymbol()!=null) {
         return handler.getSymbol();
      }
      return project.getRepository().getLookup().getSymbolById(idMapping.getSymbolId(id));
   }

   /**
    * Steps run in the order they were registered, after finalizeHandlers, with this importer as
    * their context.
    */
   public void registerPostStep(PostStep step) {
      postSteps.add(step);
   }
   
   /**
    * Diagram and symbol errors go into the user-facing log at the same level 2 as file errors,
    * together with the properties element that caused them.
    */
   public void reportDiagramError(ModelElement2 modelElement, String message, XmlElement propertiesElement) {
      messageLog.add(
         new DiagramError(
            modelElement,
            project.getRepository(),
            2,
            message,
            propertiesElement));
   }
   
   public void reportSymbolError(DiagramElement symbol, String message, XmlElement propertiesElement) {
      messageLog.add(
         new SymbolError(
            symbol,
            project.getRepository(),
            2,
            message,
            propertiesElement));
   }
   
//...............................................................................
// section: Static Members
//...............................................................................

   static Class businessProcessDiagramClass;
   static Class classDiagramClass;
   static Class participantClass;
   static Class laneClass;
   static Class bpmnEventClass;
   static Class bpmnProcessClass;
   static Class gatewayClass;
   static Class dataObjectClass;
   static Class sequenceFlowClass;
   static Class messageFlowClass;
   static Class associationClass;
   static Class associationEndClass;
   static Class groupClass;
   static Class packageClass;
   static Class classClass;
   static Class classAttributeClass;
   static Class poolSymbolClass;
   static Class laneSymbolClass;
   static Class eventSymbolClass;
   static Class processSymbolClass;
   static Class gatewaySymbolClass;
   static Class dataObjectSymbolClass;
   static Class sequenceFlowSymbolClass;
   static Class messageFlowSymbolClass;
   static Class associationSymbolClass;
   static Class groupSymbolClass;
   static Class packageSymbolClass;
   static Class classSymbolClass;

   /**
    * Turns a missing class into NoClassDefFoundError, keeping the ClassNotFoundException as the
    * cause, so the constructor fails without a checked exception.
    */
   static Class classForName(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
      }
   }

}
