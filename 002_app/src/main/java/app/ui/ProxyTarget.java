package app.ui;

/**
 * What is attached to a requirement element (RequirementElement.attach): told, as the requirement's
 * AttachmentListener in its project's RequirementIdManager, when the requirement's id changes.
 */
public interface ProxyTarget extends AttachmentListener {
}
