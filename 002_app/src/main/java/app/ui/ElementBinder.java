package app.ui;

/**
 * Joins the data of one imported record to the model element it stands for (ForeignKeyBinder): a
 * binder first binds the element (finds or makes it and sets its values), then links it to the
 * elements the record names, once all records are read.
 */
public abstract class ElementBinder {
}
