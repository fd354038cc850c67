package app.ui;

/**
 * Instance to allow empty implementation of
 * an undoable handler
 */
public class EmptyUndoHandler extends UndoHandlerBase {

}
