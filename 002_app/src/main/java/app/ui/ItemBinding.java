package app.ui;

/**
 * A model bound to another model by its address.
 */
public interface ItemBinding {

    String getAddress();

    void setAddress(String address);
}
