package app.ui;

/**
 * An element an element menu's item runs its command on (CommandActionListener); the command
 * takes it as the diagram it works in (a DiagramContext).
 */
public interface ContextElement {
}
