package app.ui;

/**
 * A reader of one kind of result record (LinkResultReader): it makes the record's element
 * (createElement), then, once every element of the file is read, resolves what the record refers
 * to (readProperties) through the ReadContext.
 */
public interface ResultReader {
}
