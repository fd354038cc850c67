package p.edition;

/**
 * An edition of a product, known by its name.
 */
public class Edition {
    private final String name;

    public Edition(String name) {
        // The name is the edition's only identity.
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
