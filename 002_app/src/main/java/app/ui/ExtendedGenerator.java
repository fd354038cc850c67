package app.ui;

/** A generator that also writes the .NET mapping of the persistent classes in the extended mode (RuntimeContext). */
public interface ExtendedGenerator {

    /**
     * Takes no arguments, so the generator must already hold what it writes.
     */
    void generateNetMappings();
}
