package app.ui;

/** The persistence annotations (javax.persistence) an entity's mapping is read from and written to, and the enum types of their constants. */
public final class AnnotationNames {

    /**
     * Holds constants only; never instantiated.
     */
    private AnnotationNames() {
    }

    public static final InheritanceRef ENTITY = new InheritanceRef("javax.persistence.Entity");
    public static final InheritanceRef INHERITANCE = new InheritanceRef("javax.persistence.Inheritance");
    public static final InheritanceRef DISCRIMINATOR_COLUMN = new InheritanceRef("javax.persistence.DiscriminatorColumn");
    public static final InheritanceRef DISCRIMINATOR_VALUE = new InheritanceRef("javax.persistence.DiscriminatorValue");
    /**
     * INHERITANCE_TYPE and DISCRIMINATOR_TYPE are enums, not annotations; their simple names
     * prefix constants, e.g. InheritanceType.JOINED.
     */
    public static final InheritanceRef INHERITANCE_TYPE = new InheritanceRef("javax.persistence.InheritanceType");
    public static final InheritanceRef DISCRIMINATOR_TYPE = new InheritanceRef("javax.persistence.DiscriminatorType");
}
