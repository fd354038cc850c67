package app.ui;

/**
 * A union type of an XML schema: the names of its member types, separated by white space
 * (MemberTypesWriter).
 */
public interface MemberOwner {

    /**
     * For example "xs:int xs:string" names two member types.
     */
    String getMemberTypes();
}
