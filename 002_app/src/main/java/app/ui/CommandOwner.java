package app.ui;

/** What a command (CommandSpec) belongs to. */
public class CommandOwner {
}
