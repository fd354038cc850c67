package app.ui;

/**
 * The operator a combined fragment built from steps gets (InteractionDiagram2): an "if" group,
 * a loop, or the extensions of a step. The model stores its code ("interactionOperator"); a
 * loop's is InteractionOperatorConstants.LOOP's.
 */
public final class InteractionOperatorKind {

    public static final InteractionOperatorKind ALT = new InteractionOperatorKind(0);
    public static final InteractionOperatorKind DECISION = new InteractionOperatorKind(1);
    /**
     * Taken from InteractionOperatorConstants.LOOP so both store the same code, 2; codes 0 and 1
     * belong to ALT and DECISION.
     */
    public static final InteractionOperatorKind LOOP = new InteractionOperatorKind(InteractionOperatorConstants.LOOP.value);

    public final int value;

    private InteractionOperatorKind(int value) {
        this.value = value;
    }
}
