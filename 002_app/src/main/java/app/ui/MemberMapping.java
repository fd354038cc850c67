package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * How a member of an entity is mapped (its annotations): transient or not; for a column its name,
 * key, id generation (0 assigned, 1 auto, 2 sequence, 3 identity, 4 hilo), nullability,
 * uniqueness, forced type (1 int, 2 String), length (-1: the type's) and scale; for an association
 * its join type (0 none: mapped from the other end; 1 to 3 a foreign key, whose multiplicities
 * EntityMappingSynchronizer sets by the type; 4 many to many, through a join table), fetch type
 * (0 eager, 1 lazy, 2 default), optionality, join columns and join
 * table, target entity and the member of it that maps it (mappedBy).
 */
public class MemberMapping {

    private boolean transientMember;
    private String columnName;
    private boolean id;
    /**
     * Starts at 1 (auto); 0 assigned, 2 sequence, 3 identity, 4 hilo.
     */
    private int idGeneration = 1;
    /**
     * Columns start nullable, and associations start optional, unless set otherwise.
     */
    private boolean nullable = true;
    private boolean unique;
    /**
     * 0 forces no type; 1 int, 2 String.
     */
    private int forcedType;
    /**
     * -1 keeps the type's own length; any other value overrides it.
     */
    private int length = -1;
    private int scale;
    /**
     * Starts at 0: mapped from the other end through mappedBy; only 4 uses joinTable.
     */
    private int joinType;
    /**
     * Starts at 2, the default fetch; 0 eager, 1 lazy.
     */
    private int fetchType = 2;
    private boolean optional = true;
    private JoinTable joinTable;
    private String targetEntity;
    private String mappedBy;
    /**
     * Both lists are made once and handed out as they are: callers add join columns to them
     * directly, and there is no setter.
     */
    private final List<JoinColumnSpec> joinColumns = new ArrayList<JoinColumnSpec>();
    private final List<JoinColumnSpec> primaryKeyJoinColumns = new ArrayList<JoinColumnSpec>();

    /**
     * Only the column name is given; every other setting starts at its default.
     */
    public MemberMapping(String columnName) {
        this.columnName = columnName;
    }

    /**
     * These read and write the fetch mode on the association end itself, not this mapping's
     * fetchType.
     */
    public static void setFetchMode(AssociationMember end, int mode) {
        end.setFetchMode(mode);
    }

    public static int getFetchMode(AssociationMember end) {
        return end.getFetchMode();
    }

    public boolean isTransient() {
        return transientMember;
    }

    public void setTransient(boolean transientMember) {
        this.transientMember = transientMember;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public boolean isId() {
        return id;
    }

    public void setId(boolean id) {
        this.id = id;
    }

    public int getIdGeneration() {
        return idGeneration;
    }

    public void setIdGeneration(int idGeneration) {
        this.idGeneration = idGeneration;
    }

    public boolean isNullable() {
        return nullable;
    }

    public void setNullable(boolean nullable) {
        this.nullable = nullable;
    }

    public boolean isUnique() {
        return unique;
    }

    public void setUnique(boolean unique) {
        this.unique = unique;
    }

    public int getForcedType() {
        return forcedType;
    }

    public void setForcedType(int forcedType) {
        this.forcedType = forcedType;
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

    public int getJoinType() {
        return joinType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    public int getFetchType() {
        return fetchType;
    }

    public void setFetchType(int fetchType) {
        this.fetchType = fetchType;
    }

    public boolean isOptional() {
        return optional;
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    public JoinTable getJoinTable() {
        return joinTable;
    }

    public void setJoinTable(JoinTable joinTable) {
        this.joinTable = joinTable;
    }

    public String getTargetEntity() {
        return targetEntity;
    }

    public void setTargetEntity(String targetEntity) {
        this.targetEntity = targetEntity;
    }

    public String getMappedBy() {
        return mappedBy;
    }

    public void setMappedBy(String mappedBy) {
        this.mappedBy = mappedBy;
    }

    public List<JoinColumnSpec> getJoinColumns() {
        return joinColumns;
    }

    public List<JoinColumnSpec> getPrimaryKeyJoinColumns() {
        return primaryKeyJoinColumns;
    }
}
