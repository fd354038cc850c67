package app.ui;

/**
 * The adapter of the "JBoss" application server (AppServerFactory's type name).
 */
class JBossServer implements AppServer {
}
