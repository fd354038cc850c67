package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The element types of the model by name: the class of each and its attributes. The repository
 * creates and loads elements of the types registered here.
 */
public final class SchemaRegistry {

    /**
     * Built when the class is loaded, so every type below is registered before the first
     * getInstance returns.
     */
    private static final SchemaRegistry INSTANCE = new SchemaRegistry();

    /**
     * One type per name: registering a name again replaces its type, but the LinkedHashMap keeps
     * the name where it first came, so getTypeNames lists names in order of first registration.
     */
    private final Map<String, ElementType2> types = new LinkedHashMap<String, ElementType2>();

    /**
     * Java runs the field initializers and the instance blocks below, in textual order, before
     * this body, so any name the body registers again ends with the body's type.
     */
    private SchemaRegistry() {
        // Types registered with no attributes carry none, not even the common ones.
        register(PmStatus.class, "PMStatus");
        register(PmPriority.class, "PMPriority");
        register(PmPhase.class, "PMPhase");
        register(AnalysisCompositionModel.class, AnalysisCompositionModel.MODEL_TYPE);
        // the categories of influencing organizations of a business motivation model and the element
        // holding them (InfluencingOrganizationCategoryContainerImpl)
        register(ExtendedElementHandler.class, "BMMInfluencingOrganizationCategoryContainer");
        register(GenericModelElement.class, "BMMInfluencingOrganizationCategory");
        register(PmVersion.class, "PMVersion");
        register(PmIteration.class, "PMIteration");
        register(PmDiscipline.class, "PMDiscipline");
        register(PmDifficulty.class, "PMDifficulty");
        register(UseCaseRank.class, "UseCaseRank");
        // The second argument is the attribute's type code, as of() passes it; shared() places
        // these after the 18 common attributes.
        register(Ordering.class, "Ordering", shared(new MetaAttribute("flowCondition", 10)));
        // Passed straight to register rather than through shared, so References has this one
        // attribute and none of the common ones.
        register(ReferencesElement.class, "References", new MetaAttribute("references", 7));
        register(WorkItemImpl.class, "Variable", shared(new MetaAttribute("messageType", 9)));
        // The two participant attributes follow the 18 common ones, at indexes 18 and 19.
        register(Association.class, "BPParticipantAssociation",
                shared(new MetaAttribute("innerParticipant", 9), new MetaAttribute("outerParticipant", 9)));
        register(BPParticipant.class, "BPParticipant");
        register(BpEntity.class, "BPEntity");
        register(PmEntity.class, "Entity", shared(new MetaAttribute("entity", 9)));
        register(Resource.class, "BPResource");
        register(ResourceAssignmentExpression.class, "BPResourceAssignmentExpression");
        // Performer, Owner and Resource get the same three attributes; each call makes its own
        // array of them.
        register(Performer.class, "Performer", resourceAttributes());
        register(Owner.class, "Owner", resourceAttributes());
        register(ProjectResource.class, "Resource", resourceAttributes());
        // Password and Reset share one attribute list but have different classes.
        register(PasswordElement.class, "Password",
                shared(new MetaAttribute("elementId", 14), new MetaAttribute("value", 14)));
        register(WorkItem.class, "Reset",
                shared(new MetaAttribute("elementId", 14), new MetaAttribute("value", 14)));
        // shared with several arrays flattens them in order: DBTable gets the 18 common
        // attributes, then two elements, three texts and one number, 24 in all.
        register(DbTable.class, "DBTable", shared(of(MetaAttribute.ELEMENT, "discriminatorColumn", "versionColumn"),
                of(MetaAttribute.TEXT, "schema", "ddlClauses", "luwText"), of(MetaAttribute.NUMBER, "type")));
        // DBColumn has the 18 common attributes, then 3 numbers, 3 flags, 3 texts and 1 element;
        // registerOrmDetails later adds references.
        register(DbColumn.class, "DBColumn", shared(of(MetaAttribute.NUMBER, "type", "length", "scale"),
                of(MetaAttribute.FLAG, "primaryKey", "nullable", "unique"),
                of(MetaAttribute.TEXT, "defaultValue", "idGenerator", "idGeneratorParameters"),
                of(MetaAttribute.ELEMENT, "attribute")));
        // DBForeignKey gains more attributes in registerStereotypeBaseType and registerOrmDetails;
        // registering this name again after those calls would drop them.
        register(DeploymentNode.class, "DBForeignKey", shared(of(MetaAttribute.NUMBER, DeploymentNode.RELATIONSHIP_TYPE_KEY),
                of(MetaAttribute.TEXT, DeploymentNode.ALIAS_KEY, DeploymentNode.ON_UPDATE_KEY, DeploymentNode.ON_DELETE_KEY,
                        DeploymentNode.COMMENT_KEY, DeploymentNode.DESCRIPTION_KEY),
                of(MetaAttribute.ELEMENT, DeploymentNode.COLUMN_KEY, DeploymentNode.REFERENCED_COLUMN_KEY)));
        register(NoteModel.class, "Note", shared(of(MetaAttribute.TEXT, NoteModel.TEXT_KEY)));
        register(ZachmanCell.class, "ZachmanCell");
        register(ZachmanFramework.class, "ZachmanDiagram");
        register(EjbDeployDetail.class, EjbDeployDetail.TYPE,
                shared(of(MetaAttribute.TEXT, "displayName", "ejbClientJar", "smallIcon", "largeIcon", "description")));
        register(ReqIdElement.class, ReqIdElement.TYPE, shared(of(MetaAttribute.TEXT, ReqIdElement.REQ_ID_KEY,
                ReqIdElement.REQ_MODEL_ID_KEY, ReqIdElement.TEXT_KEY), of(MetaAttribute.NUMBER, ReqIdElement.LAST_NUMERIC_VALUE_KEY),
                of(MetaAttribute.FLAG, ReqIdElement.ALLOW_ID_KEY)));
        register(Bpid.class, BpidModel.TYPE, shared(of(MetaAttribute.TEXT, BpidModel.BP_ID_KEY,
                BpidModel.BP_MODEL_ID_KEY), of(MetaAttribute.NUMBER, BpidModel.LAST_NUMERIC_VALUE_KEY)));
        register(XsElementModel.class, XsElementModel.TYPE, shared(of(MetaAttribute.NUMBER, XsElementModel.NILLABLE_KEY,
                XsElementModel.BLOCK_KEY, XsElementModel.FORM_KEY)));
        // These diagram, node and edge types carry no attributes.
        register(Diagram2.class, Diagram2.MODEL_TYPE);
        register(InteractionDiagram.class, InteractionDiagram.TYPE);
        register(ErDiagram.class, ErDiagram.TYPE);
        register(CrcCardDiagram.class, CrcCardDiagram.TYPE);
        register(ActivityNode.class, ActivityNode.MODEL_TYPE);
        register(ControlFlowEdge.class, ControlFlowEdge.MODEL_TYPE);
        // The order of these calls matters: the three that follow add attributes to types
        // registered by registerUml and the lines above. For a name not yet registered,
        // getElementType gives null and addAttribute then throws.
        registerUml();
        registerTagDefinitions();
        registerStereotypeBaseType();
        registerOrmDetails();
        // Runs last in the body, after every instance block has run.
        registerDiagramElementKinds();
    }

