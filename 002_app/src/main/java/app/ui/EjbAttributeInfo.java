package app.ui;

/**
 * The EJB details of an attribute: its column mapping (transient, on the field, embedded id, column name, unique, nullable, length 255 until set, scale, key, id generation and generator, enum type), its relationship (type, target entity, cascade types, fetch type, optional, mappedBy, foreign key columns, association table), how its getter and setter are exposed, and the EJB, environment entry and resource references it is injected with.
 */
public class EjbAttributeInfo {

    private boolean transientField;
    private boolean annotationOnField;
    private boolean embeddedId;
    private String columnName;
    private boolean unique;
    /**
     * nullable and optional start true. The other flags start false, the codes 0 and the strings
     * null.
     */
    private boolean nullable = true;
    /**
     * 255 until setLength is called. No range is checked, so any int, zero or negative, is kept.
     */
    private int length = 255;
    /**
     * Starts at 0. setScale also checks no range.
     */
    private int scale;
    private boolean primaryKey;
    /**
     * The short codes (generation, enum, relationship, fetch, injection and auth types) all start
     * at 0.
     */
    private short generationType;
    private String generatorKey;
    private short enumType;
    private short relationshipType;
    private String targetEntity;
    /**
     * Starts as an empty array, not null, so callers can loop without a null check until a setter
     * stores something else.
     */
    private short[] cascadeTypes = new short[0];
    private short fetchType;
    private boolean optional = true;
    private String mappedBy;
    /**
     * Null until set; no association table is made by default.
     */
    private AssociationTableInfo associationTable;
    private boolean ejbRef;
    private String ejbRefName;
    private String ejbRefBeanName;
    private String ejbRefBusinessName;
    private String ejbRefDesc;
    private String ejbRefMappedName;
    private short injectionType;
    private String envEntryName;
    private String envEntryDesc;
    private String resRefName;
    private String resRefType;
    private String resRefDesc;
    private short resRefAuthType;

    public boolean isTransient() {
        return transientField;
    }

    public void setTransient(boolean transientField) {
        this.transientField = transientField;
    }

    public boolean isAnnotationOnField() {
        return annotationOnField;
    }

    public void setAnnotationOnField(boolean annotationOnField) {
        this.annotationOnField = annotationOnField;
    }

    public boolean isEmbeddedId() {
        return embeddedId;
    }

    public void setEmbeddedId(boolean embeddedId) {
        this.embeddedId = embeddedId;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public boolean isUnique() {
        return unique;
    }

    public void setUnique(boolean unique) {
        this.unique = unique;
    }

    public boolean isNullable() {
        return nullable;
    }

    public void setNullable(boolean nullable) {
        this.nullable = nullable;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(boolean primaryKey) {
        this.primaryKey = primaryKey;
    }

    public short getGenerationType() {
        return generationType;
    }

    public void setGenerationType(short generationType) {
        this.generationType = generationType;
    }

    public String getGeneratorKey() {
        return generatorKey;
    }

    public void setGeneratorKey(String generatorKey) {
        this.generatorKey = generatorKey;
    }

    public short getEnumType() {
        return enumType;
    }

    public void setEnumType(short enumType) {
        this.enumType = enumType;
    }

    public short getRelationshipType() {
        return relationshipType;
    }

    public void setRelationshipType(short relationshipType) {
        this.relationshipType = relationshipType;
    }

    public String getTargetEntity() {
        return targetEntity;
    }

    public void setTargetEntity(String targetEntity) {
        this.targetEntity = targetEntity;
    }

    public short[] getCascadeTypes() {
        // Returns the stored array itself. Changing its elements changes this object.
        return cascadeTypes;
    }

    public void setCascadeTypes(short[] cascadeTypes) {
        // Stores the array as given, null included; later changes to it by the caller show here.
        this.cascadeTypes = cascadeTypes;
    }

    public short getFetchType() {
        return fetchType;
    }

    public void setFetchType(short fetchType) {
        this.fetchType = fetchType;
    }

    public boolean isOptional() {
        return optional;
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    public String getMappedBy() {
        return mappedBy;
    }

    public void setMappedBy(String mappedBy) {
        this.mappedBy = mappedBy;
    }

    public AssociationTableInfo getAssociationTable() {
        return associationTable;
    }

    public void setAssociationTable(AssociationTableInfo associationTable) {
        this.associationTable = associationTable;
    }

    public boolean isEjbRef() {
        return ejbRef;
    }

    public void setEjbRef(boolean ejbRef) {
        this.ejbRef = ejbRef;
    }

    public String getEjbRefName() {
        return ejbRefName;
    }

    public void setEjbRefName(String ejbRefName) {
        this.ejbRefName = ejbRefName;
    }

    public String getEjbRefBeanName() {
        return ejbRefBeanName;
    }

    public void setEjbRefBeanName(String ejbRefBeanName) {
        this.ejbRefBeanName = ejbRefBeanName;
    }

    public String getEjbRefBusinessName() {
        return ejbRefBusinessName;
    }

    public void setEjbRefBusinessName(String ejbRefBusinessName) {
        this.ejbRefBusinessName = ejbRefBusinessName;
    }

    public String getEjbRefDesc() {
        return ejbRefDesc;
    }

    public void setEjbRefDesc(String ejbRefDesc) {
        this.ejbRefDesc = ejbRefDesc;
    }

    public String getEjbRefMappedName() {
        return ejbRefMappedName;
    }

    public void setEjbRefMappedName(String ejbRefMappedName) {
        this.ejbRefMappedName = ejbRefMappedName;
    }

    public short getInjectionType() {
        return injectionType;
    }

    public void setInjectionType(short injectionType) {
        this.injectionType = injectionType;
    }

    public String getEnvEntryName() {
        return envEntryName;
    }

    public void setEnvEntryName(String envEntryName) {
        this.envEntryName = envEntryName;
    }

    public String getEnvEntryDesc() {
        return envEntryDesc;
    }

    public void setEnvEntryDesc(String envEntryDesc) {
        this.envEntryDesc = envEntryDesc;
    }

    public String getResRefName() {
        return resRefName;
    }

    public void setResRefName(String resRefName) {
        this.resRefName = resRefName;
    }

    public String getResRefType() {
        return resRefType;
    }

    public void setResRefType(String resRefType) {
        this.resRefType = resRefType;
    }

    public String getResRefDesc() {
        return resRefDesc;
    }

    public void setResRefDesc(String resRefDesc) {
        this.resRefDesc = resRefDesc;
    }

    public short getResRefAuthType() {
        return resRefAuthType;
    }

    public void setResRefAuthType(short resRefAuthType) {
        this.resRefAuthType = resRefAuthType;
    }

    /**
     * Final and made once, with no setters: the getters always return the same objects, and the
     * columns are changed on them in place.
     */
    private final JoinColumnList foreignKeyColumns = new JoinColumnList();
    private final JoinColumnList foreignKeyPrimaryKeyColumns = new JoinColumnList();
    /**
     * The getter and setter expose settings are separate objects, so changing one leaves the other
     * as it was.
     */
    private final MethodExposeInfo propertyGetterExpose = new MethodExposeInfo();
    private final MethodExposeInfo propertySetterExpose = new MethodExposeInfo();

    public JoinColumnList getForeignKeyColumns() {
        return foreignKeyColumns;
    }

    public JoinColumnList getForeignKeyPrimaryKeyColumns() {
        return foreignKeyPrimaryKeyColumns;
    }

    public MethodExposeInfo getPropertyGetterExpose() {
        return propertyGetterExpose;
    }

    public MethodExposeInfo getPropertySetterExpose() {
        return propertySetterExpose;
    }
}
