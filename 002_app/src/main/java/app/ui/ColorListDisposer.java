package app.ui;

/**
 * Runnable that closes a selector's color list and then gives keyboard focus back.
 */
class ColorListDisposer implements Runnable
{
    
    // Instance fields
    private final ColorSelector owner;

    // Constructor
    ColorListDisposer(ColorSelector owner)
    {
        this.owner = owner;
    }

    // Public methods
    public void run()
    {
        // Tell listeners to dispose the color list, then give focus back
        ColorSelector.getComponent(this.owner).firePropertyChange("disposeColorList", false, true);
        // Focus is requested after the property change, so it goes back once the list has been
        // disposed.
        ColorListSupport.getFocusComponent(ColorSelector.getComponent(this.owner)).
            requestFocus();
    }
}
