package app.ui;

/**
 * A controller of the elements of one element type: installed on a delegate, with a helper of
 * its own (made once, by the subclass) while it is installed.
 */
public abstract class AbstractController {

    private final ElementType2 elementType;
    private ControllerHelper helper;
    private ControllerDelegate delegate;

    protected AbstractController(ElementType2 elementType) {
        this.elementType = elementType;
    }

    public ElementType2 getElementType() {
        return elementType;
    }

    /**
     * Called only while no helper is held. A null result means it is called again on the next
     * getHelper.
     */
    protected abstract ControllerHelper createHelper();

    protected ControllerHelper getHelper() {
        if (helper == null) {
            // Made on first need, and deactivate counts as a need, so uninstalling can make the
            // helper.
            helper = createHelper();
        }
        return helper;
    }

    /** The delegate this controller is installed on; null while it is not installed. */
    public ControllerDelegate getDelegate() {
        return delegate;
    }

    /** Installs this controller on the delegate, in place of one it was installed on before. */
    public void activate(ControllerDelegate newDelegate) {
        // Activating on the delegate it is already installed on uninstalls it and then installs it
        // again.
        if (delegate != null) {
            deactivate();
        }
        install(newDelegate);
    }

    /** Uninstalls this controller from its delegate. */
    public void deactivate() {
        if (delegate != null) {
            uninstall(getHelper(), delegate);
        }
    }

    protected void install(ControllerDelegate newDelegate) {
        // Set before the callback, so the delegate already sees this controller as installed on
        // it.
        delegate = newDelegate;
        newDelegate.controllerInstalled(this);
    }

    protected void uninstall(ControllerHelper ctx, ControllerDelegate oldDelegate) {
        // The delegate is told while getDelegate still returns it; it is cleared only afterwards.
        oldDelegate.controllerUninstalled(this);
        delegate = null;
    }
}
