package app.ui;

/**
 * The modeler's log (see Log) under the name Errors.
 */
public class Errors extends Log {
}
