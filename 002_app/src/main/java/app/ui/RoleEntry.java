package app.ui;

/**
 * One entry of a RoleRegistry: the element type and block type registered under an element key.
 * The registry compares an element's type with the entry's (getElementType()).
 */
class RoleEntry {

    final RoleRegistry owner;
    private final String eType;
    private final String blockType;

    RoleEntry(RoleRegistry owner, String eType, String blockType) {
        this.owner = owner;
        // Null becomes "", so getElementType() never returns null and the registry's comparison
        // needs no null check.
        this.eType = eType == null ? "" : eType;
        this.blockType = blockType;
    }

    /** The element type registered, "" where none was given. */
    String getElementType() {
        return eType;
    }
}
