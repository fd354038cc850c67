package app.ui;

/**
 * The session of one System Architect import, which its handlers share
 * (SystemArchitectContext.getSession).
 */
public class Session {
}
