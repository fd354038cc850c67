package app.ui;

/**
 * The adapter of the "JOnAS" application server (AppServerFactory's type name).
 */
class JOnASServer implements AppServer {
}
