package app.ui;

/**
 * Does exactly what ColorListDisposer does: fires disposeColorList and then gives focus back.
 */
class ColorListRefresher implements Runnable
{
    
    
    // Instance fields
    private final ColorSelector owner;

    // Constructor
    ColorListRefresher(ColorSelector owner)
    {
        this.owner = owner;
    }
    // Public methods
    public void run()
    {
        // Tell listeners to dispose the color list, then give focus back
        ColorSelector.getComponent(this.owner)
            .firePropertyChange("disposeColorList",
                                false,
                                true);
        ColorListSupport.getFocusComponent(ColorSelector.getComponent(this.owner)).
            requestFocus();
    }
}
