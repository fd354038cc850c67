package app.ui;

/**
 * An end of an association as the association-end holders keep it: it knows the holder whose
 * first side and the holder whose second side lists it. Setting a holder with updateOther moves
 * the end from the old holder's list to the new one's; the holders call back with false, so the
 * two sides do not call each other endlessly (AssociationEndHolder.addFirstEnd).
 */
public class AssociationEnd extends RelationshipEnd2 implements TypedEnd {

    public AssociationEnd() {
        super(null);
    }

    private AssociationEndHolder firstHolder;
    private AssociationEndHolder secondHolder;

    public AssociationEndHolder getFirstHolder() {
        return firstHolder;
    }

    public void setFirstHolder(AssociationEndHolder holder, boolean updateOther) {
        AssociationEndHolder old = firstHolder;
        // Returning on the same holder also ends the callback: the holder's add or remove calls
        // back with false, and no second round starts.
        if (old == holder) {
            return;
        }
        // The field changes before the holders are told, so a holder reading the end sees the new
        // holder.
        firstHolder = holder;
        if (updateOther) {
            // The end leaves the old holder's first list before joining the new one's.
            if (old != null) {
                old.removeFirstEnd(this, false);
            }
            if (holder != null) {
                holder.addFirstEnd(this, false);
            }
        }
    }

    public AssociationEndHolder getSecondHolder() {
        return secondHolder;
    }

    public void setSecondHolder(AssociationEndHolder holder, boolean updateOther) {
        AssociationEndHolder old = secondHolder;
        // The same rule holds for the second side.
        if (old == holder) {
            return;
        }
        secondHolder = holder;
        if (updateOther) {
            if (old != null) {
                old.removeSecondEnd(this, false);
            }
            if (holder != null) {
                holder.addSecondEnd(this, false);
            }
        }
    }

    // ---- as code (a TypedEnd): its name, type, last written attributes, aggregation and flags ----

    private String name;
    /**
     * These are plain fields, not model properties; only the multiplicity is kept as a model
     * property.
     */
    private TypeTuple type;
    private MemberAttributes attributes;
    private byte aggregation;
    private int modifierFlags;

    /** The multiplicity of the end ("multiplicity"). */
    public void setMultiplicity(String multiplicity) {
        setModelPropertyAsString("multiplicity", multiplicity);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TypeTuple getType() {
        return type;
    }

    public void setType(TypeTuple type) {
        this.type = type;
    }

    public MemberAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(MemberAttributes attributes) {
        this.attributes = attributes;
    }

    /** AssociationEndAttributes.AGGREGATION_NONE or AGGREGATION_SHARED. */
    public byte getAggregation() {
        return aggregation;
    }

    public void setAggregation(byte aggregation) {
        this.aggregation = aggregation;
    }

    /** 1 static, 16 read-only. */
    public int getModifierFlags() {
        return modifierFlags;
    }

    public void setModifierFlags(int modifierFlags) {
        this.modifierFlags = modifierFlags;
    }
}
