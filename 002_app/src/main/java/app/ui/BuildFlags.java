package app.ui;

/**
 * What this build of the modeler holds, beside what the edition allows (ProductFeatures): a
 * command needs both.
 */
public final class BuildFlags {

    /**
     * Constants only, so there are no instances.
     */
    private BuildFlags() {
    }

    /** The build has Tools > Customize Use Case Ranks... (CustomizeUseCaseRanksAction). */
    public static final boolean useCaseRanks = true;
}
