package app.ui;

/**
 * The options a diagram editor is opened with, handed on by DiagramFactory and the editors'
 * constructors. The editors read none; an editor may be given null.
 */
public class ExpressionContext {
}
