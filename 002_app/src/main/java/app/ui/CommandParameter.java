package app.ui;

/** One parameter of a command (CommandSpec). */
public class CommandParameter {
}