    /** The UML element types, with the properties their readers (the code generator) use. */
    private void registerUml() {
        // Package is registered again below with ModelPackage; the loop's entry only fixes where
        // Package stands in getTypeNames.
        String[] containers = {"Package", "Subsystem", "Collaboration", "DataType",
            "TaggedValueContainer", "Comment"};
        for (int i = 0; i < containers.length; i++) {
            register(GenericModelElement.class, containers[i], uml());
        }
        // A package is a ModelPackage (the refactoring check leaves packages out of its name check).
        register(ModelPackage.class, "Package", uml());
        // The holder of an element's tagged values, and an ArchiMate specialization (the plug-in
        // API's IArchiMateSpecialization, ModelElementAdapter), with its plain documentation.
        register(TaggedValueContainer.class, TaggedValueContainerModel.TYPE, uml());
        register(ArchiMateSpecializationModel.class, ArchiMateSpecializationModel.TYPE,
                uml(of(MetaAttribute.TEXT, ArchiMateSpecializationModel.PLAIN_DOCUMENTATION_KEY)));
        register(SubDiagramElement.class, "Model", uml());
        register(StubElement.class, "Stereotype", uml(of(MetaAttribute.TEXT, "namespace", "handle")));
        // Class later gains templateParameters and ormDetail, from registerJavaCodeDetails and
        // registerOrmDetails, after these attributes.
        register(ClassModelElement.class, "Class", uml(of(MetaAttribute.NUMBER, "visibility"),
                of(MetaAttribute.FLAG, "abstract", "leaf", "root", "active", "sealed", "new", "shadow"),
                of(MetaAttribute.LIST, ConstraintPanel.CONSTRAINTS_KEY)));
        // The constraints a class's specification applies (ConstraintPanel).
        register(ConstraintModel.class, ConstraintModel.TYPE, uml(of(MetaAttribute.TEXT, ConstraintModel.SPECIFICATION_KEY)));
        register(GenericModelElement.class, "ForkNode", uml(of(MetaAttribute.NUMBER, "visibility"),
                of(MetaAttribute.FLAG, "mustIsolate", "leaf")));
        register(GenericModelElement.class, "TemplateParameter", uml(of(MetaAttribute.TEXT_OR_ELEMENT, "types")));
        // A timing frame's time instance (TimeInstanceHandler) and a link result (LinkResultReader),
        // read from XML: their texts, and the elements they name by id.
        register(GenericModelElement.class, "TimeInstance", uml(of(MetaAttribute.TEXT, "stimulus", "timeConstraint"),
                of(MetaAttribute.ELEMENT, "timeUnit", "stateCondition")));
        register(GenericModelElement.class, "BPLinkResult", uml(of(MetaAttribute.TEXT, "linkId"),
                of(MetaAttribute.ELEMENT, "processRef")));
        // Attribute later gains the Java and .NET details, the EJB column and injection
        // attributes, and ormDetail; they come after these in the type.
        register(AttributeModel.class, "Attribute", uml(of(MetaAttribute.NUMBER, "visibility", "scope"),
                of(MetaAttribute.TEXT_OR_ELEMENT, "type", "initialValue"),
                of(MetaAttribute.TEXT, "typeModifier", "multiplicity", "declarativeAttribute"),
                of(MetaAttribute.FLAG, "abstract", "leaf", "readOnly", "hasGetter", "hasSetter", "const", "new",
                        "volatile", "virtual", "override", "unsafe", "extern", "indexer", "withEvent", "shadow"),
                // its language-independent code detail (AssociationEndAttributes: a .NET one)
                of(MetaAttribute.OWNED_ELEMENT, "codeDetail")));
        // Operation later gains the Java and .NET detail attributes and cppDetail.
        register(OperationRef.class, "Operation", uml(
                of(MetaAttribute.NUMBER, "visibility", "scope", "methodKind", "operatorType"),
                of(MetaAttribute.TEXT_OR_ELEMENT, "returnType"),
                of(MetaAttribute.TEXT, "typeModifier", "returnTypeDocumentation"),
                of(MetaAttribute.FLAG, "abstract", "leaf", "query", "static", "override", "virtual", "sealed", "new",
                        "delegate", "unsafe", "extern", "overridable", "notOverridable", "overload", "shadow",
                        "declare"),
                of(MetaAttribute.OWNED_ELEMENT, "actionScriptCodeDetail")));
        // Built with shared rather than uml, so this detail has no stereotypes, tagged values or
        // relationship lists.
        register(CodeDetail.class, ActionScriptCodeDetailKeys.OPERATION_DETAIL_KEY,
                shared(of(MetaAttribute.FLAG, "final"), of(MetaAttribute.TEXT, "metadataTag")));
        register(ModelParameter.class, "Parameter", uml(of(MetaAttribute.NUMBER, "direction"),
                of(MetaAttribute.TEXT_OR_ELEMENT, "type", "defaultValue"),
                of(MetaAttribute.TEXT, "typeModifier", "multiplicity", "declarativeAttribute"),
                of(MetaAttribute.FLAG, "params", "paramArray", "optional")));
        // An association names its two ends' elements (from, to) and owns the end elements
        // (fromEnd, toEnd).
        register(ActorNode.class, "Association", uml(of(MetaAttribute.ELEMENT, "from", "to"),
                of(MetaAttribute.OWNED_ELEMENT, "fromEnd", "toEnd"), of(MetaAttribute.NUMBER, "visibility"),
                of(MetaAttribute.FLAG, "abstract")));
        // AssociationEnd later gains its EJB code detail, ormDetail and fetchMode.
        register(RelationshipEnd2.class, "AssociationEnd", uml(
                of(MetaAttribute.NUMBER, "visibility", "aggregationKind", "navigable"),
                of(MetaAttribute.TEXT, "multiplicity", "typeModifier"),
                of(MetaAttribute.FLAG, "static", "providePropertyGetterMethod", "providePropertySetterMethod")));
        // An association class links an association and the class that describes it (from, to).
        String[] relationships = {"Generalization", "Dependency", "AssociationClass"};
        for (int i = 0; i < relationships.length; i++) {
            // Each name gets its own type with the same attributes: the 22 of uml, plus from and
            // to, 24 in all.
            register(ModelBinding.class, relationships[i], uml(of(MetaAttribute.ELEMENT, "from", "to")));
        }
        // A realization also owns its .NET code detail (DotNetVirtualMethodPage: "virtual").
        register(ModelBinding.class, "Realization", uml(of(MetaAttribute.ELEMENT, "from", "to"),
                of(MetaAttribute.OWNED_ELEMENT, ModelBinding.DOTNET_CODE_DETAIL_KEY)));
        // Registered with no attributes, not even the common ones.
        register(VirtualPropertyElement.class, "DotNetRealizationCodeDetail");
        // TaggedValue gains tagDefinition, type, format, multiplicity, stereotype and
        // owningStereotype in registerTagDefinitions.
        register(ElementType.class, "TaggedValue", uml(of(MetaAttribute.TEXT_OR_ELEMENT, ElementType.VALUE_KEY)));
        // The kinds that the XMI writers of their own write (ConstraintXmiWriter, SignalEventWriter,
        // StubStateXmiExporter).
        register(ModelBinding.class, "Constraint", uml(of(MetaAttribute.ELEMENT, "from", "to"),
                of(MetaAttribute.TEXT, "expression")));
        register(GenericModelElement.class, "Signal", uml());
        register(GenericModelElement.class, "SignalEvent", uml(of(MetaAttribute.ELEMENT, "signal")));
        register(GenericModelElement.class, "StubState", uml());
        // The state machines a class's state machine diagram is chosen from (StateMachineChooser).
        register(StateMachineModel.class, StateMachineModel.TYPE, uml());
        // The partitions of activities, which PartitionExporter writes.
        register(GenericModelElement.class, "ActivityPartition", uml(of(MetaAttribute.LIST, "containedElements")));
        // The interruptible regions of activities, with the elements they hold (InterruptibleActivityRegionReader).
        register(GenericModelElement.class, "InterruptibleActivityRegion", uml());
        register(GenericModelElement.class, "SwimLane", uml(of(MetaAttribute.TEXT, "diagramName")));
        // The lane lists are owned, so the swimlane's partitions belong to it.
        register(GenericModelElement.class, "ActivitySwimlane2",
                uml(of(MetaAttribute.OWNED_LIST, "verticalPartitions", "horizontalPartitions")));
        // The combined fragments of interactions (their operands, the lifelines they cover), which
        // InteractionCoveredMapper writes.
        register(InteractionElement.class, "CombinedFragment", uml(of(MetaAttribute.LIST, InteractionElement.COVERED_KEY),
                of(MetaAttribute.NUMBER, InteractionElement.OPERATOR_KEY)));
        // An operand's guard and messages, and a lifeline's activations, which a sequence diagram
        // built from steps sets (InteractionDiagram2).
        register(InteractionOperandElement.class, "InteractionOperand", uml(of(MetaAttribute.OWNED_ELEMENT,
                InteractionOperandElement.GUARD_KEY), of(MetaAttribute.LIST, InteractionOperandElement.MESSAGES_KEY)));
        // A lifeline lists its activations, names its base classifier and keeps its owner's name
        // as text.
        register(ClassifierFigure.class, "InteractionLifeLine", uml(of(MetaAttribute.LIST, ClassifierFigure.ACTIVATIONS_KEY),
                of(MetaAttribute.ELEMENT, ClassifierFigure.BASE_CLASSIFIER_KEY), of(MetaAttribute.TEXT, ClassifierFigure.OWNER_NAME_KEY)));
        register(ActivationModel.class, "Activation", uml());
        register(InteractionConstraintModel.class, "InteractionConstraint", uml(of(MetaAttribute.TEXT,
                InteractionConstraintModel.SPECIFICATION_KEY)));
        // A message links its two ends and, separately, the activations it leaves and reaches.
        register(MessageRelationship.class, "Message", uml(of(MetaAttribute.ELEMENT, "from", "to",
                MessageRelationship.FROM_ACTIVATION_KEY, MessageRelationship.TO_ACTIVATION_KEY), of(MetaAttribute.NUMBER, "type")));
        register(SystemElement.class, "System", uml());
        // a call activity of a business process, whose expand button offers the diagrams it may call
        register(CallActivityElement.class, "BPCallActivity", shared(of(MetaAttribute.TEXT, "elementId")));
        // how a transaction sub-process is compensated (its "method"; ActivityDescriptorWriter)
        register(CompensationDefinition.class, "BPTransaction", shared(of(MetaAttribute.NUMBER, CompensationDefinition.TYPE_KEY)));
        // the interaction that owns a sequence diagram (InteractionDiagram.getInteractionOwner)
        register(GenericModelElement.class, "Interaction", uml());
        // A flow of events (a StepContainer), its steps and their extensions, which activity and
        // sequence diagrams are built from (BaseDiagramBuilder).
        register(DiagramElementNode.class, "StepContainer", shared(of(MetaAttribute.TEXT, DiagramElementNode.DIAGRAM_ID_KEY)));
        // Step and Extension share the common attributes and a type number; Extension's class,
        // DecisionStep, is also registered under its own name in registerJavaCodeDetails.
        register(ActivityStep.class, "Step", shared(of(MetaAttribute.NUMBER, ActivityStep.TYPE_KEY)));
        register(DecisionStep.class, "Extension", shared(of(MetaAttribute.NUMBER, DecisionStep.TYPE_KEY)));
        // The nodes of an activity diagram built from steps (ActivityDiagramBuilder).
        for (String type : new String[] {"InitialNode", "ActivityFinalNode", "DecisionNode", "MergeNode"}) {
            // Each of the four nodes gets its own type with only the 22 uml attributes.
            register(GenericModelElement.class, type, uml());
        }
        // The subactivity states of the older state machines, which SubactivityStateWriter writes.
        register(GenericModelElement.class, "SubactivityState", uml(of(MetaAttribute.TEXT, "entry", "exit", "doActivity")));
        // A state and the internal transitions it lists (StateInternalTransitionLinker links them in
        // the plug-in model).
        register(GenericModelElement.class, "State", uml(of(MetaAttribute.OWNED_LIST, "internalTransitions")));
        register(GenericModelElement.class, "InternalTransition", uml());
        // A component and the classifiers it realizes, and an instance (ComponentHandler).
        register(ComponentModel.class, "Component", uml(of(MetaAttribute.LIST, ComponentModel.CLASSIFIERS_KEY)));
        register(GenericModelElement.class, "InstanceSpecification", uml());
        // A mind map's node, collapsed or not (MindConnectorTool).
        register(MindShapeModel.class, MindShapeModel.TYPE, uml(of(MetaAttribute.FLAG, MindShapeModel.COLLAPSED_KEY)));
        // The object flows of activities: their flags and the behaviours they select and transform
        // with, and the trigger and effect of the older notation's flow (ObjectFlowHandler).
        register(ModelBinding.class, "ActivityObjectFlow", uml(of(MetaAttribute.ELEMENT, "from", "to", "selection",
                "transformation"), of(MetaAttribute.FLAG, "multicast", "multireceive")));
        // The older object flow owns its trigger and effect; the activity object flow names its
        // selection and transformation.
        register(ModelBinding.class, "ObjectFlow", uml(of(MetaAttribute.ELEMENT, "from", "to"),
                of(MetaAttribute.OWNED_ELEMENT, "trigger", "effect")));
    }

