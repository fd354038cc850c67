package app.ui;

/**
 * A parameter of a code detail (CodeDetailEntry holds them as an array); the entry reads nothing
 * from it.
 */
public class DetailParameter {
}
