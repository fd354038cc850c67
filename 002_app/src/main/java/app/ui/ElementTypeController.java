/*
 * Controller for an ElementType2 factory whose helper, from createHelper, is an ElementTypeHelper.
 * install attaches the helper before the base install runs, and uninstall detaches it only after
 * the base uninstall, so the helper stays attached while the base class is installed.
 */
package app.ui;

public class ElementTypeController extends AbstractController {

    public ElementTypeController(ElementType2 peFactory) {
        super(peFactory);
    }

    @Override
    protected ControllerHelper createHelper() {
        return new ElementTypeHelper();
    }
    
    @Override
    protected void install(ControllerDelegate delegate) {
        ElementTypeHelper helper = (ElementTypeHelper) getHelper();
        helper.attach(this);
        super.install(delegate);
    }
    
    @Override
    protected void uninstall(ControllerHelper ctx, ControllerDelegate delegate) {
        ElementTypeHelper helper = (ElementTypeHelper) getHelper();
        super.uninstall(ctx, delegate);
        helper.detach(this);
    }
}
