package app.ui;

/** The key a copied row had (CellData.key); "jump to" rows name the row they jump to by it. */
class CellKey {

    private final String name;

    CellKey(String name) {
        // Kept exactly as given; never changed afterwards.
        this.name = name;
    }

    String getName() {
        return name;
    }
}
