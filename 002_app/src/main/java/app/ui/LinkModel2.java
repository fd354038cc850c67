package app.ui;

/**
 * A model that links to another model.
 */
public interface LinkModel2 {

    ModelElement2 getLink();

    /**
     * Takes a reference, while getLink gives back the element itself.
     */
    void setLink(ModelElement2Ref2 link);
}
