package app.ui;

/**
 * A tool that a registry builds for an element type (ElementClassRegistry); the report tools
 * (DefaultPluginTool and those of the element types) are such tools.
 */
public interface PluginTool {
}
