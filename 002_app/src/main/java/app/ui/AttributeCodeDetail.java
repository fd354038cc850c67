package app.ui;

/**
 * The code detail of an attribute as its code members are compared with it and written to it
 * (AssociationEndAttributes): static, read-only and its aggregation kind (1 shared, 0 none).
 */
public interface AttributeCodeDetail {

    boolean isStatic();

    void setStatic(boolean value);

    boolean isReadOnly();

    void setReadOnly(boolean value);

    int getAggregationKind();

    /**
     * Takes the same numbers getAggregationKind returns: 1 shared, 0 none.
     */
    void setAggregationKind(int kind);
}
