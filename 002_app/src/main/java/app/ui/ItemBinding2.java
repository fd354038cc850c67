package app.ui;

/**
 * A model bound to a shape by its id.
 */
public interface ItemBinding2 {

    String getElementId();

    void setElementId(String id);
}
