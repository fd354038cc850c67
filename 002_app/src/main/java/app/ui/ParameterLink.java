package app.ui;

/**
 * One code parameter linked to the model's parameter it is synchronized into (ModelSynchronizer);
 * either side may be missing. The index is the code parameter's position where it is not matched by
 * name (-1 otherwise).
 */
public class ParameterLink {

    /**
     * Null for a model parameter that no code parameter takes.
     */
    private final ParameterEntry entry;

    /**
     * Null for a code parameter with no model parameter yet. applyTo then creates one and keeps it
     * here.
     */
    private ParameterCandidate candidate;

    /**
     * -1 where the link was made by name; it is used only when a new candidate has to be placed.
     */
    private final int index;

    public ParameterLink(ParameterEntry entry, ParameterCandidate candidate, int index) {
        this.entry = entry;
        this.candidate = candidate;
        this.index = index;
    }

    public void setCandidate(ParameterCandidate candidate) {
        this.candidate = candidate;
    }

    /**
     * Writes the link into the operation: a linked model parameter takes the code parameter's name
     * and type; a code parameter with none gets a new parameter of the operation at its position; a
     * model parameter no code parameter takes is cleared and marked 'D', as ParameterBinding does.
     */
    public void applyTo(OperationModel model) {
        // A model parameter left without a code parameter is written out as it stands, then
        // cleared and marked 'D', in that order.
        if (entry == null) {
            if (candidate != null) {
                candidate.update();
                candidate.clear();
                candidate.setState('D');
            }
            return;
        }
        // A code parameter with no model parameter gets a new one, placed at the code parameter's
        // position.
        if (candidate == null) {
            candidate = model.createCandidate(entry.getName());
            model.setParameterPosition(candidate, index);
        }
        candidate.setName(entry.getName());
        // A code parameter without a declared type leaves the model parameter's type as it is.
        if (entry.getType() != null) {
            candidate.setType(entry.getType());
        }
        candidate.update();
    }
}
