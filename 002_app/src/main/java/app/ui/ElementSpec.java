package app.ui;

/**
 * Where an element read from a result record stands within its parent, as the reader that builds
 * it is told (LinkResultReader); a kind of ParentScope, so the element handlers' buildElement takes it.
 */
public interface ElementSpec extends ParentScope {
}
