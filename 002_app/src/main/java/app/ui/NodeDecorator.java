package app.ui;

/**
 * What a diagram node's shape is decorated with beside its kind's own drawing; a group node of an
 * analysis diagram (AnalysisViewGroupNode) gives its node the plain one.
 */
public class NodeDecorator {
}
