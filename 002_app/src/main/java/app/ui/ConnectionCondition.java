package app.ui;

/**
 * What one end of a connection must meet for a connector's rule (ConnectionRule); EndTypeCondition
 * asks for an end of one type.
 */
public interface ConnectionCondition {
}
