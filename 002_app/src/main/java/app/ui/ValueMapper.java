package app.ui;

/**
 * Turns a value into another (BarsDelegate hands each value to its Bars).
 */
public interface ValueMapper {

    MappedValue map(MappedValue value);
}
