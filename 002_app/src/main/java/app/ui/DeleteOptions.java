package app.ui;

/**
 * Handed to ModelElement2.delete and undelete by a caller that deletes on its own account; a
 * null option deletes the same way.
 */
public class DeleteOptions {
}
