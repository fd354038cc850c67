package app.ui;

/**
 * Whether the licence covers each diagram type. The build holds no licence, and no key is made:
 * each answers false (not licensed).
 */
public final class DiagramLicense {

    private DiagramLicense() {
    }

    public static final boolean CLASS_DIAGRAM = false;
    public static final boolean USE_CASE_DIAGRAM = false;
    public static final boolean SEQUENCE_DIAGRAM = false;
    public static final boolean COMMUNICATION_DIAGRAM = false;
    public static final boolean STATE_DIAGRAM = false;
    public static final boolean ACTIVITY_DIAGRAM = false;
    public static final boolean COMPONENT_DIAGRAM = false;
    public static final boolean DEPLOYMENT_DIAGRAM = false;
    public static final boolean PACKAGE_DIAGRAM = false;
    public static final boolean OBJECT_DIAGRAM = false;
    public static final boolean COMPOSITE_STRUCTURE_DIAGRAM = false;
    public static final boolean TIMING_DIAGRAM = false;
    public static final boolean INTERACTION_OVERVIEW_DIAGRAM = false;
    public static final boolean TEXTUAL_ANALYSIS = false;
    public static final boolean BUSINESS_WORKFLOW_DIAGRAM = false;
    public static final boolean CRC_CARD_DIAGRAM = false;
    public static final boolean ENTITY_RELATIONSHIP_DIAGRAM = false;
    public static final boolean ORM_DIAGRAM = false;
    public static final boolean DATA_FLOW_DIAGRAM = false;
    public static final boolean EVENT_DRIVEN_PROCESS_CHAIN_DIAGRAM = false;
    public static final boolean PROCESS_MAP_DIAGRAM = false;
    public static final boolean ORGANIZATION_CHART_DIAGRAM = false;
    public static final boolean EJB_DIAGRAM = false;
    public static final boolean BUSINESS_PROCESS_DIAGRAM = false;
    public static final boolean OVERVIEW_DIAGRAM = false;
    public static final boolean REQUIREMENT_DIAGRAM = false;
    public static final boolean USER_INTERFACE_DIAGRAM = false;
    public static final boolean MIND_MAP_DIAGRAM = false;
}
