/*
 * Writes one diagram comment as a two-column table: the summary as its title, a Documentation row
 * when either the HTML or the plain content is non-empty, then Author and Date Time rows only when
 * those values are non-empty. The table is flushed and then closed.
 */
package app.ui;

import com.vp.plugin.diagram.IDiagramUIModelComment;

class CommentExporter {
   final CommentPresenter owner;

   CommentExporter(CommentPresenter owner) {
      this.owner = owner;
   }

   public void writeComment(ContentWriter2 writer, IDiagramUIModelComment comment, ReportContext context) {
      TableWriter table = writer.createTable(2, context);
      table.setTitle(comment.getSummary());
      String htmlContent = comment.getHtmlContent();
      String content = comment.getContent();
      if (!HtmlConverter.isEmpty(htmlContent) || !HtmlConverter.isEmpty(content)) {
         // The row index is the current row count, so the documentation row is appended after any
         // existing rows.
         int row = table.getRowCount();
         table.setCell(row, 0, "Documentation");
         table.setHtmlCell(row, 1, htmlContent, content, context);
      }

      this.writeField(table, "Author", comment.getAuthor());
      this.writeField(table, "Date Time", comment.getDateTime());
      table.flush();
      table.close();
   }

   private void writeField(TableWriter table, String label, String value) {
      if (value != null && !value.equals("")) {
         table.addRow(new String[]{label, value});
      }

   }
}
