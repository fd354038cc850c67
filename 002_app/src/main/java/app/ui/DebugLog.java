package app.ui;

/**
 * The modeler's log (see Log) under the name DebugLog.
 */
public class DebugLog extends Log {
}
