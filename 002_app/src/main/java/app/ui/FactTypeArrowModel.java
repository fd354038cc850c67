package app.ui;

/**
 * The arrow of a fact type: a connector whose model element is an end of a relationship
 * (RelationshipEndModel). It may show a name for the opposite way of reading the fact type, kept
 * as a custom property; its menu's Show Opposite Name (ShowOppositeNameMenu) gives it the end's
 * name.
 */
public class FactTypeArrowModel extends ControlFlowEdge {

    /** The custom property that holds the opposite name. */
    public static final String OPPOSITE_NAME_KEY = "oppositeName";

    /** The command of the menu's Show Opposite Name item (ActionDelegate). */
    static final String SHOW_OPPOSITE_NAME = "0SwOsNm";

    public FactTypeArrowModel() {
        super("FactTypeArrow");
    }

    public FactTypeArrowModel(ElementType2 type) {
        super(type);
    }

    /** The name shown for the opposite way, or null. */
    public String getOppositeName() {
        return getProperty(OPPOSITE_NAME_KEY);
    }

    public void setOppositeName(String name) {
        // An empty name is stored as null, so an empty name and a missing one read the same.
        setProperty(OPPOSITE_NAME_KEY, name == null || name.length() == 0 ? null : name);
    }

    /** Show Opposite Name gives the arrow its relationship end's name, where the diagram may change. */
    public void execute(String command) {
        // Other commands go to the superclass, as does this one without a relationship end or on a
        // read-only diagram. An arrow with no diagram counts as changeable.
        if (SHOW_OPPOSITE_NAME.equals(command) && getModelElement() instanceof RelationshipEndModel
                && !(getDiagram() != null && getDiagram().isReadOnly())) {
            setOppositeName(((RelationshipEndModel) getModelElement()).getName());
        } else {
            super.execute(command);
        }
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    private String[] addresses;

    public String[] getAddresses() {
        return addresses;
    }

    /**
     * Kept as given, not copied, so later changes to the caller's array show here.
     */
    public void setAddresses(String[] addresses) {
        this.addresses = addresses;
    }

    /** The arrow of the opposite way of reading the fact type ("oppositeFactTypeUIModelId", its id). */
    public DiagramElement getOppositeFactTypeUIModelId() {
        return findByProperty("oppositeFactTypeUIModelId");
    }
}
