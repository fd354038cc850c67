package app.ui;

/**
 * A boundary shape that refers to the models inside it by their addresses.
 */
public interface BoundaryModel {

    String[] getAddresses();

    /**
     * Takes the whole set of addresses at once, not one to add.
     */
    void setAddresses(String[] addresses);
}
