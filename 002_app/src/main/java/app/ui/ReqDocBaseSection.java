package app.ui;

/**
 * The base of the sections of a requirements document: a report section (heading, text and
 * tables through the content writer) whose subclasses write the document's parts.
 */
public abstract class ReqDocBaseSection extends AbstractContentSection {
}
