/*
 * Holds the aggregation and modifier flags of an association end on top of the member attributes
 * from MemberAttributes. It moves these values between a code-side TypedEnd and a model-side
 * AttributeModel. The read methods fill this object, the write methods push its values back, and
 * the matches methods compare them. Each of these first delegates to the superclass and then
 * handles the extra fields. Multiplicity is derived from the end's type: a bracketed array
 * specifier or a single-argument tuple means "*", and anything else means "1".
 */
package app.ui;

public class AssociationEndAttributes extends MemberAttributes {

    public AssociationEndAttributes(ModelResolver resolver) {
        super(resolver);
    }

    public byte getAggregation() {
        return aggregation;
    }

    public void setAggregation(byte aggregation) {
        this.aggregation = aggregation;
    }

    public int getModifierFlags() {
        return modifierFlags;
    }

    public void setModifierFlags(int modifierFlags) {
        this.modifierFlags = modifierFlags;
    }

    /**
     * Returns true only when the superclass match, the aggregation, the modifier flags and the
     * multiplicity all agree, and each check runs only if the earlier ones passed. The end is cast
     * to AssociationEnd without a check, so it must be one.
     */
    public boolean matchesEnd(TypedEnd end) {
        boolean result = true;

        result = super.matchesEnd(end);

        if (result) {
            AssociationEnd avlEnd = (AssociationEnd) end;

            result = getAggregation() == avlEnd.getAggregation();
            if (result) {
                result = getModifierFlags() == avlEnd.getModifierFlags();
            }
            if (result) {
                // Compare the multiplicity as well
                InheritanceRef multiplicity = end.getType();
                String multiplicityString = (multiplicity != null) ? multiplicity.getArraySpecifier() : null;
                // The end counts as an array only when the trimmed specifier starts with "[" and
                // ends with "]", so "[]" or "[3]" qualify and null or "" do not.
                boolean isArray = (multiplicityString != null) && multiplicityString.trim().startsWith("[") && multiplicityString.trim().endsWith("]");
                boolean matched = false;
                if (multiplicity instanceof TypeTuple) {
                    TypeTuple multiplicityTuple = (TypeTuple) multiplicity;
                    // A one-argument tuple that is not an array matches only when this object's
                    // multiplicity is "*" and its element type equals the tuple's single argument.
                    if ((multiplicityTuple.getArgumentCount() == 1) && !isArray) {
                        // A single-argument tuple requires the "*" multiplicity
                        result = "*".equals(this.getMultiplicity());
                        if (result) {
                            result = ObjectUtil.areEqual(this.getElementType(), multiplicityTuple.getArguments()[0]);
                        }
                        matched = true;
                    }
                }
                // Every other type is reduced to "*" for arrays and "1" otherwise, then compared
                // with this object's multiplicity. For example, a plain type with no specifier
                // against a stored "*" does not match.
                if (!matched) {
                    if (isArray) {
                        multiplicityString = "*";
                    } else {
                        multiplicityString = "1";
                    }

                    result = ObjectUtil.areEqual(multiplicityString, this.getMultiplicity());
                }
            }
        }
        return result;
    }

    /**
     * Compares against the attribute's code detail, creating that detail when the attribute has
     * none, so even a comparison can add an element to the model.
     */
    public boolean matchesAttribute(AttributeModel attr) {
        boolean result = super.matchesAttribute(attr);

        if (result) {
            AttributeCodeDetail detail = this.getAttributeDetail(attr);
            result = toAggregation(detail) == getAggregation();
            if (result) {
                result = getFlagBits(detail) == getModifierFlags();
            }
        }

        return result;
    }

    /**
     * Copies aggregation and flags from the end, then derives multiplicity from its type by the
     * same rules matchesEnd checks. When the end has no type, the multiplicity set by the
     * superclass stays as it is.
     */
    public void readFromEnd(TypedEnd end) {
        super.readFromEnd(end);

        AssociationEnd avlEnd = (AssociationEnd) end;
        this.setAggregation(avlEnd.getAggregation());
        this.setModifierFlags(avlEnd.getModifierFlags());

        TypeTuple multiplicity = end.getType();
        if (multiplicity != null) {
            String implicitArrayInitializer = multiplicity.getArraySpecifier();
            // The array test comes before the argument count, so an array of a one-argument tuple
            // reads as "*" without setting the element type.
            if ((implicitArrayInitializer != null) && implicitArrayInitializer.trim().startsWith("[") && implicitArrayInitializer.trim().endsWith("]")) {
                setMultiplicity("*");
            } else if (multiplicity.getArgumentCount() == 1) {
                // A single-argument tuple is a collection of its argument, as writeToEnd writes it.
                setTypeReference(multiplicity);
                setMultiplicity("*");
                this.setElementType(multiplicity.getArguments()[0]);
            } else {
                setMultiplicity("1");
            }
        }
    }

