package app.ui;

/** An operation as an element resolver (ElementResolver2) finds it. */
public class ResolvedOperation {
}
