package app.ui;

/**
 * Made by JavaFileExporter (JBuilder) after a source is reread; nothing in the source calls it,
 * so it has no members.
 */
public class ModelRefresher {
}
