package app.ui;

/**
 * The model cache JavaFileExporter (JBuilder) makes with its view and file caches; nothing in the
 * source puts into it or reads from it, so it has no members.
 */
public class ModelCache {
}