    /**
     * One attribute per name, all with the same type code, in the order given; with no names the
     * result is empty, as for BPProcedureStep.
     */
    private static MetaAttribute[] of(int typeCode, String... names) {
        MetaAttribute[] attributes = new MetaAttribute[names.length];
        for (int i = 0; i < names.length; i++) {
            attributes[i] = new MetaAttribute(names[i], typeCode);
        }
        return attributes;
    }

    /**
     * The attributes of a UML type: the shared ones, its stereotypes, tagged values and the
     * relationships it is an end of, then its own.
     */
    private static MetaAttribute[] uml(MetaAttribute[]... own) {
        // The 18 common attributes come first, then stereotypes, taggedValues, fromRelationships
        // and toRelationships, 22 in all; uml() with no arguments gives exactly these.
        java.util.List<MetaAttribute> all = new java.util.ArrayList<MetaAttribute>(java.util.Arrays.asList(shared(
                new MetaAttribute("stereotypes", MetaAttribute.LIST),
                new MetaAttribute("taggedValues", MetaAttribute.OWNED_ELEMENT),
                new MetaAttribute("fromRelationships", MetaAttribute.LIST),
                new MetaAttribute("toRelationships", MetaAttribute.LIST))));
        // Each own array is appended in turn, keeping its order.
        for (int i = 0; i < own.length; i++) {
            all.addAll(java.util.Arrays.asList(own[i]));
        }
        return all.toArray(new MetaAttribute[all.size()]);
    }

    /** The attributes of the performers and owners of business process tasks. */
    private static MetaAttribute[] resourceAttributes() {
        // Shared by Performer, Owner and Resource: 18 common attributes plus these three, 21.
        return shared(new MetaAttribute("resource", 9), new MetaAttribute("parameterBindings", 7),
                new MetaAttribute("resourceAssignmentExpression", 10));
    }

    /**
     * The attributes most element types share: comments, documentation, voices and references,
     * the transit links, the project-management values and the quality score, then the type's
     * own ones.
     */
    private static MetaAttribute[] shared(MetaAttribute[]... own) {
        // Reached with two or more arrays; a single array, such as new MetaAttribute[0], binds to
        // the overload below as its whole list.
        java.util.List<MetaAttribute> all = new java.util.ArrayList<MetaAttribute>();
        for (int i = 0; i < own.length; i++) {
            all.addAll(java.util.Arrays.asList(own[i]));
        }
        // The flattened list goes to the overload below, which puts the common attributes first.
        return shared(all.toArray(new MetaAttribute[all.size()]));
    }

    private static MetaAttribute[] shared(MetaAttribute... own) {
        // Made anew on every call, so no two types hold the same common attribute objects.
        MetaAttribute[] common = {
            new MetaAttribute("comments", 7),
            new MetaAttribute("documentation", 16),
            new MetaAttribute("voices", 7),
            new MetaAttribute("references", 7),
            new MetaAttribute("transitFrom", 14),
            new MetaAttribute("transitTo", 14),
            new AssociationAttribute("pmStatus", 9, new String[] {"PMStatus"}),
            new AssociationAttribute("pmDifficulty", 9, new String[] {"PMDifficulty"}),
            new AssociationAttribute("pmPriority", 9, new String[] {"PMPriority"}),
            new AssociationAttribute("pmVersion", 9, new String[] {"PMVersion"}),
            new AssociationAttribute("pmIteration", 9, new String[] {"PMIteration"}),
            new AssociationAttribute("pmPhase", 9, new String[] {"PMPhase"}),
            new AssociationAttribute("pmDiscipline", 9, new String[] {"PMDiscipline"}),
            new MetaAttribute("pmAuthor", 14),
            new MetaAttribute("pmCreateDateTime", 14),
            new MetaAttribute("pmLastModified", 14),
            new MetaAttribute("qualityScore", 5),
            new MetaAttribute("qualityReason", 14),
        };
        // Common attributes first, then the type's own: shared(x) is 19 long, with x at index 18.
        MetaAttribute[] all = new MetaAttribute[common.length + own.length];
        System.arraycopy(common, 0, all, 0, common.length);
        System.arraycopy(own, 0, all, common.length, own.length);
        return all;
    }

