package app.ui;

/**
 * A model whose value flows from source models to target models, by their addresses.
 */
public interface ValueModel {

    String[] getSources();

    /**
     * The addresses of the models the value flows from.
     */
    void setSources(String[] addresses);

    String[] getTargets();

    void setTargets(String[] addresses);
}
