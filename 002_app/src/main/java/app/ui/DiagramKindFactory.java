package app.ui;

/**
 * The factory of one diagram kind, as DiagramFactoryRegistry maps kind names to them (the build's
 * first-commit DiagramFactory is the one singleton of editor classes by type name, another thing).
 */
public abstract class DiagramKindFactory {
}
