package app.ui;

/**
 * A model element as a row of a table or a tree stands for it (the elements and parents that an
 * ElementTable holds).
 */
public class ModelProxy {
}
