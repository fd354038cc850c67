package app.ui;

/**
 * The modeler's log (see Log) under the name AppLog.
 */
public class AppLog extends Log {
}
