package app.ui;

/**
 * The defaults of a kind of style: its type, the black style it makes, and whether the things
 * drawn with it can be selected (of a kind) and edited.
 */
public abstract class BaseStyle {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public abstract Style createBlackStyle();

    public boolean isSelectable(int kind) {
        return true;
    }

    public boolean isEditable() {
        return true;
    }
}
