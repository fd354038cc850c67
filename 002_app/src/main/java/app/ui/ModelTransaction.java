package app.ui;

/**
 * The transaction that model changes made for a window belong to (TransactionManager); handed to
 * ModelElement2.delete and undelete, which delete and put back the same way inside it.
 */
public class ModelTransaction extends DeleteOptions {
}
