package app.ui;

/** Keeps the code generator of the generation that runs now, for those that follow it. */
public final class GeneratorRegistrar {

    /**
     * Volatile, so a generator registered on one thread is seen by readers on any other.
     */
    private static volatile CodeGenerator current;

    private GeneratorRegistrar() {
    }

    public static void register(CodeGenerator generator) {
        current = generator;
    }

    /** The code generator last registered; null before any. */
    public static CodeGenerator current() {
        return current;
    }
}