    /**
     * Every call makes a new type, so any attributes added to an earlier type of the same name are
     * lost.
     */
    private ElementType2 register(Class<? extends ModelElement2> elementClass, String name, MetaAttribute... attributes) {
        ElementType2 type = new ElementType2(elementClass, name);
        for (int i = 0; i < attributes.length; i++) {
            type.addAttribute(attributes[i]);
        }
        // Replaces an earlier type of the name while keeping that name's first position.
        types.put(name, type);
        return type;
    }

    public static SchemaRegistry getInstance() {
        return INSTANCE;
    }

    /** The repository of the elements no project holds; made on first use. */
    private ModelRepository2 repository;

    /** The repository of the elements no project holds (RequirementLinkFixer mends it beside the project's). */
    public synchronized ModelRepository2 getRepository() {
        // Made on first use; the method is synchronized so concurrent first calls get one
        // repository.
        if (repository == null) {
            repository = new ModelRepository2(null);
        }
        return repository;
    }

    /** The model of the registry's own elements (TaggedValuePanel looks stereotypes up in it after the project's). */
    public ModelRepository2 getDefaultModel() {
        // The same repository getRepository gives, made on first use if needed.
        return getRepository();
    }

    /** The names of the registered types. */
    public java.util.Set<String> getTypeNames() {
        // A read-only view that also shows types registered later, by getModelType or define.
        return java.util.Collections.unmodifiableSet(types.keySet());
    }

    /** The type with the given name, or null when there is none. */
    public ElementType2 getElementType(String name) {
        // Finds only registered names; getModelType may register a missing one.
        return types.get(name);
    }

    /** The schema of the model type, as a stored element's reader looks its attributes up (getElementType); null for none. */
    public MetaType findType(String name) {
        // The same lookup as getElementType, without getModelType's registering on demand.
        return getElementType(name);
    }

    /**
     * The type with the given name; one the property-defaults table (DefaultValues) names as the
     * type of named elements (with a documentation), such as a palette's State2,
     * Node or DFProcess, is registered on first use as a UML type where none is registered.
     */
    public ElementType2 getModelType(String name) {
        // Only names with a documentation default are registered on demand; any other unknown name
        // stays unknown and gives null on every call.
        if (getElementType(name) == null && DefaultValues.getDefault(name, "documentation") != null) {
            // Once registered, later calls find the type and do not register it again.
            register(GenericModelElement.class, name, uml());
        }
        return getElementType(name);
    }

    /**
     * The shapes whose elements are given another type: a communication diagram's
     * lifeline and actor are the interaction's (XmiActorImporter; their link is LifelineLinkTool's
     * InteractionLifeLineLink), a structured interface is an Interface (InterfaceElement) and both
     * synchronization bars are one Synchronizationbar (ModelClassRegistry's pane table).
     */
    private static final String[][] SHAPE_MODEL_TYPES = {{"CommunicationLifeLine", "InteractionLifeLine"},
        {"CommunicationActor", "InteractionActor"}, {"StructuredInterface", "Interface"},
        {"VerticalSynchronizationbar", "Synchronizationbar"}, {"HorizontalSynchronizationbar", "Synchronizationbar"}};

    /** The type of the elements that shapes of the kind present (getModelType): the kind's own, or the one SHAPE_MODEL_TYPES gives. */
    public ElementType2 getShapeModelType(String kind) {
        // The first pair naming the kind wins, so both synchronization bars ask for the
        // Synchronizationbar type.
        for (String[] shape : SHAPE_MODEL_TYPES) {
            if (shape[0].equals(kind)) {
                return getModelType(shape[1]);
            }
        }
        // Kinds not listed keep their own name; the result is still null where nothing is
        // registered and no default exists.
        return getModelType(kind);
    }


    // The actors of use case and interaction diagrams, and the actors and workers of a business
    // model (written by Export XMI's ActorExporter, read by Import XMI's XmiActorImporter).
    {
        // Like every instance block, this runs before the constructor body. flags and visibility
        // are reused by all four actors; uml copies their entries into each type's list.
        MetaAttribute[] flags = of(MetaAttribute.FLAG, "abstract", "root", "leaf");
        MetaAttribute[] visibility = of(MetaAttribute.NUMBER, "visibility");
        register(ActorModel.class, "Actor", uml(flags, visibility, of(MetaAttribute.TEXT, "businessModel")));
        register(ActorModel.class, "InteractionActor", uml(flags, visibility, of(MetaAttribute.TEXT, "businessModel")));
        // A business actor adds actorID after businessModel.
        register(BusinessActor.class, "BusinessActor", uml(flags, visibility, of(MetaAttribute.TEXT, "businessModel", "actorID")));
        register(BusinessWorker.class, "BusinessWorker", uml(flags, visibility, of(MetaAttribute.TEXT, "businessModel")));
    }

