package app.ui;

/**
 * The adapter of the "WebSphere" application server (AppServerFactory's type name).
 */
class WebSphereServer implements AppServer {
}
