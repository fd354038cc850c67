package app.ui;

/**
 * Where an element is named (AbstractTextRenderer.getDefaultName): the names already given there.
 */
public interface NamingContext {
}
