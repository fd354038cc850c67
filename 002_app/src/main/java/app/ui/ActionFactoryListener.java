package app.ui;

/**
 * A listener attached to an ActionFactory2 (ActionFactory2.attach).
 */
interface ActionFactoryListener {
}
