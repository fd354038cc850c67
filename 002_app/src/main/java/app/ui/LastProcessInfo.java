package app.ui;

/**
 * The industry and category of the last process the logged-in member published
 * (WorkflowClient.getLastProcessInfo); either is null where the server names none.
 */
public class LastProcessInfo {

    private final Industry industry;
    private final Category category;

    /**
     * Either may be null, where the server names none.
     */
    public LastProcessInfo(Industry industry, Category category) {
        this.industry = industry;
        this.category = category;
    }

    public Industry getIndustry() {
        return industry;
    }

    public Category getCategory() {
        return category;
    }
}