    // The elements of business process diagrams: pools and lanes, events, tasks, gateways, flows,
    // each with the process id (elementId) that the process validator checks.
    {
        // Several of these names are registered again further down: the events here,
        // BPMessageFlow, and BPTask, BPPool and BPLane in a later block. For those, the loop's
        // entry only fixes their place in the name order.
        String[] processTypes = {"BPPool", "BPLane", "BPStartEvent", "BPEndEvent", "BPIntermediateEvent", "BPTask",
            "BPGateway", "BPSequenceFlow", "BPMessageFlow", "BPDataObject"};
        for (int i = 0; i < processTypes.length; i++) {
            register(GenericModelElement.class, processTypes[i], shared(of(MetaAttribute.TEXT, "elementId")));
        }
        // A sub-process has its own class but the same elementId as the other process elements.
        register(SubProcessModel.class, "BPSubProcess", shared(of(MetaAttribute.TEXT, "elementId")));
        // events hold their trigger (StartEventImporter), an element of one of the trigger types
        String[] eventTypes = {"BPStartEvent", "BPEndEvent", "BPIntermediateEvent"};
        for (int i = 0; i < eventTypes.length; i++) {
            // The events replace the loop's plain entries, keeping elementId and adding the owned
            // trigger: 20 attributes.
            register(BpEventElement.class, eventTypes[i], shared(of(MetaAttribute.TEXT, "elementId"),
                    of(MetaAttribute.OWNED_ELEMENT, BpEventElement.TRIGGER_KEY)));
        }
        register(MessageEventTrigger.class, "BPMessageTrigger", shared(of(MetaAttribute.ELEMENT, "message"),
                of(MetaAttribute.TEXT, "implementation")));
        register(TimerEventTrigger.class, "BPTimerTrigger", shared(of(MetaAttribute.TEXT, "timeCycle", "timeDate")));
        register(ErrorEventTrigger.class, "BPErrorTrigger", shared(of(MetaAttribute.TEXT, "errorCode")));
        // Triggers with nothing of their own: shared(new MetaAttribute[0]) gives just the 18
        // common attributes.
        register(CancelTrigger.class, "BPCancelTrigger", shared(new MetaAttribute[0]));
        register(CompensationTrigger.class, "BPCompensationTrigger", shared(new MetaAttribute[0]));
        register(MultipleTrigger.class, "BPMultipleTrigger", shared(new MetaAttribute[0]));
        register(SignalTrigger.class, "BPSignalTrigger", shared(new MetaAttribute[0]));
        // the generated ids of actors (ActorManager): their folder, with the pattern of the ids, and one
        // element per actor
        register(ModelFolder.class, ModelFolder.ACTOR_IDS, shared(of(MetaAttribute.TEXT, ModelFolder.PREFIX_KEY,
                ModelFolder.SUFFIX_KEY), of(MetaAttribute.NUMBER, ModelFolder.DIGITS_KEY, ModelFolder.NUMBER_KEY)));
        register(ActorIdElement.class, "ActorID", shared(of(MetaAttribute.TEXT, ActorIdElement.KEY)));
        // the generated ids of business rules (BusinessRuleIdManager): their folder and one element per rule
        register(RuleIdGroup.class, RuleIdGroup.TYPE, shared(of(MetaAttribute.TEXT, RuleIdGroup.PREFIX_KEY,
                RuleIdGroup.SUFFIX_KEY), of(MetaAttribute.NUMBER, RuleIdGroup.DIGITS_KEY, RuleIdGroup.NUMBER_KEY)));
        register(RuleIdElement.class, RuleIdElement.TYPE);
        // the root of the generated business process ids (BpidManager)
        register(BpidRoot.class, BpidRoot.TYPE, shared(of(MetaAttribute.TEXT, BpidRoot.PREFIX_KEY,
                BpidRoot.SUFFIX_KEY), of(MetaAttribute.NUMBER, BpidRoot.DIGITS_KEY, BpidRoot.NUMBER_KEY)));
        // the folder of the generated requirement ids (RequirementIdManager)
        register(ReqIdFolder.class, ReqIdFolder.TYPE, shared(of(MetaAttribute.TEXT, ReqIdFolder.PREFIX_KEY,
                ReqIdFolder.SUFFIX_KEY), of(MetaAttribute.NUMBER, ReqIdFolder.DIGITS_KEY, ReqIdFolder.NUMBER_KEY)));
        // the generated ids of use cases (UseCaseIdManager): their folder and one node per use case
        register(IdFolder.class, IdFolder.TYPE, shared(of(MetaAttribute.TEXT, IdFolder.PREFIX_KEY,
                IdFolder.SUFFIX_KEY), of(MetaAttribute.NUMBER, IdFolder.DIGITS_KEY, IdFolder.NUMBER_KEY)));
        register(IdNode.class, IdNode.TYPE, shared(of(MetaAttribute.TEXT, IdNode.KEY, IdNode.VALUE)));
        // the associations of business process diagrams, read by Import XMI (AssociationHandler)
        register(AssociationElement.class, AssociationElement.TYPE, shared(of(MetaAttribute.ELEMENT, "from", "to"),
                of(MetaAttribute.NUMBER, "direction"), of(MetaAttribute.TEXT, "elementId")));
        // the message flows and messages that an import of process XML builds (MessageFlowReader)
        register(MessageFlow.class, "BPMessageFlow", shared(of(MetaAttribute.TEXT, "elementId")));
        // A message, like the message flow above, has only elementId beyond the common attributes.
        register(BPMessageElement.class, "BPMessage", shared(of(MetaAttribute.TEXT, "elementId")));
        // The process diagram type carries no attributes.
        register(ProcessInfo.class, ProcessInfo.DIAGRAM_TYPE);
    }

    // ---- types defined by a definition class ----

    /** Registers a type that a definition describes, under its name. */
    public ElementType2 define(ElementType2 definition) {
        // Replaces any type of the same name, as register does, and keeps the definition's own
        // attributes as they are.
        types.put(definition.getName(), definition);
        return definition;
    }

    {
        define(new ProcedureContainerDefinition());
        define(new XSDIncludeDefinition());
        define(new ParallelMultipleTriggerDef());
        // ValueSpecification takes its one text attribute without the common ones.
        register(ValueSpecificationElement.class, "ValueSpecification",
                of(MetaAttribute.TEXT, ValueSpecificationElement.VALUE_KEY));
    }

    // The element types that descriptor classes describe (the code details an element owns, made by
    // ModelRepository2.findMetaModelElement, among them).
    {
        // Each descriptor is registered under its own name; where two share a name, the later one
        // stays.
        ModelTypeDescriptor[] descriptors = {new EmbeddedSubProcessDescriptor(), new ArchiMateValueDescriptor(),
            new XsdFractionDigitsMetaModel(), new JavaParameterCodeDetailDefinition(), new BpSimResourceDescriptor(),
            new BpSubProcessProfile(), new EjbAttributeDetailMetadata(), new BPSimProfileGroupDescriptor()};
        define(new PMDisciplineContainerDefinition());
        define(new PMPhaseContainerDefinition());
        define(new GlossaryLabelType());
        for (int i = 0; i < descriptors.length; i++) {
            define(descriptors[i]);
        }
    }

    // A reference to a sub-process (SubProcessReferenceWriter writes it into XMI).
    {
        // The reference names its sub-process as an element, not as text.
        register(GenericModelElement.class, "BPReferenceSubProcess", shared(of(MetaAttribute.ELEMENT, "subProcessRef")));
    }

    // A call state of the older state machine notation (its palette's Call State).
    {
        define(new CallStateDescriptor());
    }

    // An association from a glossary term to a fact type (its metaclass).
    {
        define(new GlossaryFactTypeAssociationMetaclass());
    }

    /**
     * The tagged value definitions of a stereotype (each with the default value of its tagged
     * value), and the definition a tagged value follows (TaggedValueDefaults).
     */
    private void registerTagDefinitions() {
        registerJavaCodeDetails();
        // TaggedValueDefinition is registered first so the lines below can extend it.
        register(TaggedValueDefinition.class, "TaggedValueDefinition", uml(of(MetaAttribute.TEXT, "defaultValue")));
        // Added after register; registering TaggedValueDefinition again later would drop this.
        getElementType("TaggedValueDefinition").addAttribute(new MetaAttribute(TaggedValueDefinition.BASE_TAGGED_VALUE_KEY, MetaAttribute.ELEMENT));
        // Stereotype and TaggedValue come from registerUml, which the constructor calls before
        // this method.
        getElementType("Stereotype").addAttribute(new MetaAttribute("taggedValueDefinitions", MetaAttribute.OWNED_ELEMENT));
        getElementType("TaggedValue").addAttribute(new MetaAttribute("tagDefinition", MetaAttribute.ELEMENT));
        // The tagged value table of a stereotype (TaggedValuePanel): a value's kind, format and
        // multiplicity, the stereotype it is shown under and the one that owns it; a definition's
        // stereotype, constraint and format.
        getElementType("TaggedValue").addAttribute(new MetaAttribute("type", MetaAttribute.NUMBER));
        // These are appended after TaggedValue's value attribute and tagDefinition, in this order.
        getElementType("TaggedValue").addAttribute(new MetaAttribute("format", MetaAttribute.TEXT));
        getElementType("TaggedValue").addAttribute(new MetaAttribute("multiplicity", MetaAttribute.TEXT));
        getElementType("TaggedValue").addAttribute(new MetaAttribute("stereotype", MetaAttribute.ELEMENT));
        getElementType("TaggedValue").addAttribute(new MetaAttribute("owningStereotype", MetaAttribute.ELEMENT));
        getElementType("TaggedValueDefinition").addAttribute(new MetaAttribute("tagDefStereotype", MetaAttribute.ELEMENT));
        // A definition's constraint and format are texts, its stereotype an element.
        getElementType("TaggedValueDefinition").addAttribute(new MetaAttribute("constraint", MetaAttribute.TEXT));
        getElementType("TaggedValueDefinition").addAttribute(new MetaAttribute("format", MetaAttribute.TEXT));
    }

    // A scrollbar of a user interface sketch; a user task of a business process.
    {
        define(new UIScrollBarType());
        define(new BPUserTaskMetaModel());
    }

    // The bookmarks of the diagrams (the Eclipse diagram editors' Add Bookmark, Open Bookmark and
    // Organize Bookmarks): folders of bookmarks, each a place (x, y) on a diagram.
    {
        // A bookmark folder has only the common attributes; a bookmark adds x, y and its diagram.
        register(BookmarkFolder.class, "BookmarkFolder", shared(new MetaAttribute[0]));
        register(SharedModel.class, "Bookmark", shared(of(MetaAttribute.NUMBER, "x", "y"),
                of(MetaAttribute.ELEMENT, "diagram")));
    }

