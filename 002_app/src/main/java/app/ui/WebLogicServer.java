package app.ui;

/**
 * The adapter of the "WebLogic" application server (AppServerFactory's type name).
 */
class WebLogicServer implements AppServer {
}
