package app.ui;

/**
 * The owner whose layout an extent accumulator measures.
 */
interface ExtentOwner {
}
