package app.ui;

/**
 * A value that a ValueMapper maps; the mappers only pass it on.
 */
public interface MappedValue {
}
