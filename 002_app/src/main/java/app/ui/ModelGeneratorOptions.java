package app.ui;

/** How a ModelGenerator generates: the model type it makes, and whether it overwrites or appends to what exists. */
public class ModelGeneratorOptions {

    /**
     * Starts null; both flags start false, and nothing here stops both from being set together.
     */
    private String targetType;
    private boolean overwriteExisting;
    private boolean appendMode;

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public boolean isOverwriteExisting() {
        return overwriteExisting;
    }

    public void setOverwriteExisting(boolean overwriteExisting) {
        this.overwriteExisting = overwriteExisting;
    }

    public boolean isAppendMode() {
        return appendMode;
    }

    public void setAppendMode(boolean appendMode) {
        this.appendMode = appendMode;
    }
}
