package app.ui;

/**
 * Makes the ids of new model elements: the compact ids of CompactIdGenerator, 16 characters
 * from the time, the host address and a sequence number.
 */
public final class IdGenerator {

    /** An instance hands out the same ids (UmlImporter gives its handlers one). */
    public IdGenerator() {
    }

    public static String next() {
        // The four names all give the same kind of id from one source.
        return CompactIdGenerator.nextCompactId();
    }

    public static String nextId() {
        return next();
    }

    public static String newId() {
        return next();
    }

    public static String generate() {
        return next();
    }
}
