package app.ui;

/**
 * Stands for an element of a linked project that cannot be found (NameUtil.resolveModel): it
 * keeps the id of the project the element was looked for in.
 */
public class LinkedProjectDummyModel extends GenericModelElement {

    /**
     * The type name of these models, which differs from the class name.
     */
    public static final String TYPE = "LinkedProjectNotFoundDummyModel";

    /**
     * Stays null until set: the id of the project the element was searched in.
     */
    private String linkedProjectId;

    public LinkedProjectDummyModel(ElementType2 elementType) {
        super(elementType);
    }

    public String getLinkedProjectId() {
        return linkedProjectId;
    }

    public void setLinkedProjectId(String linkedProjectId) {
        this.linkedProjectId = linkedProjectId;
    }
}
