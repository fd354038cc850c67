package app.ui;

import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;

/**
 * Cancels a generation when the user cancels it in its progress monitor: the factory stops the
 * building, converting and generating of the template objects.
 */
public class CancelHandler {

    private final TemplateModelFactory factory;

    /**
     * @param generator the generator whose generation it cancels
     */
    public CancelHandler(ParentElement generator, TemplateModelFactory factory) {
        // The generator argument is not kept; cancelling goes only through the factory.
        this.factory = factory;
    }

    public void cancel() {
        factory.cancel();
    }
}
