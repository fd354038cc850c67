package app.ui;

/**
 * What an import gives every element it makes (ModelElementHandler.getImportSettings): a status and
 * a priority (tagged values of a requirement) and a risk; none given: null.
 */
public class ImportSettings {

    /**
     * Each value stays null until set, and null means the import gives nothing for it.
     */
    private String status;
    private String priority;
    private String risk;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getRisk() {
        return risk;
    }

    public void setRisk(String risk) {
        this.risk = risk;
    }
}
