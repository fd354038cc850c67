package app.ui;

/**
 * The report options kept in the options file: whether a basic information section shows the
 * documentation, whether details written once are left out the next time, and whether the user's
 * language is applied to the report's labels.
 */
public class ReportSettings {

    /**
     * There is one shared instance. Each getter reads Settings on every call, so a changed option
     * takes effect at once.
     */
    private static final ReportSettings INSTANCE = new ReportSettings();

    static final String DOCUMENTATION_IN_BASIC_INFORMATION = "report.basicInformationShowsDocumentation";
    static final String SUPPRESS_DUPLICATED_DETAILS = "report.suppressDuplicatedDetails";
    static final String APPLY_USER_LANGUAGE = "report.applyUserLanguage";

    public static ReportSettings getInstance() {
        return INSTANCE;
    }

    public boolean isDocumentationInBasicInformation() {
        // These options turn on only for the exact value "true". Unset or any other value means
        // off, the opposite default of the slots option.
        return "true".equals(Settings.getInstance().get(DOCUMENTATION_IN_BASIC_INFORMATION));
    }

    public boolean isSuppressDuplicatedDetails() {
        return "true".equals(Settings.getInstance().get(SUPPRESS_DUPLICATED_DETAILS));
    }

    public boolean isApplyUserLanguage() {
        return "true".equals(Settings.getInstance().get(APPLY_USER_LANGUAGE));
    }

    /**
     * This holds no state of its own, so one instance serves every caller.
     */
    private final ReportElementSettings elementSettings = new ReportElementSettings();

    /** The options of what an element's details show. */
    public ReportElementSettings getElementSettings() {
        return elementSettings;
    }
}
