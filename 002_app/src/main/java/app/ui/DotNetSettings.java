package app.ui;

/**
 * A project's .NET code settings: the collection an association end of many elements becomes
 * (0 an array, 1 an ArrayList, 2 a generic List) and whether attribute names take the case of
 * their visibility.
 */
public class DotNetSettings {

    /**
     * Defaults to 0, an array.
     */
    private int collectionKind;
    /**
     * Defaults to false.
     */
    private boolean adjustNameCase;

    public int getCollectionKind() {
        return collectionKind;
    }

    public void setCollectionKind(int collectionKind) {
        this.collectionKind = collectionKind;
    }

    public boolean isAdjustNameCase() {
        return adjustNameCase;
    }

    public void setAdjustNameCase(boolean adjustNameCase) {
        this.adjustNameCase = adjustNameCase;
    }
}
