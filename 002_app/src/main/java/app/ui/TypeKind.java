package app.ui;

/** What a member's type is: none given, or a type reference (MemberAttributes.getTypeKind). */
public enum TypeKind {
    /**
     * The member names no type (NONE), or its type refers to one (REFERENCE).
     */
    NONE, REFERENCE
}
