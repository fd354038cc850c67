package app.ui;

/**
 * The next identifier an id generator computed (IdGeneratorBase.nextIdentifier) and the parent
 * index it was numbered with.
 */
public class NextId {

    private final IdGeneratorBase generator;
    private String identifier;
    /**
     * The identifier stays null and the index stays 0 until they are set.
     */
    private int index;

    /**
     * The constructor is package-private, so only code in app.ui makes one.
     */
    NextId(IdGeneratorBase generator) {
        this.generator = generator;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
