package app.ui;

/** The definition of a code member (MemberAttributes.getDefinition): its kind. */
public class MemberDefinition {

    /**
     * Every new definition is a field until setKind says otherwise.
     */
    private MemberKind kind = MemberKind.FIELD;

    public MemberKind getKind() {
        return kind;
    }

    public void setKind(MemberKind kind) {
        this.kind = kind;
    }
}
