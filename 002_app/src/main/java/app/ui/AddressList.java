package app.ui;

/**
 * The elements a collection or stereotypes property holds, as a list (CollectionProperty.getAddressList).
 */
public class AddressList extends ModelElementList {
}
