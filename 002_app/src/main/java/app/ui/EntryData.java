package app.ui;

/**
 * The data of one entry of an indented list; LinkedEntry chains entries with their depth.
 */
public interface EntryData {
}
