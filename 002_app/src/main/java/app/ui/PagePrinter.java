/*
 * Adapts a DiagramPrintable to Printable for one fixed page, so each instance stands for a single
 * page.
 */
package app.ui;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

public class PagePrinter
    implements Printable
{

    public PagePrinter(DiagramPrintable printable, int i)
    {
        printer = printable;
        pageIndex = i;
    }

    // Always prints the page index given at construction
    public int print(Graphics g, PageFormat pageformat, int pageIndex_)
        throws PrinterException
    {
        // The DiagramPrintable's status code is returned unchanged to the print system.
        return printer.print(g, pageformat, pageIndex);
    }

    private DiagramPrintable printer;
    private int pageIndex;
}
