package app.ui;

/**
 * The factory of one diagram kind, as DiagramFactoryRegistry maps kind names to them (DiagramFactory
 * is the one singleton of editor classes by type name; a kind's factory
 * is one too, with empty tables, for loadValue, as XmiValueHandler uses it).
 */
public abstract class DiagramKindFactory extends DiagramFactory {

    protected DiagramKindFactory() {
        // Passes null, so a kind's factory starts with the empty tables that loadValue uses.
        super(null);
    }
}
