package app.ui;

/**
 * The modeler's log (see Log) under the name ClientLog.
 */
public class ClientLog extends Log {
}
