package app.ui;

/**
 * What is done once the dialog of a new constraint is confirmed (ModelActions' callback): the
 * constraint joins the panel's list.
 */
public class ConstraintAddAction implements Runnable {

    private final ConstraintPanel owner;

    private final ModelElement2 constraint;

    public ConstraintAddAction(ConstraintPanel owner, ModelElement2 constraint) {
        this.owner = owner;
        this.constraint = constraint;
    }

    public void run() {
        // addConstraint ignores a constraint it lists already, so running this twice lists it
        // once.
        owner.addConstraint(constraint);
    }
}
