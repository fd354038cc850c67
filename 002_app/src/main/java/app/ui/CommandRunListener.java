package app.ui;

/**
 * Hears of a command's run (CommandSpec.execute with a listener). The name CommandListener belongs to
 * a listener of another shape (an ActionListener dispatching to a MainController).
 */
public interface CommandRunListener {
}
