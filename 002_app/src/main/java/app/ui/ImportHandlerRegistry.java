/*
 * Maps source type names to the objects that build import handlers, using five separate tables:
 * element handlers, element importers, relation handlers, link importers and diagram handlers. The
 * constructor fills every table. Each create method then looks up the type of its source object
 * and turns the stored entry into a handler, either by reflectively instantiating a stored Class
 * or by calling create on a stored HandlerFactory with the source. Classes named by string are
 * resolved once through loadClass and cached in static fields shared by all instances. A missing
 * mapping, a failed instantiation or a handler of the wrong kind yields null.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

public class ImportHandlerRegistry {
	/**
	 * Each table is keyed by the type string of the source item, and its values are either a Class
	 * or a HandlerFactory, as instantiate expects. The tables are independent, so the same key,
	 * such as Association, can map to different things in each.
	 */
	private Map elementCreators = new HashMap();
	private Map relationCreators = new HashMap();
	private Map elementImporters = new HashMap();
	private Map linkImporters = new HashMap();
	private Map diagramCreators = new HashMap();

	/**
	 * Registration order matters only for repeated keys, where the later put wins. Each
	 * conditional expression loads a class on first need and stores it in its static field, so
	 * later lines and later registries reuse the same Class.
	 */
	public ImportHandlerRegistry() {
		
		// Registering Element Handlers
	
		registerElement("Class", classHandler == null ? (classHandler = loadClass("v.hqr")) : classHandler);
		// Signal reuses the Class cached for Class on the line before, so both types get handlers
		// of the same class.
		registerElement("Signal", classHandler == null ? (classHandler = loadClass("v.hqr")) : classHandler);
		registerElement("Interface", interfaceHandler == null ? (interfaceHandler = loadClass("v.hyj")) : interfaceHandler);
		registerElement("Part", classHandler == null ? (classHandler = loadClass("v.hqr")) : classHandler);
		// Types without a dedicated class get a generic factory parameterized by the target kind
		// name. Several source types can map to the same kind, as ObjectNode, ExpansionNode and
		// ActivityParameter do below.
		registerElement("Package", new ElementHandlerFactory("Package"));
		registerElement("Object", objectHandler == null ? (objectHandler = loadClass("v.aoni")) : objectHandler);
		registerElement("CentralBufferNode", centralBufferNodeHandler == null ? (centralBufferNodeHandler = loadClass("v.biyb")) : centralBufferNodeHandler);
		registerElement("Activity", new ElementHandlerFactory("Activity"));
		registerElement("Action", new ElementHandlerFactory("ActivityAction"));
		registerElement("ActionPin", actionPinHandler == null ? (actionPinHandler = loadClass("v.kql")) : actionPinHandler);
		registerElement("ObjectNode", new ElementHandlerFactory("ActivityParameterNode"));
		registerElement("ExpansionNode", new ElementHandlerFactory("ActivityParameterNode"));
		registerElement("ActivityParameter", new ElementHandlerFactory("ActivityParameterNode"));
		registerElement("Collaboration", collaborationHandler == null ? (collaborationHandler = loadClass("v.avyg")) : collaborationHandler);
		registerElement("CollaborationOccurrence", new ElementHandlerFactory("CollaborationOccurrence"));
		registerElement("Event", eventHandler == null ? (eventHandler = loadClass("v.bdeb")) : eventHandler);
		registerElement("Decision", new ElementHandlerFactory("DecisionNode"));
		registerElement("MergeNode", new ElementHandlerFactory("MergeNode"));
		registerElement("Actor", actorHandler == null ? (actorHandler = loadClass("v.uqk")) : actorHandler);
		registerElement("UseCase", new ElementHandlerFactory("UseCase"));
		registerElement("Boundary", new ElementHandlerFactory("System"));
		registerElement("Association", new ElementHandlerFactory("NARY"));
		registerElement("Port", portHandler == null ? (portHandler = loadClass("v.auxh")) : portHandler);
		registerElement("ProvidedInterface", providedInterfaceHandler == null ? (providedInterfaceHandler = loadClass("v.baku")) : providedInterfaceHandler);
		registerElement("RequiredInterface", requiredInterfaceHandler == null ? (requiredInterfaceHandler = loadClass("v.apyc")) : requiredInterfaceHandler);
		registerElement("Sequence", sequenceHandler == null ? (sequenceHandler = loadClass("v.qwr")) : sequenceHandler);		
		registerElement("InteractionFragment", interactionFragmentHandler == null ? (interactionFragmentHandler = loadClass("v.ymx")) : interactionFragmentHandler);
		registerElement("InteractionOccurrence", interactionOccurrenceHandler == null ? (interactionOccurrenceHandler = loadClass("v.bdoz")) : interactionOccurrenceHandler);
		registerElement("TimeLine", timeLineHandler == null ? (timeLineHandler = loadClass("v.bixy")) : timeLineHandler);
		registerElement("State", stateHandler == null ? (stateHandler = loadClass("v.akzn")) : stateHandler);
		registerElement("StateNode", stateNodeHandler == null ? (stateNodeHandler = loadClass("v.calo")) : stateNodeHandler);
		registerElement("Synchronization", synchronizationHandler == null ? (synchronizationHandler = loadClass("v.aemj")) : synchronizationHandler);
		registerElement("ActivityPartition", activityPartitionHandler == null ? (activityPartitionHandler = loadClass("v.bcma")) : activityPartitionHandler);
		registerElement("ExpansionRegion", new ElementHandlerFactory("ExpansionRegion"));
		registerElement("InterruptibleActivityRegion", new ElementHandlerFactory("InterruptibleActivityRegion"));
		registerElement("Component", new ElementHandlerFactory("Component"));
		// Artifact passes a keyword array to its factory, while DeploymentSpecification below
		// passes a single string.
		registerElement("Artifact", new KeywordElementHandlerFactory("Artifact", new String[] { "artifact", "document" } ));
		// Node, Device and ExecutionEnvironment all resolve to the one class cached in
		// nodeHandler.
		registerElement("Node", nodeHandler == null ? (nodeHandler = loadClass("v.cetw")) : nodeHandler);
		registerElement("Device", nodeHandler == null ? (nodeHandler = loadClass("v.cetw")) : nodeHandler);
		registerElement("ExecutionEnvironment", nodeHandler == null ? (nodeHandler = loadClass("v.cetw")) : nodeHandler);
		registerElement("DeploymentSpecification", new KeywordElementHandlerFactory("DeploymentSpecification", "deployment spec"));
		registerElement("Note", new ElementHandlerFactory("NOTE"));
		// Requirement, Issue and Feature share requirementHandler here, but in the importer table
		// each gets its own generic Requirement factory.
		registerElement("Requirement", requirementHandler == null ? (requirementHandler = loadClass("v.aiyl")) : requirementHandler);
		registerElement("Issue", requirementHandler == null ? (requirementHandler = loadClass("v.aiyl")) : requirementHandler);
		registerElement("Feature", requirementHandler == null ? (requirementHandler = loadClass("v.aiyl")) : requirementHandler);
		registerElement("Screen", screenHandler == null ? (screenHandler = loadClass("v.anle")) : screenHandler);
		registerElement("GUIElement", guiElementHandler == null ? (guiElementHandler = loadClass("v.arok")) : guiElementHandler);

	
		// Registering Element Importers
		registerImporter("Class", classImporter == null ? (classImporter = loadClass("v.abpu")) : classImporter);
		// Importers go through registerImporter, which logs an error for any entry that is neither
		// a Class nor a HandlerFactory; the entry is stored regardless.
		registerImporter("Signal", classImporter == null ? (classImporter = loadClass("v.abpu")) : classImporter);
		registerImporter("Interface", interfaceImporter == null ? (interfaceImporter = loadClass("v.gjw")) : interfaceImporter);
		registerImporter("Part", new ElementImporterFactory("Part"));
		registerImporter("Package", packageImporter == null ? (packageImporter = loadClass("v.jaz")) : packageImporter);
		registerImporter("Object", objectImporter == null ? (objectImporter = loadClass("v.ajbp")) : objectImporter);
		registerImporter("CentralBufferNode", new ElementImporterFactory("ObjectNode"));
		registerImporter("Activity", new ElementImporterFactory("Activity"));
		registerImporter("ActionPin", actionPinImporter == null ? (actionPinImporter = loadClass("v.mmg")) : actionPinImporter);
	 	registerImporter("ObjectNode", new ElementImporterFactory("ActivityParameterNode"));
	 	registerImporter("ExpansionNode", new ElementImporterFactory("ActivityParameterNode"));
	 	registerImporter("ActivityParameter", new ElementImporterFactory("ActivityParameterNode"));
		registerImporter("Action", new ElementImporterFactory("ActivityAction"));
		registerImporter("Collaboration", collaborationImporter == null ? (collaborationImporter = loadClass("v.btwl")) : collaborationImporter);
		registerImporter("CollaborationOccurrence", new ElementImporterFactory("CollaborationOccurrence"));
		registerImporter("Event", eventImporter == null ? (eventImporter = loadClass("v.bmth")) : eventImporter);
		registerImporter("Decision", new ElementImporterFactory("DecisionNode"));
		registerImporter("MergeNode", new ElementImporterFactory("MergeNode"));
		registerImporter("Actor", actorImporter == null ? (actorImporter = loadClass("v.bdos")) : actorImporter);
		registerImporter("UseCase", new ElementImporterFactory("UseCase"));
		registerImporter("Boundary", new ElementImporterFactory("System"));
		registerImporter("Association", new ElementImporterFactory("NARY"));
		registerImporter("Port", new ElementImporterFactory("Port"));
		registerImporter("ProvidedInterface", providedInterfaceImporter == null ? (providedInterfaceImporter = loadClass("v.aryc")) : providedInterfaceImporter);
		registerImporter("RequiredInterface", requiredInterfaceImporter == null ? (requiredInterfaceImporter = loadClass("v.pku")) : requiredInterfaceImporter);
		registerImporter("Sequence", sequenceImporter == null ? (sequenceImporter = loadClass("v.cgot")) : sequenceImporter);
		// InteractionFragment is imported as the AltCombinedFragment kind rather than a kind of
		// the same name.
		registerImporter("InteractionFragment", new ElementImporterFactory("AltCombinedFragment"));
		registerImporter("InteractionOccurrence", new ElementImporterFactory("InteractionOccurrence"));
		registerImporter("TimeLine", timeLineImporter == null ? (timeLineImporter = loadClass("v.ccsz")) : timeLineImporter);
		registerImporter("State", stateImporter == null ? (stateImporter = loadClass("v.jvz")) : stateImporter);
		registerImporter("StateNode", stateNodeImporter == null ? (stateNodeImporter = loadClass("v.cfpr")) : stateNodeImporter);
		registerImporter("Synchronization", synchronizationImporter == null ? (synchronizationImporter = loadClass("v.bmnd")) : synchronizationImporter);
		registerImporter("ActivityPartition", activityPartitionImporter == null ? (activityPartitionImporter = loadClass("v.bwbe")) : activityPartitionImporter);
		registerImporter("ExpansionRegion", new ElementImporterFactory("ExpansionRegion"));
		registerImporter("InterruptibleActivityRegion", new ElementImporterFactory("InterruptibleActivityRegion"));
		registerImporter("Component", new ElementImporterFactory("Component"));
		registerImporter("Artifact", new ElementImporterFactory("Artifact"));
		registerImporter("Node", nodeImporter == null ? (nodeImporter = loadClass("v.zah")) : nodeImporter);
		registerImporter("Device", nodeImporter == null ? (nodeImporter = loadClass("v.zah")) : nodeImporter);
		registerImporter("ExecutionEnvironment", nodeImporter == null ? (nodeImporter = loadClass("v.zah")) : nodeImporter);
		registerImporter("DeploymentSpecification", new ElementImporterFactory("DeploymentSpecification"));
		registerImporter("Note", new ElementImporterFactory("NOTE"));
		registerImporter("Requirement", new ElementImporterFactory("Requirement"));
		registerImporter("Issue", new ElementImporterFactory("Requirement"));
		registerImporter("Feature", new ElementImporterFactory("Requirement"));
		// Screen maps to a UIFrame kind for import, although its element handler is a loaded
		// class.
		registerImporter("Screen", new ElementImporterFactory("UIFrame"));
		registerImporter("GUIElement", guiElementImporter == null ? (guiElementImporter = loadClass("v.fla")) : guiElementImporter);
		
		// Registering Relation Handlers
		registerRelation("Association", associationRelation == null ? (associationRelation = loadClass("v.akfu")) : associationRelation);
		// In the relation handler table, several relation types collapse onto Association or
		// Dependency factories.
		registerRelation("Aggregation", new RelationHandlerFactory("Association"));
		registerRelation("Delegate", new RelationHandlerFactory("Association"));
		registerRelation("Realisation", new RelationHandlerFactory("Realization"));
		registerRelation("Dependency", new RelationHandlerFactory("Dependency"));
		registerRelation("ObjectFlow", objectFlowRelation == null ? (objectFlowRelation = loadClass("v.bzwx")) : objectFlowRelation);
		registerRelation("ControlFlow", controlFlowRelation == null ? (controlFlowRelation = loadClass("v.otd")) : controlFlowRelation);
		registerRelation("InterruptFlow", new RelationHandlerFactory("ExceptionHandler"));
		registerRelation("UseCase", useCaseRelation == null ? (useCaseRelation = loadClass("v.tfi")) : useCaseRelation);
		registerRelation("Generalization", new RelationHandlerFactory("Generalization"));
		registerRelation("Assembly", assemblyRelation == null ? (assemblyRelation = loadClass("v.afkt")) : assemblyRelation);
		// Delegate is already mapped above; put replaces that entry with another Association
		// factory, so lookups still yield an Association relation handler.
		registerRelation("Delegate", new RelationHandlerFactory("Association"));
		registerRelation("Connector", new RelationHandlerFactory("Association"));
		registerRelation("Sequence", sequenceRelation == null ? (sequenceRelation = loadClass("v.bitg")) : sequenceRelation);
		registerRelation("StateFlow", stateFlowRelation == null ? (stateFlowRelation = loadClass("v.kke")) : stateFlowRelation);
		registerRelation("CommunicationPath", new RelationHandlerFactory("Association"));
		registerRelation("Manifest", new RelationHandlerFactory("Dependency"));
		registerRelation("Deployment", new RelationHandlerFactory("Dependency"));
		registerRelation("InformationFlow", new RelationHandlerFactory("Dependency"));
		registerRelation("NoteLink", new RelationHandlerFactory("Anchor"));

		// Registering Link Importers
		registerLink("Association", associationLink == null ? (associationLink = loadClass("v.agvv")) : associationLink);
		// Link importers mirror the relation table key for key, plus Nesting, which uses a
		// containment factory rather than a link factory.
		registerLink("Aggregation", new LinkImporterFactory("Association"));
		registerLink("Delegate", new LinkImporterFactory("Association"));
		registerLink("Nesting", new ContainmentImporterFactory("Containment"));
		registerLink("Realisation", new LinkImporterFactory("Realization"));
		registerLink("Dependency", new LinkImporterFactory("Dependency"));
		registerLink("ObjectFlow", new LinkImporterFactory("ActivityObjectFlow"));
		registerLink("ControlFlow", new LinkImporterFactory("ControlFlow"));
		registerLink("InterruptFlow", new LinkImporterFactory("ExceptionHandler"));
		registerLink("UseCase", useCaseLink == null ? (useCaseLink = loadClass("v.aywn")) : useCaseLink);
		registerLink("Generalization", new LinkImporterFactory("Generalization"));
		registerLink("Assembly", assemblyLink == null ? (assemblyLink = loadClass("v.byin")) : assemblyLink);
		// As in the relation table, this second Delegate put replaces the first with an equivalent
		// Association factory.
		registerLink("Delegate", new LinkImporterFactory("Association"));
		registerLink("Connector", new LinkImporterFactory("Association"));
		registerLink("Sequence", sequenceLink == null ? (sequenceLink = loadClass("v.btyn")) : sequenceLink);
		registerLink("StateFlow", new LinkImporterFactory("Transition2"));
		registerLink("CommunicationPath", new LinkImporterFactory("Association"));
		registerLink("Manifest", new LinkImporterFactory("Dependency"));
		registerLink("Deployment", new LinkImporterFactory("Dependency"));
		registerLink("InformationFlow", new LinkImporterFactory("Dependency"));
		registerLink("NoteLink", new LinkImporterFactory("Anchor"));

		// Registering Diagrams
		registerDiagram("Logical", new DiagramHandlerFactory("ClassDiagram"));
		// Diagram keys name the source diagram kind. Logical and Analysis both become class
		// diagrams, and Timing is the only diagram entry backed by a loaded class.
		registerDiagram("Analysis", new DiagramHandlerFactory("ClassDiagram"));
		registerDiagram("Object", new DiagramHandlerFactory("ObjectDiagram"));
		registerDiagram("Package", new DiagramHandlerFactory("PackageDiagram"));
		registerDiagram("Use Case", new DiagramHandlerFactory("UseCaseDiagram"));
		registerDiagram("Collaboration", new DiagramHandlerFactory("CommunicationDiagram"));
		registerDiagram("Sequence", new DiagramHandlerFactory("InteractionDiagram"));
		registerDiagram("Timing", timingDiagram == null ? (timingDiagram = loadClass("v.dji")) : timingDiagram);
		registerDiagram("Statechart", new DiagramHandlerFactory("StateDiagram"));
		registerDiagram("Activity", new DiagramHandlerFactory("ActivityDiagram"));
		registerDiagram("Component", new DiagramHandlerFactory("ComponentDiagram"));
		registerDiagram("Deployment", new DiagramHandlerFactory("DeploymentDiagram"));
		registerDiagram("CompositeStructure", new DiagramHandlerFactory("CompositeStructureDiagram"));
		registerDiagram("InteractionOverview", new DiagramHandlerFactory("InteractionOverviewDiagram"));
		// Custom takes a factory constructed with no arguments, unlike the other diagram entries.
		registerDiagram("Custom", new CustomDiagramHandlerFactory());
	}

	/**
	 * The entry's kind is stored without a check; an unusable entry surfaces only when instantiate
	 * logs a warning at lookup time.
	 */
	private void registerElement(String elementName, Object elementBundleHandler) {
		elementCreators.put(elementName, elementBundleHandler);
	}

	private void registerRelation(String elementName,
			Object relationBundleHandler) {
		relationCreators.put(elementName, relationBundleHandler);
	}

	private void registerDiagram(String elementName,
			Object diagramBundleHandler) {
		diagramCreators.put(elementName, diagramBundleHandler);
	}

	/**
	 * This is the only register method that checks the entry up front; a bad entry is logged but
	 * still stored, so createImporter later returns null for it.
	 */
	private void registerImporter(String elementName, Object importer) {
		if (!(importer instanceof Class) && !(importer instanceof HandlerFactory)) {
			Log.error("Unknown Importer registered: " + elementName + ", "
					+ importer);
		}
		elementImporters.put(elementName, importer);
	}

	private void registerLink(String elementName, Object importer) {
		linkImporters.put(elementName, importer);
	}

	/**
	 * Converts a table entry into a handler for source o. A null entry, meaning the type was never
	 * registered, gives null without logging. A Class is instantiated anew on every call through
	 * its no-argument constructor, and any failure is logged and gives null. A HandlerFactory
	 * receives the source object, so one factory class can serve many types through its
	 * constructor argument. Any other entry is logged as a warning and gives null.
	 */
	private ImportHandler instantiate(Object o, Object handler) {
		if (handler != null) {
			if (handler instanceof Class) {
				try {
					return (ImportHandler) ((Class) handler).newInstance();
				} catch (Exception ex) {
					Log.exception(ex);
					return null;
				}
			} else if (handler instanceof HandlerFactory) {
				return ((HandlerFactory)handler).create(o);
			} else {
				Log.warn(">>> Unknown Handler: " + handler);
			}
		}
		return null;
	}

	/**
	 * Looks up by the element's type string. The cast sits inside the try, so a handler of another
	 * kind throws ClassCastException, which is logged and mapped to null; callers must handle null
	 * for unknown or failed types.
	 */
	public ElementHandler createElement(SourceElement e) {
		Object handler = elementCreators.get(e.getType());
		ImportHandler handle = instantiate(e, handler);
		if (handle != null) {
			try {
				return (ElementHandler) handle;
			} catch (Exception ex) {
				Log.exception(ex);
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Follows the same lookup, instantiate and cast steps against the relation table, keyed by the
	 * relation's type.
	 */
	public RelationHandler createRelation(SourceRelation r) {
		Object handler = relationCreators.get(r.getType());
		ImportHandler handle = instantiate(r, handler);
		if (handle != null) {
			try {
				return (RelationHandler) handle;
			} catch (Exception ex) {
				Log.exception(ex);
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Diagram counterpart of the steps above: for example, a source diagram typed Statechart gets
	 * a handler from the StateDiagram factory, while an unregistered type yields null.
	 */
	public DiagramHandler createDiagram(SourceDiagram e) {
		Object handler = diagramCreators.get(e.getType());
		ImportHandler handle = instantiate(e, handler);
		if (handle != null) {
			try {
				return (DiagramHandler) handle;
			} catch (Exception ex) {
				Log.exception(ex);
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * The key is the type of the request's wrapped element, not of the request itself, while the
	 * whole request is what a factory receives.
	 */
	public ElementImporter createImporter(ElementImportRequest elem) {
		Object handler = elementImporters.get(elem.getElement().getType());
		ImportHandler handle = instantiate(elem, handler);
		if (handle != null) {
			try {
				return (ElementImporter) handle;
			} catch (Exception ex) {
				Log.exception(ex);
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Returns null early when the request carries no relation, since the key is that relation's
	 * type; otherwise it follows the same steps as the other create methods.
	 */
	public LinkImporter createLink(LinkImportRequest link) {
		if (link.getRelation() == null) {
			return null;
		}
		Object handler = linkImporters.get(link.getRelation().getType());
		ImportHandler handle = instantiate(link, handler);
		if (handle != null) {
			try {
				return (LinkImporter) handle;
			} catch (Exception ex) {
				Log.exception(ex);
				return null;
			}
		} else {
			return null;
		}
	}
	
	/**
	 * The three fallback methods ignore their argument and return a new default object on every
	 * call.
	 */
	public FallbackHandler createFallbackHandler(FallbackHandlerSource elem) {
		return new DefaultFallbackHandler();
	}
	
	public FallbackRenderer createFallbackRenderer(FallbackRendererSource elem) {
		return new DefaultFallbackRenderer();
	}
	
	public FallbackPainter createFallbackPainter(FallbackPainterSource elem) {
		return new DefaultFallbackPainter();
	}

	/**
	 * Starts the cache of loaded handler and importer classes, shared across all registry
	 * instances. Each field stays null until the constructor first needs it; this one backs Class,
	 * Signal and Part.
	 */
	static Class classHandler;

	static Class interfaceHandler;

	static Class objectHandler;

	static Class centralBufferNodeHandler;

	static Class actionPinHandler;

	static Class collaborationHandler;

	static Class eventHandler;

	static Class actorHandler;

	static Class portHandler;

	static Class providedInterfaceHandler;

	static Class requiredInterfaceHandler;

	static Class sequenceHandler;

	static Class interactionFragmentHandler;

	static Class interactionOccurrenceHandler;

	static Class timeLineHandler;

	static Class stateHandler;

	static Class stateNodeHandler;

	static Class synchronizationHandler;

	static Class activityPartitionHandler;

	static Class nodeHandler;

	static Class requirementHandler;

	static Class screenHandler;

	static Class guiElementHandler;

	/**
	 * Importer caches follow; this one backs both the Class and Signal importers.
	 */
	static Class classImporter;

	static Class interfaceImporter;

	static Class packageImporter;

	static Class objectImporter;

	static Class actionPinImporter;
	
	static Class collaborationImporter;
	
	static Class eventImporter;
	
	static Class actorImporter;
	
	static Class providedInterfaceImporter;
	
	static Class requiredInterfaceImporter;
	
	static Class sequenceImporter;
	
	static Class timeLineImporter;
	
	static Class stateImporter;
	
	static Class stateNodeImporter;
	
	static Class synchronizationImporter;

	static Class activityPartitionImporter;

	/**
	 * Backs the Node, Device and ExecutionEnvironment importers.
	 */
	static Class nodeImporter;

	static Class guiElementImporter;
	
	/**
	 * Relation and link caches follow; each backs exactly one key in its table.
	 */
	static Class associationRelation;

	static Class objectFlowRelation;

	static Class controlFlowRelation;

	static Class useCaseRelation;

	static Class assemblyRelation;

	static Class sequenceRelation;

	static Class stateFlowRelation;
	
	static Class associationLink;

	static Class useCaseLink;

	static Class assemblyLink;

	static Class sequenceLink;
	
	/**
	 * Backs the Timing diagram entry.
	 */
	static Class timingDiagram;

	/**
	 * Resolves a fully qualified name through Class.forName, which also initializes the class. A
	 * missing class is rethrown as NoClassDefFoundError with the original exception as its cause,
	 * so the registry constructor fails with an Error rather than a checked exception, and the
	 * static field stays null for a later attempt.
	 */
	static Class loadClass(String klass) {
		try {
			return Class.forName(klass);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
	
}
