/*
 * Holds a kind code and a label on top of ValueHolderBase.
 */
package app.ui;

public class BpValueHolder extends ValueHolderBase {
    public static final short KIND_NONE = 0;
    public static final short KIND_FIRST = 1;
    public static final short KIND_SECOND = 2;
    public static final short KIND_THIRD = 3;

    /**
     * Starts as KIND_NONE; setKind stores any short without checking it against the four
     * constants.
     */
    private short kind = KIND_NONE;

    private String label;

    public void setKind(short kind) {
        this.kind = kind;
    }

    public short getKind() {
        return kind;
    }

    public void setLabel(String label){
        this.label = label;
    }

    public String getLabel(){
         return label;
    }

}
