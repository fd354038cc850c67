package app.ui;

/**
 * What a class supplies to make a DragContext through its package constructor (DragContext keeps
 * no part of it): it marks the callers that may start a drag's context.
 */
final class DragContextAccess {
}
