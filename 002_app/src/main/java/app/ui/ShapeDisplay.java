package app.ui;

/** What a ViewFactory makes for a diagram shape and its view. */
interface ShapeDisplay {
}
