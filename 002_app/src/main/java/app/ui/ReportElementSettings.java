package app.ui;

/**
 * The report options of what an element's details show (ReportSettings.getElementSettings): the
 * slots of an instance are shown unless the option "report.slotsIncluded" is false.
 */
public class ReportElementSettings {

    static final String SLOTS_INCLUDED = "report.slotsIncluded";

    /**
     * Any value but exactly "false" counts as included, so an unset option shows the slots.
     */
    public boolean isSlotsIncluded() {
        return !"false".equals(Settings.getInstance().get(SLOTS_INCLUDED));
    }
}