    // The locks of a project, held by a lock container.
    {
        define(new LockContainerDescriptor());
    }

    /**
     * The Java code details of attributes, operations and parameters (their "javaDetail"), and an
     * operation detail's implementation (JavaDetailSynchronizer).
     */
    private void registerJavaCodeDetails() {
        register(JavaAttributeDetail.class, "JavaAttributeCodeDetail", shared(of(MetaAttribute.FLAG, "codeEnabled",
                "indexer", "javaFinal", "javaTransient", "javaVolatile")));
        // The operation detail owns its implementation, registered below as ImplModel.
        register(JavaOperationDetail.class, "JavaOperationCodeDetail", shared(of(MetaAttribute.FLAG, "codeEnabled",
                "constructor", "destructor", "operator", "delegate", "extern", "javaFinal", "javaNative",
                "javaSynchronized", "virtual"), of(MetaAttribute.OWNED_ELEMENT, JavaOperationDetail.IMPLEMENTATION_KEY)));
        register(JavaParameterDetail.class, "JavaParameterCodeDetail", shared(of(MetaAttribute.FLAG, "codeEnabled",
                "flagged", "byReference", "javaFinal", "params")));
        register(ImplementationModel.class, "ImplModel", shared(of(MetaAttribute.TEXT, ImplementationModel.CODE_KEY)));
        // The .NET details (DotNetDetailSynchronizer, DotNetAttributeCommand), kept as "dotnetCodeDetail";
        // an operation's C++ detail, "cppDetail", takes the .NET operation detail's class.
        register(DotNetAttributeDetail.class, "DotNetAttributeCodeDetail", shared(of(MetaAttribute.FLAG, "codeEnabled"),
                of(MetaAttribute.NUMBER, "flagValue"), of(MetaAttribute.OWNED_LIST, "propertyParameters"),
                // as an association end's code detail (AssociationEndAttributes)
                of(MetaAttribute.FLAG, "static", "readonly"), of(MetaAttribute.NUMBER, "aggregationKind")));
        // The C++ operation detail reuses the .NET detail's class and attribute list under a name
        // of its own.
        String[] operationDetails = {"DotNetOperationCodeDetail", "CPPOperationCodeDetail"};
        for (int i = 0; i < operationDetails.length; i++) {
            register(DotNetOperationDetail.class, operationDetails[i], shared(of(MetaAttribute.FLAG, "codeEnabled", "flagged",
                    "set", "bitOption", "extra"), of(MetaAttribute.NUMBER, "kind"),
                    of(MetaAttribute.OWNED_ELEMENT, DotNetOperationDetail.IMPLEMENTATION_KEY)));
        }
        register(DotNetParameterDetail.class, "DotNetParameterCodeDetail", shared(of(MetaAttribute.FLAG, "codeEnabled")));
        // Attribute, Operation and Parameter must already be registered by registerUml; each gains
        // an owned Java and .NET detail.
        String[] owners = {"Attribute", "Operation", "Parameter"};
        for (int i = 0; i < owners.length; i++) {
            getElementType(owners[i]).addAttribute(new MetaAttribute(ModelParameter.JAVA_DETAIL_KEY, MetaAttribute.OWNED_ELEMENT));
            getElementType(owners[i]).addAttribute(new MetaAttribute(ModelParameter.DOTNET_DETAIL_KEY, MetaAttribute.OWNED_ELEMENT));
        }
        // Only operations have a C++ detail.
        getElementType("Operation").addAttribute(new MetaAttribute("cppDetail", MetaAttribute.OWNED_ELEMENT));
        // An attribute's EJB column and injection properties (ColumnPropertiesPanel).
        String[] columnFlags = {"containerManagedPersistenceField", "includeInPrimaryKey",
            "providePropertyGetterMethodInBeanClass", "providePropertySetterMethodInBeanClass"};
        // The EJB flags are appended to Attribute one at a time, after its other attributes, in
        // the listed order.
        for (int i = 0; i < columnFlags.length; i++) {
            getElementType("Attribute").addAttribute(new MetaAttribute(columnFlags[i], MetaAttribute.FLAG));
        }
        String[] columnTexts = {"columnName", "injectionType", "envEntryName", "envEntryValue", "envEntryDesc",
            "resRefName", "resRefType", "resRefAuthType", "resRefDesc", "resRefJndiName", "persistenceRefName",
            "persistenceRefUnitName", "persistenceCtxType"};
        // The column and injection texts follow the flags.
        for (int i = 0; i < columnTexts.length; i++) {
            getElementType("Attribute").addAttribute(new MetaAttribute(columnTexts[i], MetaAttribute.TEXT));
        }
        // A business process element's procedures and their steps (ProcedureSync).
        register(BPProcedure.class, "BPProcedure", shared(of(MetaAttribute.OWNED_LIST, BPProcedure.STEPS_KEY)));
        // of(FLAG) with no names is empty, so a procedure step has only the 18 common attributes.
        register(ProcedureStep.class, "BPProcedureStep", shared(of(MetaAttribute.FLAG)));
        // The steps of a procedure as a report writes them (ProcedureHtmlWriter): their control text
        // and kind (StepTextProvider), a decision's target and sub-diagram.
        register(ActionStep.class, "ActionStep", shared(of(MetaAttribute.TEXT, "control"), of(MetaAttribute.NUMBER, "kind")));
        register(DecisionStep.class, "DecisionStep", shared(of(MetaAttribute.TEXT, "control"),
                of(MetaAttribute.NUMBER, "kind"), of(MetaAttribute.ELEMENT, "subDiagram", "target")));
        // The sorted columns of a model element table (SortColumnInfoContainer).
        register(ContainerElement.class, "SortColumnInfoContainer", shared(of(MetaAttribute.FLAG)));
        register(SortColumnInfo.class, "SortColumnInfo", shared(of(MetaAttribute.FLAG)));
        getElementType("SortColumnInfo").addAttribute(new MetaAttribute(SortColumnInfo.COLUMN_ADDRESS_KEY, MetaAttribute.TEXT));
        getElementType("SortColumnInfo").addAttribute(new MetaAttribute(SortColumnInfo.ASCENDING_KEY, MetaAttribute.FLAG));
        // A class's template parameters, and the bindings of templates to the elements that use
        // them (BindedTypeBinder).
        getElementType("Class").addAttribute(new MetaAttribute("templateParameters", MetaAttribute.OWNED_LIST));
        // The bound type may be text or an element.
        register(GenericModelElement.class, "TemplateTypeBindInfo", shared(of(MetaAttribute.TEXT_OR_ELEMENT, "bindedType")));
        register(GenericModelElement.class, "TemplateBinding", shared(of(MetaAttribute.ELEMENT, "template"),
                of(MetaAttribute.OWNED_ELEMENT, "templateTypeBindInfo")));
        // An association end's EJB code detail (EntityBeanAssociationFactory).
        register(CodeDetail.class, "EJBAssociationEndCodeDetail", shared(of(MetaAttribute.FLAG)));
        // AssociationEnd comes from registerUml; its EJB detail is owned.
        getElementType("AssociationEnd").addAttribute(new MetaAttribute("EJBAssociationEndCodeDetail", MetaAttribute.OWNED_ELEMENT));
    }

    /**
     * The model type a stereotype is meant for (IStereotype.getBaseType; none: any type); a
     * foreign key's alias.
     */
    private void registerStereotypeBaseType() {
        // Stereotype, from registerUml, and DBForeignKey, from the constructor, must be registered
        // before this runs.
        getElementType("Stereotype").addAttribute(new MetaAttribute("baseType", MetaAttribute.TEXT));
        getElementType("DBForeignKey").addAttribute(new MetaAttribute(DeploymentNode.ALIAS_KEY, MetaAttribute.TEXT));
    }

    // ---- the kinds of shapes and connectors with a class of their own ----

    private final Map<String, Class<? extends DiagramElement>> diagramElementKinds =
            new LinkedHashMap<String, Class<? extends DiagramElement>>();

