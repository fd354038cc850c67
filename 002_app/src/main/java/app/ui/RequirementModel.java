package app.ui;

/**
 * A shape or connector of a diagram that presents a requirement; a ModelEventAdapter refreshes its
 * controller when one is added to or removed from a diagram.
 */
public interface RequirementModel {
}
