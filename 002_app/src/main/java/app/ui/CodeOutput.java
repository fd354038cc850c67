package app.ui;

/**
 * Where a generator's code goes besides its own files (GeneratorBase.generate takes it).
 */
public interface CodeOutput {
}
