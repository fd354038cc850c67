package app.ui;

/** The labels of a report's element tables (ModelSlotProperty). */
public final class ReportStrings {

    /**
     * These are plain constants, so a change here changes the labels in every report table.
     */
    public static final String SLOTS_TITLE = "Slots";
    public static final String SLOTS_TYPE = "Slot";
    public static final String UNTITLED = "Untitled";
    public static final String MODEL_LABEL = "Model";

    private ReportStrings() {
    }
}
