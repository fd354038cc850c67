package app.ui;

/**
 * A model that refers to shapes by their ids.
 */
public interface AddressModel {

    /**
     * Ids, not addresses: each names a shape directly.
     */
    String[] getIds();

    void setIds(String[] ids);
}
