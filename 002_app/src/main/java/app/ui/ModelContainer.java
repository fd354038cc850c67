package app.ui;

/**
 * An element seen as the holder of other elements (a model, package or folder, and the parent
 * of any element): its children as a list, all that it holds below it, and a child found by
 * type and nickname.
 */
public interface ModelContainer {

    /** The children, in order. */
    MetaModelElement getChildGroup();

    /** The children and everything below them, each after its parent. */
    MetaModelElement getAllChildGroup();

    /**
     * In ModelElement2 only the direct children are searched, and a null or unknown id gives null.
     */
    ModelElement2 getChildById(String id);

    /** The first child of the type whose nickname, or else whose name, is the one given. */
    ModelElement2 getChildByNickname(String type, String nickname);

    /** The names from the top-level model down to this element, joined with "::". */
    String getFullyQualify();

    String getNickname();

    /**
     * In ModelElement2 the child is taken from its former parent and joins this element's
     * repository.
     */
    void addChild(ModelElement2 child);

    /** A new child of the type, with the name. */
    ModelElement2 createChild(String type, String name);
}
