package app.ui;

/**
 * The adapter of the "Oracle AS" application server (AppServerFactory's type name).
 */
class OracleAsServer implements AppServer {
}