    /**
     * The shapes and connectors whose kind keeps options of its own (read and set through the
     * plug-in API's UI models): each is saved under its class's model type.
     */
    private void registerDiagramElementKinds() {
        // ClassDiagram is registered as a type only, not as a shape kind.
        register(ClassDiagram.class, ClassDiagram.TYPE);
        // Each registerKind adds the model type to the types and the element type to the kinds
        // map.
        registerKind(PermissionModel.class, PermissionModel.ELEMENT_TYPE, PermissionModel.MODEL_TYPE);
        registerKind(SEEllipseModel.class, SEEllipseModel.ELEMENT_TYPE, SEEllipseModel.MODEL_TYPE);
        registerKind(DFExternalEntityModel.class, DFExternalEntityModel.ELEMENT_TYPE, DFExternalEntityModel.MODEL_TYPE);
        registerKind(AnalysisModel.class, AnalysisModel.ELEMENT_TYPE, AnalysisModel.MODEL_TYPE);
        registerKind(AssociationClassModel.class, AssociationClassModel.ELEMENT_TYPE, AssociationClassModel.MODEL_TYPE);
        registerKind(UIWebTextAreaModel.class, UIWebTextAreaModel.ELEMENT_TYPE, UIWebTextAreaModel.MODEL_TYPE);
        registerKind(ContainerShape.class, ContainerShape.ELEMENT_TYPE, ContainerShape.MODEL_TYPE);
        registerKind(UIWebListModel.class, UIWebListModel.ELEMENT_TYPE, UIWebListModel.MODEL_TYPE);
        // The labels and the model elements of the form controls that the form wizard lays out
        // (FormWizardListener), each control with its id ("elementId").
        registerKind(LabelElement.class, LabelElement.ELEMENT_TYPE, LabelElement.MODEL_TYPE);
        // The four control texts, placed in each form control below ahead of its own attributes.
        MetaAttribute[] control = of(MetaAttribute.TEXT, "elementId", "initialValue", "placeholder", "items");
        // shared with two arrays: 18 common attributes, the four control texts, then inputType, 23
        // in all.
        register(TextInputElement.class, "UIWebTextInput", shared(control, of(MetaAttribute.NUMBER, "inputType")));
        // A web text area is read by plug-ins as an IUIWebTextArea (WebTextAreaModel), with its value
        // and whether it is a required field.
        register(WebTextAreaModel.class, "UIWebTextArea", shared(control, of(MetaAttribute.TEXT, "value"),
                of(MetaAttribute.FLAG, "requiredField")));
        // 22 attributes: the common ones and the control texts.
        register(ComboBoxElement.class, "UIWebComboBox", shared(control));
        register(FileInputElement.class, "UIWebFileInput", shared(control));
        register(WebListElement.class, "UIWebList", shared(control, of(MetaAttribute.FLAG, "multipleSelection")));
        register(GenericModelElement.class, "UIWebCheckBoxInput", shared(control));
        // The connector circles of a control flow split in two (Split/Merge Connector), and the
        // control flow's model element with its guard (ConnectorActionMenu's Guard...).
        registerKind(ActivityEdgeConnectorModel.class, ActivityEdgeConnectorModel.ELEMENT_TYPE, ActivityEdgeConnectorModel.MODEL_TYPE);
        // A control flow keeps its guard as text and names its two ends.
        register(FlowStyle.class, "ControlFlow", shared(of(MetaAttribute.TEXT, GuardEditor.GUARD_KEY),
                of(MetaAttribute.ELEMENT, "from", "to")));
        // A user interface table: its shape (Apply Sample Data on its menu), its model element with
        // its columns, and their cells (SampleDataBuilder).
        registerKind(UITableModel.class, UITableModel.ELEMENT_TYPE, UITableModel.MODEL_TYPE);
        // The table owns its columns as a list; each column owns its cells.
        register(DataTableModel.class, DataTableModel.MODEL_TYPE, shared(of(MetaAttribute.NUMBER, "rowHeight", "autoResizeMode"),
                of(MetaAttribute.FLAG, "showHorizontalLines", "showVerticalLines"), of(MetaAttribute.OWNED_LIST, DataTableModel.COLUMNS_KEY)));
        register(TableColumn.class, TableColumn.MODEL_TYPE, shared(of(MetaAttribute.NUMBER, TableColumn.WIDTH_KEY, "preferredWidth"),
                of(MetaAttribute.OWNED_LIST, TableColumn.CELLS_KEY)));
        // A cell has only the common attributes.
        register(GenericModelElement.class, ColumnCells.CELL_TYPE, shared(new MetaAttribute[0]));
        // A menu item of a user interface: its mnemonic, accelerator and icon path (MenuItemElement).
        register(MenuItemElement.class, "MenuItem", shared(new MetaAttribute[0]));
        registerKind(InteractionDiagramDurationConstraintConnectorModel.class, InteractionDiagramDurationConstraintConnectorModel.ELEMENT_TYPE, InteractionDiagramDurationConstraintConnectorModel.MODEL_TYPE);
        registerKind(DBForeignKeyModel.class, DBForeignKeyModel.ELEMENT_TYPE, DBForeignKeyModel.MODEL_TYPE);
        registerKind(PrimitiveModel.class, PrimitiveModel.ELEMENT_TYPE, PrimitiveModel.MODEL_TYPE);
        registerKind(RealizationModel.class, RealizationModel.ELEMENT_TYPE, RealizationModel.MODEL_TYPE);
        registerKind(ArchiMateApplicationCollaborationModel.class, ArchiMateApplicationCollaborationModel.ELEMENT_TYPE, ArchiMateApplicationCollaborationModel.MODEL_TYPE);
        registerKind(ArchiMateArtifactModel.class, ArchiMateArtifactModel.ELEMENT_TYPE, ArchiMateArtifactModel.MODEL_TYPE);
        registerKind(BusinessRuleModel.class, BusinessRuleModel.ELEMENT_TYPE, BusinessRuleModel.MODEL_TYPE);
        registerKind(UIMenubarModel.class, UIMenubarModel.ELEMENT_TYPE, UIMenubarModel.MODEL_TYPE);
        registerKind(FrameModel.class, FrameModel.ELEMENT_TYPE, FrameModel.MODEL_TYPE);
        registerKind(StartEvent.class, StartEvent.ELEMENT_TYPE, StartEvent.MODEL_TYPE);
        registerKind(CaptionShape.class, CaptionShape.ELEMENT_TYPE, CaptionShape.MODEL_TYPE);
        registerKind(ActivitySwimlaneCompartmentModel.class, ActivitySwimlaneCompartmentModel.ELEMENT_TYPE, ActivitySwimlaneCompartmentModel.MODEL_TYPE);
        registerKind(PartitionHeader.class, PartitionHeader.ELEMENT_TYPE, PartitionHeader.MODEL_TYPE);
        registerKind(LaneElement.class, LaneElement.ELEMENT_TYPE, LaneElement.MODEL_TYPE);
        registerKind(v.ShapeElementModel.class, v.ShapeElementModel.ELEMENT_TYPE, v.ShapeElementModel.MODEL_TYPE);
        // The shapes and connectors of activity and sequence diagrams built from steps (BaseDiagramBuilder).
        registerKind(ActivityActionModel.class, ActivityActionModel.ELEMENT_TYPE, ActivityActionModel.MODEL_TYPE);
        registerKind(DecisionNodeModel.class, DecisionNodeModel.ELEMENT_TYPE, DecisionNodeModel.MODEL_TYPE);
        registerKind(ObjectNodeModel.class, ObjectNodeModel.ELEMENT_TYPE, ObjectNodeModel.MODEL_TYPE);
        registerKind(InteractionActorModel.class, InteractionActorModel.ELEMENT_TYPE, InteractionActorModel.MODEL_TYPE);
        registerKind(InteractionLifelineModel.class, InteractionLifelineModel.ELEMENT_TYPE, InteractionLifelineModel.MODEL_TYPE);
        registerKind(InteractionFrame.class, InteractionFrame.ELEMENT_TYPE, InteractionFrame.MODEL_TYPE);
        // The element and model types are given as literals here, not as class constants.
        registerKind(InteractionOperandModel.class, "InteractionOperand", "InteractionOperandModel");
        // The kind Activation is made as a LockedConnector; the Activation model type from
        // registerUml sits in the types map and is not touched.
        registerKind(LockedConnector.class, "Activation", "LockedConnector");
        registerKind(BlackStyleDefaults.class, BaseStyle.ELEMENT_TYPE, BaseStyle.MODEL_TYPE);
        registerKind(MessageEdge.class, MessageEdge.ELEMENT_TYPE, MessageEdge.MODEL_TYPE);
    }

