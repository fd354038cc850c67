package app.ui;

/**
 * An element that holds attributes (a class): an attribute's owner (AttributeModel.getOwner),
 * shown by its nickname.
 */
public interface AttributeOwner extends ModelOwner {

    /**
     * Shown as the attribute's owner in AttributeTableModel's column 4.
     */
    String getNickname();
}
