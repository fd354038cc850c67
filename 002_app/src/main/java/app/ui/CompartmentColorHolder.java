package app.ui;

/**
 * A shape whose compartments have colours of their own (CompartmentColorModel, one a compartment).
 */
public interface CompartmentColorHolder {

    /** The compartments' colours; none: null or an empty array. */
    CompartmentColorModel[] getColorModels();

    /**
     * Adds the colours of one more compartment, named by the model's proxy.
     */
    void addColorModel(CompartmentColorModel model);
}
