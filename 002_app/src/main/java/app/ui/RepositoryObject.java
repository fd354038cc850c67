package app.ui;

/** An object a model repository holds and finds by its id or address (ModelRepository2.lookup). */
public interface RepositoryObject {

    /**
     * One of the two keys a repository finds the object by; getAddress is the other.
     */
    String getId();

    String getAddress();
}
