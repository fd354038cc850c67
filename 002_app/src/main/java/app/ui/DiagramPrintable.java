/*
 * Abstract base for printing and print-previewing a diagram. It holds the header and footer
 * styles, a print date and the current PrintSettings. Page format, pagination and background
 * colour come straight from the settings. Subclasses supply page building, layout of the header,
 * body and footer documents, zoom and the actual printing.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.Date;

import javax.swing.text.StyledDocument;

public abstract class DiagramPrintable implements Printable, PrintPreviewable {
   protected PrintStyle headerStyle;
   protected PrintStyle footerStyle;
   protected Date printDate;
   protected PrintSettings printSettings;
   protected static final int DEFAULT_PAGE_COUNT = 2;

   public PrintSettings getPrintSettings() {
      return this.printSettings;
   }

   /**
    * A null argument is ignored, so once settings are set they can only be replaced, never
    * cleared.
    */
   public void setPrintSettings(PrintSettings printSettings) {
      if(printSettings != null) {
         this.printSettings = printSettings;
      }

   }

   /**
    * These three getters dereference printSettings, so settings must be set before any of them is
    * called.
    */
   public PageFormat getPageFormat() {
      return this.printSettings.getPageFormat();
   }

   public boolean isPaginated() {
      return this.printSettings.isPaginated();
   }

   public Color getBackgroundColor() {
      return this.printSettings.getBackgroundColor();
   }

   /**
    * Does nothing here; subclasses override it to clear per-print state.
    */
   public void reset() {
   }

   /**
    * Subclasses split the diagram into pages; getPageCount, getColumnCount and getRowCount report
    * the resulting grid.
    */
   public abstract void buildPages();

   protected abstract void setScale(float scale);

   protected abstract void setViewportSize(int width, int height);

   public abstract int getPageCount();

   public abstract int getColumnCount();

   public abstract int getRowCount();

   public abstract void layoutDocuments(StyledDocument header, StyledDocument body, StyledDocument footer);

   public abstract void updateDocuments(StyledDocument header, StyledDocument body, StyledDocument footer);

   public abstract int print(Graphics graphics, PageFormat pageFormat, int pageIndex) throws PrinterException;

   public abstract void attachToComponent(Component component);

   public abstract void refreshLayout();

   public abstract void setZoom(float zoom);
}
