package app.ui;

/**
 * A member of an entity of the code (a field), as a link of the code model: the element of the
 * model it maps (an attribute, or an association end), its mapping (its annotations), its Java
 * type and how it stands against the model.
 */
public class PersistentMember extends ModelLink {

    private final EntityBean declaringClass;
    private final ModelElement2 mapped;
    private final MemberMapping mapping;
    private final InheritanceRef javaType;
    /**
     * A member counts as new until setMemberType says otherwise.
     */
    private MemberType memberType = MemberType.NEW;

    /** The member of the entity mapping the element (added to the entity's members). */
    public PersistentMember(EntityBean declaringClass, ModelElement2 mapped, MemberMapping mapping, InheritanceRef javaType) {
        // The element type is "Attribute" even when the mapped element is an association end.
        super(SchemaRegistry.getInstance().getElementType("Attribute"));
        this.declaringClass = declaringClass;
        this.mapped = mapped;
        this.mapping = mapping;
        this.javaType = javaType;
        // mapped must not be null; its name is taken at construction.
        setName(mapped.getName());
        // Constructing is enough to register the member: each new PersistentMember is added to its
        // entity, so build one per member.
        declaringClass.addMember(this);
    }

    /** The attribute or association end the member maps. */
    public ModelElement2 getModelElement() {
        return mapped;
    }

    public MemberMapping getMapping() {
        return mapping;
    }

    public InheritanceRef getJavaType() {
        return javaType;
    }

    public String getMemberName() {
        return getName();
    }

    public EntityBean getDeclaringClass() {
        return declaringClass;
    }

    public ModelResolver getResolver() {
        // Members share their entity's resolver and keep none of their own.
        return declaringClass.getResolver();
    }

    public MemberType getMemberType() {
        return memberType;
    }

    public void setMemberType(MemberType memberType) {
        this.memberType = memberType;
    }

    // ---- the Java and EJB details of the member (EjbXmlMapper) ----

    private int javaModifier;
    private boolean propertySetterMethod;
    private boolean propertyGetterMethod;
    private boolean enumConstant;
    private AnnotationSet annotations;
    private EjbAttributeInfo ejbAttribute;

    /** The member's modifiers (java.lang.reflect.Modifier bits). */
    public int getJavaModifier() {
        return javaModifier;
    }

    public void setJavaModifier(int javaModifier) {
        // Until set, the modifiers are 0, meaning none.
        this.javaModifier = javaModifier;
    }

    public boolean hasPropertySetterMethod() {
        return propertySetterMethod;
    }

    public void setHasPropertySetterMethod(boolean propertySetterMethod) {
        this.propertySetterMethod = propertySetterMethod;
    }

    public boolean hasPropertyGetterMethod() {
        return propertyGetterMethod;
    }

    public void setHasPropertyGetterMethod(boolean propertyGetterMethod) {
        this.propertyGetterMethod = propertyGetterMethod;
    }

    public boolean isEnumConstant() {
        return enumConstant;
    }

    public void setEnumConstant(boolean enumConstant) {
        this.enumConstant = enumConstant;
    }

    /** The member's annotations; null for none. */
    public AnnotationSet getAnnotations() {
        return annotations;
    }

    public void setAnnotations(AnnotationSet annotations) {
        this.annotations = annotations;
    }

    /** The member's EJB details; null for none. */
    public EjbAttributeInfo getEjbAttribute() {
        return ejbAttribute;
    }

    public void setEjbAttribute(EjbAttributeInfo ejbAttribute) {
        this.ejbAttribute = ejbAttribute;
    }
}
