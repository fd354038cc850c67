package app.ui;

/**
 * A business process id as BpidManager keeps it ("BPID", under the GeneratedBPIDs root or under the
 * BPID of the element's parent): its key is the id of the element it numbers (bpModelId), its value
 * the id text (bpId), its counter the last number given out under it.
 */
public class Bpid extends BpidModel {

    public Bpid(ElementType2 elementType) {
        super(elementType);
    }

    /**
     * Key, value and counter only rename the bpModelId, bpId and lastNumericValue properties; both
     * names read and write one stored value.
     */
    public String getKey() {
        return getBpModelID();
    }

    public void setKey(String key) {
        setBpModelID(key);
    }

    public String getValue() {
        return getBpID();
    }

    public void setValue(String value) {
        setBpID(value);
    }

    public int getCounter() {
        return getLastNumericValue();
    }

    public void setCounter(int counter) {
        setLastNumericValue(counter);
    }

    /** The BPID it is under; null for one under the GeneratedBPIDs root. */
    public Bpid getParentBpid() {
        ModelElement2 parent = getParent();
        // A BPID directly under the GeneratedBPIDs root has a parent that is not a Bpid, hence
        // null.
        return parent instanceof Bpid ? (Bpid) parent : null;
    }
}
