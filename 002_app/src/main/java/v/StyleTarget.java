package v;

/**
 * A shape chosen to take a style (one of the selections a style applier is given).
 */
public interface StyleTarget {
}
