package app.ui;

/**
 * A diagram that refers to a model element by its address.
 */
public interface AddressDiagram {

    /**
     * An address, whose last segment is the element's id (AddressCodec.extractId).
     */
    String getModelAddress();

    void setModelAddress(String address);
}
