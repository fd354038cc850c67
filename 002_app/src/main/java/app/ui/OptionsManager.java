package app.ui;

/**
 * The user's options, by group. (ApplicationOptions in the code is pointed here.)
 */
public class OptionsManager {

    /**
     * Created at class load, so getInstance needs no locking and always returns the same manager.
     */
    private static final OptionsManager INSTANCE = new OptionsManager();

    /**
     * Each group object is made once and kept, so every caller shares the same instance.
     */
    private final GeneralOptions generalOptions = new GeneralOptions();

    private final RequirementOptions requirementOptions = new RequirementOptions();

    private final CodeOptions codeOptions = new CodeOptions();

    private OptionsManager() {
    }

    public static OptionsManager getInstance() {
        return INSTANCE;
    }

    public GeneralOptions getGeneralOptions() {
        return generalOptions;
    }

    public RequirementOptions getRequirementOptions() {
        return requirementOptions;
    }

    public CodeOptions getCodeOptions() {
        return codeOptions;
    }

    /**
     * General options: how the generated ids of actors, business processes, rules and use cases
     * are formed, and the font choice.
     */
    public static class GeneralOptions {

        /**
         * Digit counts default to 0, and prefixes and suffixes to the empty string, never null.
         */
        private int actorIdDigits;
        private String actorIdPrefix = "";
        private String actorIdSuffix = "";
        private int bpIdDigits;
        private String bpIdPrefix = "";
        private String bpIdSuffix = "";
        private int businessRuleIdDigits;
        private String businessRuleIdPrefix = "";
        private String businessRuleIdSuffix = "";
        private int useCaseIdDigits;
        private String useCaseIdPrefix = "";
        private String useCaseIdSuffix = "";

        public int getActorIdDigits() {
            return actorIdDigits;
        }

        public String getActorIdPrefix() {
            return actorIdPrefix;
        }

        public String getActorIdSuffix() {
            return actorIdSuffix;
        }

        public int getBpIdDigits() {
            return bpIdDigits;
        }

        public String getBpIdPrefix() {
            return bpIdPrefix;
        }

        public String getBpIdSuffix() {
            return bpIdSuffix;
        }

        public int getBusinessRuleIdDigits() {
            return businessRuleIdDigits;
        }

        public String getBusinessRuleIdPrefix() {
            return businessRuleIdPrefix;
        }

        public String getBusinessRuleIdSuffix() {
            return businessRuleIdSuffix;
        }

        public int getUseCaseIdDigits() {
            return useCaseIdDigits;
        }

        public String getUseCaseIdPrefix() {
            return useCaseIdPrefix;
        }

        public String getUseCaseIdSuffix() {
            return useCaseIdSuffix;
        }
    
        /**
         * False by default, like repeatTableHeader.
         */
        private boolean useSystemFont;

        public boolean useSystemFont() {
            return useSystemFont;
        }

        private boolean repeatTableHeader;

        /** Whether a report repeats a table's header on each page it runs over. */
        public boolean getRepeatTableHeader() {
            return repeatTableHeader;
        }
    }

    /**
     * Requirement options: how requirement ids are formed and how requirements show.
     */
    public static class RequirementOptions {

        /**
         * The same defaults as the general ids: 0 digits, with an empty prefix and suffix.
         */
        private int reqIdDigits;
        private String reqIdPrefix = "";
        private String reqIdSuffix = "";
        /**
         * An int, not a flag; it is 0 by default.
         */
        private int showAttributes;
        private boolean wrapRequirementMembers;

        public int getReqIdDigits() {
            return reqIdDigits;
        }

        public String getReqIdPrefix() {
            return reqIdPrefix;
        }

        public String getReqIdSuffix() {
            return reqIdSuffix;
        }

        public int getShowAttributes() {
            return showAttributes;
        }

        public boolean getWrapRequirementMembers() {
            return wrapRequirementMembers;
        }
    }

    /**
     * Code options.
     */
    public static class CodeOptions {

        /**
         * False by default.
         */
        private boolean autoSyncEnabled;

        public boolean isAutoSyncEnabled() {
            return autoSyncEnabled;
        }
    }
}
