package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * An attribute of a generated class (ElementGenerator makes it from an attribute or an association
 * end): its name, type and type modifier ("[]"), initial value, modifier bits (as
 * java.lang.reflect.Modifier has them) and visibility, its accessors, its documentation and the
 * language details it carries. It joins its class when made.
 */
public class GeneratedAttribute {

    private final GeneratedClass owner;
    private final Map<String, Object> properties = new HashMap<String, Object>();
    private String documentation;
    private String name;
    private String type;
    private String typeModifier;
    private String initialValue;
    /**
     * Bits as java.lang.reflect.Modifier defines them, e.g. STATIC | FINAL = 8 | 16 = 24.
     */
    private int modifiers;
    /**
     * Kept apart from the modifier bits.
     */
    private int visibility;
    private boolean hasGetter;
    private boolean hasSetter;
    private Map<String, Object> codeDetail;
    /**
     * Defaults to 0, a plain attribute.
     */
    private int memberKind;
    /**
     * True by default: an attribute is generated unless it is cleared.
     */
    private boolean generated = true;

    /**
     * A non-null owner gets the attribute added at once, so each attribute joins its class exactly
     * once, when it is made. A null owner leaves it outside any class.
     */
    public GeneratedAttribute(GeneratedClass owner) {
        this.owner = owner;
        if (owner != null) {
            owner.add(this);
        }
    }

    public GeneratedClass getOwner() {
        return owner;
    }

    /**
     * The live map, not a copy. Changes made through it change the attribute.
     */
    public Map<String, Object> getProperties() {
        return properties;
    }

    public String getDocumentation() {
        return documentation;
    }

    public void setDocumentation(String documentation) {
        this.documentation = documentation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeModifier() {
        return typeModifier;
    }

    public void setTypeModifier(String typeModifier) {
        this.typeModifier = typeModifier;
    }

    public String getInitialValue() {
        return initialValue;
    }

    public void setInitialValue(String initialValue) {
        this.initialValue = initialValue;
    }

    public int getModifiers() {
        return modifiers;
    }

    public void setModifiers(int modifiers) {
        this.modifiers = modifiers;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public boolean hasGetter() {
        return hasGetter;
    }

    public void setHasGetter(boolean hasGetter) {
        this.hasGetter = hasGetter;
    }

    public boolean hasSetter() {
        return hasSetter;
    }

    public void setHasSetter(boolean hasSetter) {
        this.hasSetter = hasSetter;
    }

    public Map<String, Object> getCodeDetail() {
        return codeDetail;
    }

    /**
     * Stored as given and null until set. The caller's map is not copied.
     */
    public void setCodeDetail(Map<String, Object> codeDetail) {
        this.codeDetail = codeDetail;
    }

    /** 1 for a constant of an enumeration; 0 for a plain attribute. */
    public int getMemberKind() {
        return memberKind;
    }

    public void setMemberKind(int memberKind) {
        this.memberKind = memberKind;
    }

    /** False where the attribute's code is not to be generated (its Java detail says so). */
    public boolean isGenerated() {
        return generated;
    }

    public void setGenerated(boolean generated) {
        this.generated = generated;
    }
}
