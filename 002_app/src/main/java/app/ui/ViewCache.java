package app.ui;

/**
 * The view cache JavaFileExporter (JBuilder) makes; nothing in the source puts into it or reads
 * from it, so it has no members.
 */
public class ViewCache {
}
