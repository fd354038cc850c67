package app.ui;

/**
 * The options of a report that its element tables are built under (ProjectReport hands its own
 * on); the tables in the build read none.
 */
public class ExportOptions {
}
