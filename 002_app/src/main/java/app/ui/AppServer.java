package app.ui;

/**
 * The adapter of one kind of application server, as AppServerFactory gives it for the server's
 * type name. No caller asks an adapter for anything yet, so it declares nothing.
 */
interface AppServer {
}
