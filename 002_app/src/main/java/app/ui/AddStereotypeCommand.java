package app.ui;

import com.vp.plugin.model.IStereotype;

/**
 * Gives an ArchiMate specialization shown on a diagram a stereotype a plug-in holds (the stereotype
 * element behind it, ModelHolder.getModel), run through ModelHandle.runCommand.
 */
public class AddStereotypeCommand implements Command {

    private final ModelElementAdapter adapter;
    private final IStereotype stereotype;

    public AddStereotypeCommand(ModelElementAdapter adapter, IStereotype stereotype) {
        this.adapter = adapter;
        this.stereotype = stereotype;
    }

    /**
     * Both casts must hold: the adapter's model must be an ArchiMateSpecializationModel and the
     * stereotype a ModelHolder, else ClassCastException.
     */
    public void execute() {
        ((ArchiMateSpecializationModel) adapter.getModel()).getStereotypeList()
                .addChild(((ModelHolder) stereotype).getModel());
    }
}
