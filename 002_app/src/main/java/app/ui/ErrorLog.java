package app.ui;

/**
 * The modeler's log (see Log) under the name ErrorLog.
 */
public class ErrorLog extends Log {
}