    /**
     * Writes the superclass values, aggregation and flags into the end. Then, when the
     * multiplicity is "*" but the type has no array specifier, it rewrites the type according to
     * the configured multiplicity mode.
     */
    public void writeToEnd(TypedEnd end) {
        TypeTuple multiplicity = end.getType();

        // Read before super.writeToEnd so that the later comparison sees the multiplicity the end
        // had before this write; it falls back to this object's own value when the end has no
        // attributes.
        String oldMultiplicityString = (end.getAttributes() != null) ? end.getAttributes().getMultiplicity() : this.getMultiplicity();
        super.writeToEnd(end);
        AssociationEnd avlEnd = (AssociationEnd) end;
        avlEnd.setAggregation(getAggregation());
        avlEnd.setModifierFlags(getModifierFlags());
        String implicitArrayInitializer = end.getType().getArraySpecifier();

        // A blank specifier is treated like no specifier, so only a non-blank specifier suppresses
        // the rewrite below.
        if ((implicitArrayInitializer != null) && (implicitArrayInitializer.trim().length() == 0)) {
            implicitArrayInitializer = null;
        }

        if ((implicitArrayInitializer == null) && "*".equals(this.getMultiplicity())) {
            // Mode 0 wraps the element type in a collection tuple whose base defaults to the
            // collection type from the settings.
            if (CodeSettings.getInstance().getMultiplicityMode() == 0) {
                InheritanceRef initializer = CodeSettings.getInstance().getDefaultCollectionType();
                // The default is replaced only when the end was already "*", its type kind is not
                // NONE and its type has no array specifier.
                if ((multiplicity != null) && (getTypeKind() != TypeKind.NONE)
                        && "*".equals(oldMultiplicityString)
                        && ((multiplicity.getArraySpecifier() == null)
                        || (multiplicity.getArraySpecifier().trim().length() == 0))) {
                    // Keep the base type of the previous collection end
                    initializer = multiplicity.getBaseType();
                }
                TypeTuple tuple = new TypeTuple(initializer);
                tuple.setArgument(this.getElementType());
                end.setType(tuple);
            } else if (CodeSettings.getInstance().getMultiplicityMode() == 1) {
                // Resolve as implicit array initializer
                TypeTuple tuple = TypeTuple.copyOf(end.getType());
                // Appends "[]" to a copy of the current type, so the end becomes an array of it.
                // Modes other than 0 and 1 leave the type unchanged.
                tuple.setArraySpecifier("[]");
                end.setType(tuple);
            }
        }
    }

    /**
     * Reads aggregation and flags from the attribute's code detail, creating that detail first if
     * it is missing.
     */
    public void readFromAttribute(AttributeModel attribute) {
        super.readFromAttribute(attribute);

        AttributeCodeDetail detail = this.getAttributeDetail(attribute);
        this.setAggregation(toAggregation(detail));
        this.setModifierFlags(getFlagBits(detail));
    }

    /**
     * After the superclass write, the aggregation and the static and read-only flags go into the
     * code detail. Constant members also get the Constant stereotype.
     */
    public void writeToAttribute(AttributeModel attribute, ModelEvent theEvent) {
        super.writeToAttribute(attribute, theEvent);

        AttributeCodeDetail detail = this.getAttributeDetail(attribute);
        this.applyAggregation(detail);
        this.applyFlags(detail);

        if (this.getDefinition().getKind() == MemberKind.CONSTANT) {
            attribute.getStereotypes().add("Constant", attribute.getModelRepository());
        }
    }

    /**
     * Lazily creates the code detail through the attribute's model repository and attaches it, so
     * later calls for the same attribute reuse that detail.
     */
    private AttributeCodeDetail getAttributeDetail(AttributeModel attribute) {
        AttributeCodeDetail result = attribute.getCodeDetail();

        if (result == null) {
            ModelRepository modelRep = attribute.getModelRepository();
            result = (AttributeCodeDetail) modelRep.createElement("DotNetAttributeCodeDetail");
            attribute.setCodeDetail(result);
        }

        return result;
    }

    /**
     * Flag value 1 drives static and 16 drives read-only; any other bits in the flags are not
     * written to the detail.
     */
    private void applyFlags(AttributeCodeDetail detail) {
        int flags = this.getModifierFlags();
        detail.setStatic(Flags.isSet(flags, 1));
        detail.setReadOnly(Flags.isSet(flags, 16));
    }

    /**
     * Only AGGREGATION_SHARED maps to kind 1, and every other aggregation value is written as kind
     * 0.
     */
    private void applyAggregation(AttributeCodeDetail detail) {
        byte value = this.getAggregation();
        if (value == AGGREGATION_SHARED) {
            detail.setAggregationKind(1);
        } else {
            detail.setAggregationKind(0);
        }
    }

    /**
     * Inverse of applyFlags: a static, read-only detail gives 16 | 1 = 17, and a plain one gives
     * 0.
     */
    private int getFlagBits(AttributeCodeDetail detail) {
        int flags = 0;

        if (detail.isReadOnly()) {
            flags |= 16;
        }
        if (detail.isStatic()) {
            flags |= 1;
        }

        return flags;
    }

    /**
     * Inverse of applyAggregation: kind 1 becomes AGGREGATION_SHARED and any other kind becomes
     * AGGREGATION_NONE.
     */
    private byte toAggregation(AttributeCodeDetail detail) {
        byte aggregation;

        switch (detail.getAggregationKind()) {
            case 1:
                aggregation = AGGREGATION_SHARED;
                break;
            default:
                aggregation = AGGREGATION_NONE;
                break;
        }

        return aggregation;
    }

    /**
     * Aggregation codes kept in the aggregation field and exchanged with AssociationEnd.
     */
    public final static byte AGGREGATION_NONE = 0;
    public final static byte AGGREGATION_SHARED = 1;
    private final static String ASSOCIATION_TYPE_NAME = "Association Type";
    /**
     * Only the values 1 and 16 of this field are translated to and from the attribute code detail.
     */
    private int modifierFlags = 0;
    private byte aggregation = 0;
}
