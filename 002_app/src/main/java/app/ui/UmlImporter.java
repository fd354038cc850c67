/*
 * Imports a UML model from an XML file into a project and shows a report log afterwards. Parsing
 * creates one handler per XML element with a registered name and indexes it by computed key. The
 * importer then runs prepare, process, bind and finish passes over all handlers, followed by
 * post-processors. Handlers call back into the resolve and find methods. These reuse an element
 * already built by a handler, or one recorded in the project's id map, before creating a new one.
 */
package app.ui;

import java.awt.Component;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class UmlImporter implements ImportContext {
    /**
     * Handlers are keyed by their computed key and split by what they register: model elements
     * here, diagrams in nodeHandlers, diagram elements in diagramHandlers. One handler may sit in
     * several maps. A later handler with the same key replaces the earlier one in a map, while
     * allHandlers keeps both.
     */
    private Map elementHandlers = new HashMap();
    private Map nodeHandlers = new HashMap();
    private Map diagramHandlers = new HashMap();
    /**
     * Every created handler, in the order processHandler saw it. This order drives all four
     * passes.
     */
    private Collection allHandlers = new ArrayList();

    /**
     * XML element name mapped to a fully qualified handler class name; the constructor fills it.
     */
    private Map handlerClassNames = new HashMap();

    private final Project2 project;
    private final boolean keepExisting;
    private final boolean ignoreLayout;

    private final MessageLog log;
    /**
     * Maps source ids from the file to ids of elements in the project. It is bound to the project
     * in the constructor, and importFile releases it into the project only after parsing returns.
     */
    private final IdMap importedIds;

    private final Component parentComponent;

    private final Map pendingById = new HashMap();
    /**
     * Each entry runs once, in registration order, after the finish pass.
     */
    private final Collection postProcessors = new ArrayList();

    private Collection visitedIds = new HashSet();

    private IdGenerator idGenerator = new IdGenerator();

    public final Component getComponent() {
        return parentComponent;
    }

    public final Project2 getProject() {
        return project;
    }

    public IdGenerator getIdGenerator() {
        return idGenerator;
    }

    public final boolean isKeepExisting() {
        return keepExisting;
    }

    public final boolean isIgnoreLayout() {
        return ignoreLayout;
    }

    /**
     * The suppression flag and auto-update state are captured before being changed and restored in
     * nested finally blocks, so they come back even if the report throws. Any Throwable from
     * construction, parsing or id release is logged rather than propagated, and the report is
     * still shown.
     */
    public static void importFile(Project2 project, File file, boolean keepExisting, boolean ignoreLayout, Component parentComponent, ExportCallback exportCallback, ProgressTracker progress) {
        boolean old = UiFlags.isSuppressed();

        UiFlags.setSuppressed(true);
        try {
            boolean autoUpdating = project.isAutoUpdating();
            try {
                project.setAutoUpdating(false);

                MessageLog log = new MessageLog();
                try {
                    UmlImporter importer = new UmlImporter(project, keepExisting, ignoreLayout, log, parentComponent);
                    importer.parseFile(file, progress);
                    // Skipped when a Throwable escapes construction or parsing, so ids are
                    // released only for a run that returned normally.
                    importer.importedIds.release(project);
                }
                catch (Throwable ex) {
                    log.add((LogSource) new XmlProvider(ex, true));
                }
                // Report success only when nothing else was logged
                if (log.size() == 0) {
                    log.add(new LogSource(1, Localizer.getInstance().translate("Visual UML Importing Completed.")));
                }
                ImportReport.show(parentComponent, log, exportCallback, project, "visualumlimporter.VisualUML.log", Localizer.getInstance().translate("Visual UML Importer"));
            }
            finally {
                project.setAutoUpdating(autoUpdating);
            }
        }
        finally {
            UiFlags.setSuppressed(old);
        }
    }

    private UmlImporter(Project2 project, boolean keepExisting, boolean ignoreLayout, MessageLog log, Component parentComponent) {
        this.project = project;
        this.keepExisting = keepExisting;
        this.ignoreLayout = ignoreLayout;
        this.log = log;
        this.parentComponent = parentComponent;

        importedIds = new IdMap("saimporter/importedIds");
        // The map is bound here, before any handler runs, because every resolve and find call
        // during the passes goes through it.
        importedIds.bind(project);

        // Maps XML element names to the handler classes that import them
        registerHandler("model", modelClass == null ? (modelClass = classForName("v.aqzl")) : modelClass);
        registerHandler("package", packageClass == null ? (packageClass = classForName("v.cbhn")) : packageClass);
        registerHandler("class", classClass == null ? (classClass = classForName("v.dgd")) : classClass);
        registerHandler("attribute", attributeClass == null ? (attributeClass = classForName("v.vhv")) : attributeClass);
        registerHandler("operation", operationClass == null ? (operationClass = classForName("v.chcl")) : operationClass);
        registerHandler("parameter", parameterClass == null ? (parameterClass = classForName("v.bpxk")) : parameterClass);
        registerHandler("naryassociation", naryAssociationClass == null ? (naryAssociationClass = classForName("v.cjdk")) : naryAssociationClass);
        registerHandler("actor", actorClass == null ? (actorClass = classForName("v.bpdh")) : actorClass);
        registerHandler("usecase", useCaseClass == null ? (useCaseClass = classForName("v.bfsb")) : useCaseClass);
        registerHandler("association", associationClass == null ? (associationClass = classForName("v.btte")) : associationClass);
        registerHandler("generalization", generalizationClass == null ? (generalizationClass = classForName("v.evx")) : generalizationClass);
        registerHandler("dependency", dependencyClass == null ? (dependencyClass = classForName("v.buqa")) : dependencyClass);
        registerHandler("object", objectClass == null ? (objectClass = classForName("v.bwod")) : objectClass);
        registerHandler("frame", frameClass == null ? (frameClass = classForName("v.arwl")) : frameClass);
        registerHandler("message", messageClass == null ? (messageClass = classForName("v.kcq")) : messageClass);
        registerHandler("state", stateClass == null ? (stateClass = classForName("v.asbd")) : stateClass);
        registerHandler("transition", transitionClass == null ? (transitionClass = classForName("v.abjv")) : transitionClass);
        registerHandler("activity", activityClass == null ? (activityClass = classForName("v.bgbe")) : activityClass);
        registerHandler("decision", decisionClass == null ? (decisionClass = classForName("v.qyz")) : decisionClass);
        registerHandler("signal", signalClass == null ? (signalClass = classForName("v.wgt")) : signalClass);
        registerHandler("synchbar", synchBarClass == null ? (synchBarClass = classForName("v.bbxo")) : synchBarClass);
        registerHandler("flow", flowClass == null ? (flowClass = classForName("v.xdf")) : flowClass);
        registerHandler("collaboration", collaborationClass == null ? (collaborationClass = classForName("v.ccbz")) : collaborationClass);
        registerHandler("component", componentClass == null ? (componentClass = classForName("v.apkv")) : componentClass);
        registerHandler("node", nodeClass == null ? (nodeClass = classForName("v.niy")) : nodeClass);
        registerHandler("taggedvalue", taggedValueClass == null ? (taggedValueClass = classForName("v.bnxk")) : taggedValueClass);

        // Diagram-side names follow. A repeated name would overwrite the earlier entry, and every
        // name listed here is distinct.
        registerHandler("diagram", diagramClass == null ? (diagramClass = classForName("v.aykh")) : diagramClass);
        registerHandler("diagrampackage", diagramPackageClass == null ? (diagramPackageClass = classForName("v.acru")) : diagramPackageClass);
        registerHandler("diagramclass", diagramClassClass == null ? (diagramClassClass = classForName("v.ceip")) : diagramClassClass);
        registerHandler("diagramnaryassociation", diagramNaryAssociationClass == null ? (diagramNaryAssociationClass = classForName("v.ccc")) : diagramNaryAssociationClass);
        registerHandler("diagramactor", diagramActorClass == null ? (diagramActorClass = classForName("v.bngv")) : diagramActorClass);
        registerHandler("diagramusecase", diagramUseCaseClass == null ? (diagramUseCaseClass = classForName("v.qxl")) : diagramUseCaseClass);
        registerHandler("diagramassociation", diagramAssociationClass == null ? (diagramAssociationClass = classForName("v.beld")) : diagramAssociationClass);
        registerHandler("diagramgeneralization", diagramGeneralizationClass == null ? (diagramGeneralizationClass = classForName("v.avvp")) : diagramGeneralizationClass);
        registerHandler("diagramdependency", diagramDependencyClass == null ? (diagramDependencyClass = classForName("v.bsfr")) : diagramDependencyClass);
        registerHandler("diagramobject", diagramObjectClass == null ? (diagramObjectClass = classForName("v.brnr")) : diagramObjectClass);
        registerHandler("diagramframe", diagramFrameClass == null ? (diagramFrameClass = classForName("v.vsd")) : diagramFrameClass);
        registerHandler("diagrammessage", diagramMessageClass == null ? (diagramMessageClass = classForName("v.ckxf")) : diagramMessageClass);
        registerHandler("diagramstate", diagramStateClass == null ? (diagramStateClass = classForName("v.agpb")) : diagramStateClass);
        registerHandler("diagramtransition", diagramTransitionClass == null ? (diagramTransitionClass = classForName("v.jso")) : diagramTransitionClass);
        registerHandler("diagramactivity", diagramActivityClass == null ? (diagramActivityClass = classForName("v.anmo")) : diagramActivityClass);
        registerHandler("diagramdecision", diagramDecisionClass == null ? (diagramDecisionClass = classForName("v.hov")) : diagramDecisionClass);
        registerHandler("diagramsignal", diagramSignalClass == null ? (diagramSignalClass = classForName("v.zsg")) : diagramSignalClass);
        registerHandler("diagramsynchbar", diagramSynchBarClass == null ? (diagramSynchBarClass = classForName("v.antr")) : diagramSynchBarClass);
        registerHandler("diagramflow", diagramFlowClass == null ? (diagramFlowClass = classForName("v.aivq")) : diagramFlowClass);
        registerHandler("diagramcollaboration", diagramCollaborationClass == null ? (diagramCollaborationClass = classForName("v.acrz")) : diagramCollaborationClass);
        registerHandler("diagramcomponent", diagramComponentClass == null ? (diagramComponentClass = classForName("v.svj")) : diagramComponentClass);
        registerHandler("diagramnode", diagramNodeClass == null ? (diagramNodeClass = classForName("v.avyq")) : diagramNodeClass);
        registerHandler("lifeline", lifelineClass == null ? (lifelineClass = classForName("v.awri")) : lifelineClass);
        registerHandler("activation", activationClass == null ? (activationClass = classForName("v.cgay")) : activationClass);
        registerHandler("note", noteClass == null ? (noteClass = classForName("v.bctu")) : noteClass);
        registerHandler("usecasesystemboundary", useCaseSystemBoundaryClass == null ? (useCaseSystemBoundaryClass = classForName("v.bihn")) : useCaseSystemBoundaryClass);
        registerHandler("swimlanegroup", swimlaneGroupClass == null ? (swimlaneGroupClass = classForName("v.awwg")) : swimlaneGroupClass);
    }

    /**
     * Stores only the name. createHandler loads the class again through this class's loader for
     * each element.
     */
    private final void registerHandler(String name, Class handlerClass) {
        handlerClassNames.put(name, handlerClass.getName());
    }

    /**
     * An element whose name is not registered yields null, and handle then runs no parse for it.
     * Any failure in loading, instantiating, casting or registering the handler goes to the error
     * log, not the user report, and also yields null without stopping the import.
     */
    private final ElementDefinition createHandler(XmlElement element, ElementDefinition parent) {
        String className = (String)handlerClassNames.get(element.getName());
        if (className != null) {
            try {
                ElementDefinition handler = (ElementDefinition)getClass().getClassLoader().loadClass(className).newInstance();
                return processHandler(handler, element, parent);
            }
            catch (Exception ex) {
                Logs.error(">>> failed to create handler: " + className);
                Logs.error(ex);
                return null;
            }
        }
        else {
            return null;
        }
    }

    /**
     * The key is computed once and indexes up to three maps. The handler joins allHandlers
     * whatever it registers. initialize runs only after registration, so the handler can already
     * be found under its key while it initializes.
     */
    public ElementDefinition processHandler(ElementDefinition handler, XmlElement element, ElementDefinition parent) {
        String id = handler.computeKey(element, parent);
        if (handler.registersModelElement()) {
            elementHandlers.put(id, handler);
        }
        if (handler.registersDiagram()) {
            nodeHandlers.put(id, handler);
        }
        if (handler.registersDiagramElement()) {
            diagramHandlers.put(id, handler);
        }
        allHandlers.add(handler);
        handler.initialize(id, element, parent);
        return handler;
    }

    /**
     * Called for the root with a null parent. Because parse receives this importer, a handler can
     * call handle again for nested elements, which adds more handlers to allHandlers.
     */
    public ElementDefinition handle(XmlElement element, ElementDefinition parent) {
        ElementDefinition handler = createHandler(element, parent);
        if (handler != null) {
            handler.parse(element, parent, this);
        }
        return handler;
    }

    /**
     * A parse failure is written to the report as a level 2 entry. The passes still run over the
     * handlers created before the failure, which may be none.
     */
    private final void parseFile(File file, ProgressTracker progress) {
        progress.setStatus(Localizer.getInstance().translate("Preparing..."));
        progress.setMaximum(1);
        progress.setMinimum(0);
        progress.setProgress(0);

        File input = file;
        try {
            XmlDocument doc = new XmlDocument();
            doc.setNamespaceAware(true);
            XmlElement element = doc.parse(input).getRootElement();
            handle(element, null);
        }
        catch (Exception ex) {
            log.add(new LogSource(2, Localizer.getInstance().translate("Failed to parse file: ") + input.getPath()));
            Logs.error(ex);
        }

        // Order matters. Every handler is prepared before any is processed, all are processed
        // before any is bound, and all are bound before any is finished. Each pass can therefore
        // rely on the previous one having run on every handler.
        bindElements(progress);
        processElements(progress);
        linkElements(progress);
        finalizeElements(progress);

        // Post-processors run only after all four passes, each receiving this importer.
        PostProcessor[] processors = new PostProcessor[postProcessors.size()];
        postProcessors.toArray(processors);
        int count = processors == null ? 0 : processors.length;
        for (int i = 0; i < count; i++) {
            processors[i].postProcess(this);
        }
    }

    private void bindElements(ProgressTracker progress) {
        // Each pass works on an array snapshot of allHandlers. A handler added while a pass runs
        // is not visited in that pass. Progress is reported by index, so it ends at count - 1.
        ElementDefinition[] handlers = new ElementDefinition[allHandlers.size()];
        allHandlers.toArray(handlers);

        int count = handlers.length;

        progress.setStatus(Localizer.getInstance().translate("Preparing..."));
        progress.setMaximum(count);
        progress.setMinimum(0);
        progress.setProgress(0);

        for (int i = 0; i < count; i++) {
            ElementDefinition handler = handlers[i];
            progress.setProgress(i);
            handler.prepare(this);
        }
    }

    private void processElements(ProgressTracker progress) {
        ElementDefinition[] handlers = new ElementDefinition[allHandlers.size()];
        allHandlers.toArray(handlers);

        int count = handlers.length;

        progress.setStatus(Localizer.getInstance().translate("Processing..."));
        progress.setMaximum(count);
        progress.setMinimum(0);
        progress.setProgress(0);

        for (int i = 0; i < count; i++) {
            ElementDefinition handler = handlers[i];
            // Each handler is processed at most once. One already processed through processElement
            // is skipped here. Setting the flag before process makes a recursive request for the
            // same handler return at once. Top-level calls pass null parent, self and property.
            if (!handler.isVisited()) {
                progress.setProgress(i);
                handler.setVisited(true);
                handler.process(this, null, null, null);
            }
        }
    }

    /**
     * Lets a handler process another one on demand with its own context. A null handler, or one
     * already visited, is ignored.
     */
    public void processElement(ElementDefinition handler, ElementDefinition parent, ModelElement2 self, ElementProperty property) {
        if (handler != null && !handler.isVisited()) {
            handler.setVisited(true);
            handler.process(this, parent, self, property);
        }
    }

    private void linkElements(ProgressTracker progress) {
        ElementDefinition[] handlers = new ElementDefinition[allHandlers.size()];
        allHandlers.toArray(handlers);

        int count = handlers.length;

        progress.setStatus(Localizer.getInstance().translate("Processing..."));
        progress.setMaximum(count);
        progress.setMinimum(0);
        progress.setProgress(0);

        for (int i = 0; i < count; i++) {
            ElementDefinition handler = handlers[i];
            progress.setProgress(i);
            handler.bind(this);
        }
    }

    private void finalizeElements(ProgressTracker progress) {
        ElementDefinition[] handlers = new ElementDefinition[allHandlers.size()];
        allHandlers.toArray(handlers);

        int count = handlers.length;

        progress.setStatus(Localizer.getInstance().translate("Finalizing..."));
        progress.setMaximum(count);
        progress.setMinimum(0);
        progress.setProgress(0);

        for (int i = 0; i < count; i++) {
            ElementDefinition handler = handlers[i];
            progress.setProgress(i);
            handler.finish(this);
        }
    }

    public void addPostProcessor(PostProcessor processor) {
        postProcessors.add(processor);
    }

    /**
     * Error entries are logged at level 2, while the success message in importFile uses level 1.
     */
    public void reportModelError(ModelElement2 self, String message, XmlElement element) {
        log.add(new ModelLogEntry(self, project.getRepository(), 2, message, element));
    }

    public void reportError(ElementError error, XmlElement element) {
        log.add(new ModelLogEntry(error, project.getRepository(), element));
    }

    public void reportDiagramError(DiagramElement self, String message, XmlElement element) {
        log.add(new DiagramLogEntry(self, project.getRepository(), 2, message, element));
    }

    /**
     * Plain messages are also logged at level 2, so any call leaves the log non-empty and
     * suppresses the completion message.
     */
    public void reportMessage(String message) {
        log.add(new LogSource(2, message));
    }

    /**
     * Picks the owner for a possible new element. A sequence diagram's interaction owner comes
     * first, otherwise the context handler's model element. If that is null, it walks up to the
     * nearest InteractionElement handler and uses its diagram's owner, stopping there even when
     * that handler has no diagram. With no context handler, the owner is null and a missing
     * element is created in the repository.
     */
    public final ModelElement2 findOrCreateModelElement(String exportId, String type, ElementDefinition contextHandler) {
        ModelElement2 self;
        if (contextHandler != null) {
            if (contextHandler.getDiagram() instanceof SequenceDiagramEditor) {
                self = ((SequenceDiagramEditor)contextHandler.getDiagram()).getInteractionOwner(true);
            }
            else {
                self = contextHandler.getModelElement();
            }
            if (self == null) {
                ElementDefinition handler = contextHandler;
                while (handler != null) {
                    if (handler instanceof InteractionElement) {
                        Diagram2 diagram = handler.getDiagram();
                        if (diagram != null) {
                            if (diagram instanceof SequenceDiagramEditor) {
                                self = ((SequenceDiagramEditor)diagram).getInteractionOwner(true);
                            }
                            else {
                                self = diagram.getOwnerElement();
                            }
                        }
                        break;
                    }
                    handler = handler.getParent();
                }
            }
        }
        else {
            self = null;
        }
        return resolveModelElement(exportId, type, self, null);
    }

    /**
     * An existing element is reused only when its model type equals type. A found element of
     * another type is passed over, and the source id is then mapped to the new element. A null
     * type never creates anything and returns null. The new element goes under self only when self
     * is a NestedModelElement, otherwise into the repository. A ChoiceProperty or PropertyValue is
     * set to it and a CollectionProperty gets it appended.
     */
    public final ModelElement2 resolveModelElement(String sourceId, String type, ModelElement2 self, ElementProperty property) {
        ModelElement2 result = lookupModelElement(sourceId, self, property);
        if (result != null && result.getModelType().equals(type)) {
            return result;
        }
        else if (type == null) {
            return null;
        }
        else {
            if (self != null && self instanceof NestedModelElement) {
                ModelElement2 element = self.createChild(type);
                if (property != null) {
                    if (property instanceof ChoiceProperty) {
                        ((ChoiceProperty)property).setValue(element);
                    }
                    else if (property instanceof CollectionProperty) {
                        ((CollectionProperty)property).getList().add(element);
                    }
                    else if (property instanceof PropertyValue) {
                        ((PropertyValue)property).setValue(element);
                    }
                }
                importedIds.put(sourceId, element);
                return element;
            }
            else {
                ModelElement2 element = project.getRepository().createElement(type);
                if (property != null) {
                    if (property instanceof ChoiceProperty) {
                        ((ChoiceProperty)property).setValue(element);
                    }
                    else if (property instanceof CollectionProperty) {
                        ((CollectionProperty)property).getList().add(element);
                    }
                    else if (property instanceof PropertyValue) {
                        ((PropertyValue)property).setValue(element);
                    }
                }
                importedIds.put(sourceId, element);
                return element;
            }
        }
    }

    /**
     * A found diagram of the same type is reused. A new diagram is created and put in the id map
     * only when none matches. In both cases the diagram is added under parent when its owner
     * differs, so a re-import can move an existing diagram.
     */
    public final Diagram2 resolveDiagram(String sourceId, String type, ModelElement2 parent) {
        Diagram2 result = findDiagram(sourceId);
        if (result != null && result.getDiagramType().equals(type)) {
            if (parent != null && result.getOwnerElement() != parent) {
                parent.addSubDiagram(result);
            }
            return result;
        }
        else {
            Diagram2 diagram = project.getRepository().createDiagram(type);
            importedIds.put(sourceId, diagram);
            if (parent != null && diagram.getOwnerElement() != parent) {
                parent.addSubDiagram(diagram);
            }
            return diagram;
        }
    }

    /**
     * When nothing matching exists, the diagram is taken from the context handler or the nearest
     * ancestor handler that has one. contextHandler is required, and some handler in that chain
     * must hold a diagram before the element can be created.
     */
    public final DiagramElement resolveDiagramElement(String sourceId, String type, ElementDefinition contextHandler) {
        DiagramElement result = findDiagramElement(sourceId);
        if (result != null && result.getType().equals(type)) {
            return result;
        }
        else {
            Diagram2 diagram = contextHandler.getDiagram();
            if (diagram == null) {
                ElementDefinition parent = contextHandler.getParent();
                while (diagram == null && parent != null) {
                    diagram = parent.getDiagram();
                    parent = parent.getParent();
                }
            }
            DiagramElement element = diagram.createDiagramElement(type, true);
            importedIds.put(sourceId, element);
            return element;
        }
    }

    /**
     * Lookup only, with no parent or property fallback; it never creates anything.
     */
    public final ModelElement2 findModelElement(String sourceId) {
        return lookupModelElement(sourceId, null, null);
    }

    /**
     * Only handlers that register model elements are found here.
     */
    public ElementDefinition getHandler(String id) {
        return (ElementDefinition)elementHandlers.get(id);
    }

    /**
     * The handler registered under the source id wins when it has already built its element.
     * Otherwise the id map translates the source id, and the repository, then the parent's
     * children, then the property's current value or list are searched. For example, an element
     * whose handler has not built it yet can still be found through its id map entry.
     */
    private final ModelElement2 lookupModelElement(String sourceId, ModelElement2 parent, ElementProperty property) {
        ModelElement2 result;
        ElementDefinition handler = (ElementDefinition)elementHandlers.get(sourceId);
        if (handler != null && handler.getModelElement() != null) {
            return handler.getModelElement();
        }
        String targetId = importedIds.lookupId(sourceId);
        result = project.getRepository().findElementById(targetId);
        if (result == null && parent != null) {
            result = parent.getChildById(targetId);
        }
        if (result == null && property != null) {
            if (property instanceof ChoiceProperty) {
                ModelElement2 current = ((ChoiceProperty)property).getValue();
                if (current != null && current.getId().equals(targetId)) {
                    result = current;
                }
            }
            else if (property instanceof CollectionProperty) {
                MetaModelElement list = ((CollectionProperty)property).getList();
                if (list != null) {
                    result = list.getById(targetId);
                }
            }
        }
        return result;
    }

    /**
     * Same two steps for diagrams: the handler's diagram first, then the mapped diagram id in the
     * repository's diagram list.
     */
    public final Diagram2 findDiagram(String sourceId) {
        Diagram2 result;
        ElementDefinition handler = (ElementDefinition)nodeHandlers.get(sourceId);
        if (handler != null && handler.getDiagram() != null) {
            return handler.getDiagram();
        }
        else {
            String targetId = importedIds.lookupDiagramId(sourceId);
            Repository rep = project.getRepository();
            result = rep.getDiagrams().findDiagramById(targetId);
            return result;
        }
    }

    /**
     * Same two steps for diagram elements: the handler's element first, then the mapped id
     * searched across the repository's diagrams.
     */
    public final DiagramElement findDiagramElement(String sourceId) {
        DiagramElement result;
        ElementDefinition handler = (ElementDefinition)diagramHandlers.get(sourceId);
        if (handler != null && handler.getDiagramElement() != null) {
            return handler.getDiagramElement();
        }
        else {
            String targetId = importedIds.lookupDiagramElementId(sourceId);
            Repository rep = project.getRepository();
            result = rep.getDiagrams().findDiagramElementById(targetId);
            return result;
        }
    }

    /**
     * Per-JVM cache of handler classes, filled lazily by the constructor.
     */
    static Class modelClass;
    static Class packageClass;
    static Class classClass;
    static Class attributeClass;
    static Class operationClass;
    static Class parameterClass;
    static Class naryAssociationClass;
    static Class actorClass;
    static Class useCaseClass;
    static Class associationClass;
    static Class generalizationClass;
    static Class dependencyClass;
    static Class objectClass;
    static Class frameClass;
    static Class messageClass;
    static Class stateClass;
    static Class transitionClass;
    static Class activityClass;
    static Class decisionClass;
    static Class signalClass;
    static Class synchBarClass;
    static Class flowClass;
    static Class collaborationClass;
    static Class componentClass;
    static Class nodeClass;
    static Class taggedValueClass;
    static Class diagramClass;
    static Class diagramPackageClass;
    static Class diagramClassClass;
    static Class diagramNaryAssociationClass;
    static Class diagramActorClass;
    static Class diagramUseCaseClass;
    static Class diagramAssociationClass;
    static Class diagramGeneralizationClass;
    static Class diagramDependencyClass;
    static Class diagramObjectClass;
    static Class diagramFrameClass;
    static Class diagramMessageClass;
    static Class diagramStateClass;
    static Class diagramTransitionClass;
    static Class diagramActivityClass;
    static Class diagramDecisionClass;
    static Class diagramSignalClass;
    static Class diagramSynchBarClass;
    static Class diagramFlowClass;
    static Class diagramCollaborationClass;
    static Class diagramComponentClass;
    static Class diagramNodeClass;
    static Class lifelineClass;
    static Class activationClass;
    static Class noteClass;
    static Class useCaseSystemBoundaryClass;
    static Class swimlaneGroupClass;

    /**
     * Turns a checked ClassNotFoundException into a NoClassDefFoundError carrying the original as
     * its cause, so callers need no throws clause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}
