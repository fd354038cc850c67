/*
 * On each snapshot, resolves every stored name against it and passes each element found to the
 * container's delete method.
 */
package app.ui;

public class NamedElementAdder implements SnapshotListener {
    private final lgq project;
    private final ElementDeleter container;
    private final String[] names;

    public NamedElementAdder(lgq reference, ElementDeleter c, String[] names) {
        this.project = reference;
        this.container = c;
        this.names = names;
    }

    public void onSnapshot(ModelSnapshot snapshot) {
        String[] names = this.names;
        // A null or empty name array makes this a no-op; names that resolve to null are skipped
        // without being reported.
        int count = (names == null) ? 0 : names.length;
        if (count > 0) {
            for (int i = 0; i < count; ++i) {
                DiagramElement r = ElementResolver.resolve(project, names[i], snapshot);
                if (r == null) {
                    continue;
                }
                this.container.delete((kjr) r);
            }
        }
    }

}
