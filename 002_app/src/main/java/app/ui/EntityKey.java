package app.ui;

/**
 * What an entity of the code says of its mapping (its annotations): its kind (1 an entity), its
 * entity name (null: the class's name), its inheritance strategy (0 none, 1 single table, 2 table
 * per class, 3 joined), its discriminator column and value, and whether it is abstract.
 */
public class EntityKey {

    /**
     * Fixed at construction; there is no setter. 1 marks an entity.
     */
    private short kind;
    /**
     * Null means the class's name is used as the entity name.
     */
    private String entityName;
    /**
     * 0 none, 1 single table, 2 table per class, 3 joined; 0 until set.
     */
    private short inheritanceStrategy;
    /**
     * Null until set, as are the discriminator value and the entity name.
     */
    private DiscriminatorInfo discriminator;
    private String discriminatorValue;
    /**
     * False until setAbstract is called.
     */
    private boolean abstractEntity;

    public EntityKey(short kind) {
        this.kind = kind;
    }

    public short getKind() {
        return kind;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public short getInheritanceStrategy() {
        return inheritanceStrategy;
    }

    public void setInheritanceStrategy(short inheritanceStrategy) {
        this.inheritanceStrategy = inheritanceStrategy;
    }

    public DiscriminatorInfo getDiscriminator() {
        return discriminator;
    }

    public void setDiscriminator(DiscriminatorInfo discriminator) {
        this.discriminator = discriminator;
    }

    public String getDiscriminatorValue() {
        return discriminatorValue;
    }

    public void setDiscriminatorValue(String discriminatorValue) {
        this.discriminatorValue = discriminatorValue;
    }

    public boolean isAbstract() {
        return abstractEntity;
    }

    public void setAbstract(boolean abstractEntity) {
        this.abstractEntity = abstractEntity;
    }
}
