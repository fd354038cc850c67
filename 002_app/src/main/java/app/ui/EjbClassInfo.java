package app.ui;

/**
 * The EJB details of a class: the kind of bean (ejbClassType; 2 an entity until set) and session (sessionType), its table, transaction management, bean, remote and local names, whether it is serializable, an abstract persistable class or synchronizes its session, its entity inheritance (1 until set), discriminator value and column, and its id class.
 */
public class EjbClassInfo {

    /**
     * Starts at 2, so a class whose type is never set reads as an entity. The setter takes any
     * short without a check.
     */
    private short ejbClassType = 2;
    /**
     * 0 until set, as are the transaction management code and the three flags below.
     */
    private short sessionType;
    /**
     * This name and the bean, remote, local and id class names are null until set.
     */
    private String persistentTableName;
    private short transactionManagement;
    private String beanName;
    private String remoteName;
    private String localName;
    private boolean serializable;
    private boolean abstractPersistable;
    private boolean sessionSynchronization;
    /**
     * Starts at 1 until setEntityInheritance changes it. No value is checked.
     */
    private short entityInheritance = 1;
    private String discriminatorValue;
    /**
     * Null until set. The discriminator value and column are held apart and never checked against
     * each other.
     */
    private DiscriminatorInfo discriminatorColumn;
    private String idClassName;

    public short getEjbClassType() {
        return ejbClassType;
    }

    public void setEjbClassType(short ejbClassType) {
        this.ejbClassType = ejbClassType;
    }

    public short getSessionType() {
        return sessionType;
    }

    public void setSessionType(short sessionType) {
        this.sessionType = sessionType;
    }

    public String getPersistentTableName() {
        return persistentTableName;
    }

    public void setPersistentTableName(String persistentTableName) {
        this.persistentTableName = persistentTableName;
    }

    public short getTransactionManagement() {
        return transactionManagement;
    }

    public void setTransactionManagement(short transactionManagement) {
        this.transactionManagement = transactionManagement;
    }

    public String getBeanName() {
        return beanName;
    }

    public void setBeanName(String beanName) {
        this.beanName = beanName;
    }

    public String getRemoteName() {
        return remoteName;
    }

    public void setRemoteName(String remoteName) {
        this.remoteName = remoteName;
    }

    public String getLocalName() {
        return localName;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public boolean isSerializable() {
        return serializable;
    }

    public void setSerializable(boolean serializable) {
        this.serializable = serializable;
    }

    public boolean isAbstractPersistable() {
        return abstractPersistable;
    }

    public void setAbstractPersistable(boolean abstractPersistable) {
        this.abstractPersistable = abstractPersistable;
    }

    public boolean isSessionSynchronization() {
        return sessionSynchronization;
    }

    public void setSessionSynchronization(boolean sessionSynchronization) {
        this.sessionSynchronization = sessionSynchronization;
    }

    public short getEntityInheritance() {
        return entityInheritance;
    }

    public void setEntityInheritance(short entityInheritance) {
        this.entityInheritance = entityInheritance;
    }

    public String getDiscriminatorValue() {
        return discriminatorValue;
    }

    public void setDiscriminatorValue(String discriminatorValue) {
        this.discriminatorValue = discriminatorValue;
    }

    public DiscriminatorInfo getDiscriminatorColumn() {
        return discriminatorColumn;
    }

    public void setDiscriminatorColumn(DiscriminatorInfo discriminatorColumn) {
        this.discriminatorColumn = discriminatorColumn;
    }

    public String getIdClassName() {
        return idClassName;
    }

    public void setIdClassName(String idClassName) {
        this.idClassName = idClassName;
    }
}
