package app.ui;

/** The kind of a code member an attribute stands for: a field, or a constant (stereotype "Constant"). */
public enum MemberKind {
    /**
     * FIELD is the kind a new MemberDefinition starts with.
     */
    FIELD, CONSTANT
}
