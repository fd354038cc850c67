package app.ui;

/**
 * A code member with a type, as a member's attributes (MemberAttributes) are read from it and
 * written to it: an association end of code.
 */
public interface TypedEnd {

    String getName();

    void setName(String name);

    /** The member's type, or null. */
    TypeTuple getType();

    /**
     * Takes a TypeTuple, so the type's arguments and array specifier are set together with it.
     */
    void setType(TypeTuple type);

    /** The attributes last written to the member, or null. */
    MemberAttributes getAttributes();

    void setAttributes(MemberAttributes attributes);
}
