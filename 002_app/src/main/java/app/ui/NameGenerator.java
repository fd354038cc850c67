package app.ui;

/**
 * The model type an element of a kind is made as in a project of a UML version
 * (SwimlaneView: a restored partition's "SwimLane"). Every version known here makes the kind
 * under its own name.
 */
public final class NameGenerator {

    private static final NameGenerator INSTANCE = new NameGenerator();

    private NameGenerator() {
    }

    public static NameGenerator getInstance() {
        return INSTANCE;
    }

    public String generateName(String version, String kind) {
        return kind;
    }
}
