package app.ui;

/**
 * A listener of a tool's events; a tool that handles its own events implements it
 * (SignalActionCreationTool). No caller calls a member of it.
 */
public interface ToolListener {
}
