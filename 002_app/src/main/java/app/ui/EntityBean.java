package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * An entity of the code (a class annotated as one, @Entity), as a node of the code model: the
 * class of the model it stands for, the resolver its types are looked up through, its key (what
 * its annotations say of its mapping), its members (PersistentMember), the types it extends and
 * how it stands against the model.
 */
public class EntityBean extends ModelNode {

    private final ModelResolver resolver;
    private final EntityKey entityKey;
    private final List<ModelLink> members = new ArrayList<ModelLink>();
    private final EntityAnnotations inheritanceRefs = new EntityAnnotations();
    private AnnotationSet annotations = new AnnotationSet();
    /**
     * A new entity starts as NEW until its standing against the model is set.
     */
    private MemberType memberType = MemberType.NEW;
    private String className;

    /** The entity of the class of the model (registered with the resolver, under the class's name). */
    public EntityBean(ModelResolver resolver, ModelElement2 modelClass, EntityKey entityKey) {
        // Kept so that the entity's types can be looked up through it.
        this.resolver = resolver;
        this.entityKey = entityKey;
        setModelElement(modelClass);
        setName(modelClass.getName());
        // Starts as the model class's name; setClassName may replace it later.
        className = modelClass.getName();
        // Only a model class that is a ModelItem is registered, so only then can the resolver find
        // this entity from it.
        if (modelClass instanceof app.ui.orm.ModelItem) {
            resolver.register((app.ui.orm.ModelItem) modelClass, this);
        }
    }

    public ModelResolver getResolver() {
        return resolver;
    }

    public EntityKey getEntityKey() {
        return entityKey;
    }

    public void addMember(ModelLink member) {
        members.add(member);
    }

    /**
     * A new array on each call, so changing it does not change the entity's members.
     */
    public ModelLink[] getMembers() {
        return members.toArray(new ModelLink[members.size()]);
    }

    /** The types the entity extends, the superclass first. */
    public EntityAnnotations getInheritanceRefs() {
        // The list itself, not a copy: changes made through it change the entity.
        return inheritanceRefs;
    }

    /** The entity's annotations. */
    public AnnotationSet getAnnotations() {
        return annotations;
    }

    public MemberType getMemberType() {
        return memberType;
    }

    public void setMemberType(MemberType memberType) {
        this.memberType = memberType;
    }

    /** The qualified name of the entity's class. */
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Replaces the whole set; a set handed out earlier by getAnnotations is no longer the
     * entity's.
     */
    public void setAnnotations(AnnotationSet annotations) {
        this.annotations = annotations;
    }

    // ---- the Java and EJB details of the class (EjbXmlMapper) ----

    private int javaModifier;
    private boolean entityBeanPrimaryClass;
    private EjbClassInfo ejbClass;
    private short validType;

    /** The class's modifiers (java.lang.reflect.Modifier bits). */
    public int getJavaModifier() {
        // Read it with java.lang.reflect.Modifier, e.g. Modifier.isAbstract(getJavaModifier()).
        return javaModifier;
    }

    public void setJavaModifier(int javaModifier) {
        this.javaModifier = javaModifier;
    }

    /** Whether the class is the primary class of its entity bean. */
    public boolean isEntityBeanPrimaryClass() {
        return entityBeanPrimaryClass;
    }

    public void setEntityBeanPrimaryClass(boolean entityBeanPrimaryClass) {
        this.entityBeanPrimaryClass = entityBeanPrimaryClass;
    }

    /** The class's EJB details; null for a class that is no bean. */
    public EjbClassInfo getEjbClass() {
        return ejbClass;
    }

    public void setEjbClass(EjbClassInfo ejbClass) {
        this.ejbClass = ejbClass;
    }

    /** Whether the class's type is valid for its bean kind (0 not checked). */
    public short getValidType() {
        return validType;
    }

    public void setValidType(short validType) {
        this.validType = validType;
    }
}
