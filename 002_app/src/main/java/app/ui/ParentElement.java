package app.ui;

/**
 * What generation results, cancel handlers and listeners of the instant generator belong to: a
 * language's generator, such as ActionScriptGenerator. Its callers call no member through this type.
 */
public interface ParentElement {
}