    /**
     * Puts the class in both maps: in types under the model type, with no attributes, and in the
     * kinds map under the element type. A repeat of either name replaces the earlier entry.
     */
    private void registerKind(Class<? extends DiagramElement> type, String elementType, String modelType) {
        register(type, modelType);
        diagramElementKinds.put(elementType, type);
    }

    /** A new shape or connector of the kind: of its kind's class, else a plain activity shape of the kind. */
    public DiagramElement create(String elementType) {
        DiagramElement element = newDiagramElement(elementType);
        // Never null: a kind with no class of its own gets a plain ActivityNode of that kind.
        return element != null ? element : new ActivityNode(elementType);
    }

    /** A new shape or connector of the kind, of its kind's class; null where the kind has none. */
    public DiagramElement newDiagramElement(String elementType) {
        // Null for a kind registered only as a type, or not registered at all.
        Class<? extends DiagramElement> type = diagramElementKinds.get(elementType);
        if (type == null) {
            return null;
        }
        try {
            // The class needs a public no-argument constructor; a missing or failing one shows
            // only here, at creation, as an IllegalStateException that keeps the cause.
            return type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create a " + elementType + ": " + e, e);
        }
    }

    // The shapes and model elements of a business process that a RACI chart is made from
    // (RaciDiagramAction), and the chart's own elements.
    {
        // This block comes after the diagramElementKinds field in the text, so the map already
        // exists; a registerKind call in a block above that field would meet a null map.
        registerKind(TaskShape.class, TaskShape.ELEMENT_TYPE, TaskShape.MODEL_TYPE);
        registerKind(SubProcessShape.class, SubProcessShape.ELEMENT_TYPE, SubProcessShape.MODEL_TYPE);
        registerKind(PoolShape.class, PoolShape.ELEMENT_TYPE, PoolShape.MODEL_TYPE);
        // Replaces the plain BPTask of the earlier process block, since blocks run in textual
        // order; BPTask keeps its earlier place among the names.
        register(TaskModel.class, "BPTask", shared(of(MetaAttribute.TEXT, "elementId"),
                of(MetaAttribute.OWNED_ELEMENT, "taskType")));
        // the type model of a service task (ServiceTaskElement)
        register(ServiceTaskModel.class, "BPServiceTask", shared(of(MetaAttribute.TEXT, "implementation"),
                of(MetaAttribute.ELEMENT, ServiceTaskModel.OPERATION_KEY)));
        // BPPool and BPLane are likewise replaced here, keeping elementId.
        register(PoolModel.class, "BPPool", shared(of(MetaAttribute.TEXT, "elementId")));
        register(LaneModel.class, "BPLane", shared(of(MetaAttribute.TEXT, "elementId")));
        // What NameUtil puts where an element of a linked project cannot be found.
        register(LinkedProjectDummyModel.class, LinkedProjectDummyModel.TYPE);
        register(ChartType.class, "ChartType");
        register(ChartCode.class, "ChartCode");
        register(ChartRelationship.class, "ChartRelationship");
    }

    // The use cases, their requirements and the glossary's terms that the requirements sections of
    // the project report (ProjectReport.REQUIREMENT_SECTIONS) list.
    {
        // A use case keeps its id, its description and the id of its description diagram as texts.
        register(UseCaseElement.class, "UseCase", uml(of(MetaAttribute.TEXT, "useCaseID", UseCaseElement.DESCRIPTION_DIAGRAM_ID_KEY, UseCaseElement.DESCRIPTION_KEY)));
        register(LinkedRequirement.class, "Requirement", uml(of(MetaAttribute.TEXT, "requirementID")));
        register(LinkContainer.class, LinkContainer.TYPE, shared(new MetaAttribute[0]));
        register(RequirementLink.class, RequirementLink.TYPE, shared(of(MetaAttribute.ELEMENT, RequirementLink.REQUIREMENT_KEY)));
        register(GenericModelElement.class, "Glossary", shared(new MetaAttribute[0]));
        // An action of an activity (its effect: its validation message), its references (a reference
        // of type 4 names a shape by id, of type 5 a model element by address) and business rules.
        register(GenericModelElement.class, "ActivityAction", uml(of(MetaAttribute.TEXT, "effect")));
        register(GenericModelElement.class, "BusinessRule", uml());
        // A reference's type number is stored; a reference of type 4 names a shape by id, one of
        // type 5 a model element by address.
        register(ReferenceModel.class, "Reference", shared(of(MetaAttribute.TEXT, ReferenceModel.URL_KEY,
                ReferenceModel.DESCRIPTION_KEY), of(MetaAttribute.NUMBER, ReferenceModel.TYPE_KEY)));
    }

    /** A diagram element of the kind with the id, to be read from its definition (NameUtil). */
    public DiagramElement createElement(String elementType, String id) {
        // The same fallback as create, after which the id is set on the new element.
        DiagramElement element = newDiagramElement(elementType);
        if (element == null) {
            element = new ActivityNode(elementType);
        }
        element.r_setId(id);
        return element;
    }

    /**
     * The ORM details of classes, attributes, associations and their ends (EntityMappingSynchronizer),
     * the ends and columns of the foreign keys it makes and the columns a column refers to.
     */
    private void registerOrmDetails() {
        register(ClassDetail.class, ClassDetail.TYPE, shared(of(MetaAttribute.ELEMENT, "table"), of(MetaAttribute.NUMBER, "inheritanceType"),
                of(MetaAttribute.TEXT, "discriminatorValue")));
        register(AttributeDetail.class, AttributeDetail.TYPE, shared(of(MetaAttribute.ELEMENT, "column"), of(MetaAttribute.NUMBER, "mappingType")));
        register(AssociationDetail.class, AssociationDetail.TYPE, shared(of(MetaAttribute.NUMBER, "mappingType")));
        register(AssociationEndDetail.class, AssociationEndDetail.TYPE, shared(of(MetaAttribute.ELEMENT, "foreignKey")));
        // Class, Attribute, Association and AssociationEnd all gain ormDetail, so all four must be
        // registered by now.
        String[] owners = {"Class", "Attribute", "Association", "AssociationEnd"};
        for (int i = 0; i < owners.length; i++) {
            getElementType(owners[i]).addAttribute(new MetaAttribute("ormDetail", MetaAttribute.ELEMENT));
        }
        getElementType("AssociationEnd").addAttribute(new MetaAttribute("fetchMode", MetaAttribute.NUMBER));
        getElementType("DBTable").addAttribute(new MetaAttribute("ownerClass", MetaAttribute.ELEMENT));
        getElementType("DBColumn").addAttribute(new MetaAttribute("references", MetaAttribute.LIST));
        // The two table keys and associationEnd are appended to DBForeignKey as elements, after
        // its earlier attributes.
        String[] keyElements = {DeploymentNode.FROM_TABLE_KEY, DeploymentNode.TO_TABLE_KEY, "associationEnd"};
        for (int i = 0; i < keyElements.length; i++) {
            getElementType("DBForeignKey").addAttribute(new MetaAttribute(keyElements[i], MetaAttribute.ELEMENT));
        }
        // The multiplicities and role names follow as texts; the key columns list comes last.
        String[] keyTexts = {"fromMultiplicity", "toMultiplicity", "fromRoleName", "toRoleName"};
        for (int i = 0; i < keyTexts.length; i++) {
            getElementType("DBForeignKey").addAttribute(new MetaAttribute(keyTexts[i], MetaAttribute.TEXT));
        }
        getElementType("DBForeignKey").addAttribute(new MetaAttribute(DeploymentNode.KEY_COLUMNS_KEY, MetaAttribute.LIST));
    }
}
