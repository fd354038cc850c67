package app.ui;

/**
 * The base of the readers of an XMI tree (XmiModelReader), which find its models, ids and diagrams.
 */
public abstract class XmiReaderBase {
}
