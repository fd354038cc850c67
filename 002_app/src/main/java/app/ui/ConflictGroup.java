package app.ui;

/**
 * One kind of id change an apply would force (use case ids, actor ids, ...): its title, the
 * mnemonic index of its tab and the changes (UniqueIdDialog shows each group in a tab).
 */
public class ConflictGroup {

    final String name;
    final int mnemonicIndex;
    /**
     * Kept as given, not copied: later changes to the caller's array show in the group.
     */
    final IdEntry[] ids;

    public ConflictGroup(String name, int mnemonicIndex, IdEntry[] ids) {
        this.name = name;
        this.mnemonicIndex = mnemonicIndex;
        this.ids = ids;
    }
}
