package com.vp.plugin.diagram;

/**
 * The plug-in API's view of a comment on a diagram: its summary, content (plain and HTML), author
 * and date time, as a report writes them (CommentExporter).
 */
public interface IDiagramUIModelComment extends IShapeUIModel {

    String getSummary();

    String getContent();

    /**
     * HTML form of getContent.
     */
    String getHtmlContent();

    String getAuthor();

    /**
     * Date and time as text, not a parsed value.
     */
    String getDateTime();
}
