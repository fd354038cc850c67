package app.ui;

/** A document a command (CommandSpec) takes in or gives out. */
public class CommandDocument {
}
