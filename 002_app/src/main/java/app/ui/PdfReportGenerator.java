/*
 * Produces a PDF report in two stages. It first writes an XSL-FO document describing the page
 * masters and the report content for the given diagrams, panel and sections. It then feeds that
 * file through an identity XSLT transform into an Apache FOP renderer. generate owns a
 * ReportContext that both stages read and that is disposed at the end whatever the outcome. A
 * missing or locked output file is reported to the user; other failures are only logged.
 */
package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.fop.apps.FOPException;
import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;

public class PdfReportGenerator {
    /**
     * XSL-FO page sequences select a page master by master-name; these are the names given to the
     * portrait and landscape masters written below.
     */
    public static String normalPageName = "normal_page";
    public static String landscapePageName = "landscape_page";

    /**
     * The FO file is normally the context's temporary file, and the PDF goes to the given file.
     * The root of the report panel owns render-time error dialogs, and the root of the container
     * owns the file error dialog.
     */
    public void generate(Diagram2 primaryDiagram, Diagram2 secondaryDiagram, ReportPanel reportPanel, String[] sectionNames, File file, Container container) {
        ReportContext reportContext = new ReportContext();
        try {
            reportContext.setPrimaryDiagram(primaryDiagram);
            reportContext.setSecondaryDiagram(secondaryDiagram);
            reportContext.setContainer(container);
            reportContext.setSectionNames(sectionNames);
            reportContext.setPageLayout(ReportContext.getDefaultPageLayout());
            File foFile = reportContext.getTempFile();
            // in debug mode the FO file is written next to the output file
            if (AppLog.isDebug()) {
                foFile = new File(file.getParent(), file.getName() + ".fo");
            }
            this.writeFoFile(reportPanel, foFile, reportContext);
            this.renderPdf(foFile, file, "application/pdf", reportContext, SwingUtilities.getRoot(reportPanel));
        }
        catch (FileNotFoundException fileNotFoundException) {
            AppLog.error(fileNotFoundException);
            String string = Localizer.getInstance().format("Generation failed. Make sure the file is not being used by any other program, and regenerate the report.\n{0}", new String[]{fileNotFoundException.getLocalizedMessage()});
            DialogUtil.showMessage(SwingUtilities.getRoot(container), string, Localizer.getInstance().translate("Error"), JOptionPane.ERROR_MESSAGE);
            return;
        }
        catch (Exception exception) {
            AppLog.error(exception);
            return;
        }
        finally {
            // Runs on success and on every handled failure, so the context's resources are
            // released in all cases.
            reportContext.dispose();
        }
    }

    /**
     * Builds the fo:root element with the XSL-FO namespace, adds the layout masters before the
     * content (XSL-FO requires the master set first), and writes the serialized XML to the file.
     * FileNotFoundException from opening the file propagates to generate.
     */
    private void writeFoFile(ReportPanel reportPanel, File file, ReportContext reportContext) throws FileNotFoundException {
        XmlDocument xmlDocument = new XmlDocument();
        XmlElement rootElement = xmlDocument.getRoot().addChild("fo:root");
        rootElement.setAttribute("xmlns:fo", "http://www.w3.org/1999/XSL/Format");
        this.writeLayoutMasters(rootElement, reportContext);
        this.writeContent(rootElement, reportPanel, reportContext);
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        PrintWriter printWriter = new PrintWriter(fileOutputStream);
        HtmlConverter.write(xmlDocument.toXmlString(AppLog.isDebug()), printWriter);
        printWriter.close();
    }

    private void writeContent(XmlElement rootElement, ReportPanel reportPanel, ReportContext reportContext) {
        new FoContentWriter().write(rootElement, reportPanel, reportContext);
    }

    /**
     * Both masters take the size and margins from the context's page layout. The top margin is
     * split in half between the page margin and the region-body margin, so the body still starts
     * one full top margin down; a 40-unit top margin becomes 20 + 20. The before and after regions
     * get zero extent.
     */
    private void writeLayoutMasters(XmlElement rootElement, ReportContext reportContext) {
        PageLayout pageLayout = reportContext.getPageLayout();
        double width = pageLayout.getPageWidth();
        double height = pageLayout.getPageHeight();
        float leftMargin = pageLayout.getLeftMargin();
        float rightMargin = pageLayout.getRightMargin();
        float topMargin = pageLayout.getTopMargin();
        float bottomMargin = pageLayout.getBottomMargin();
        XmlElement masterSet = rootElement.addChild("fo:layout-master-set");
        XmlElement normalPage = masterSet.addChild("fo:simple-page-master");
        normalPage.setAttribute("master-name", normalPageName);
        normalPage.setDoubleAttribute("page-height", height);
        normalPage.setDoubleAttribute("page-width", width);
        normalPage.setFloatAttribute("margin-left", leftMargin);
        normalPage.setFloatAttribute("margin-right", rightMargin);
        normalPage.setFloatAttribute("margin-top", topMargin / 2.0f);
        normalPage.setFloatAttribute("margin-bottom", bottomMargin);
        XmlElement normalBody = normalPage.addChild("fo:region-body");
        normalBody.setFloatAttribute("margin-top", reportContext.getPageLayout().getTopMargin() / 2.0f);
        normalBody.setIntAttribute("margin-bottom", 0);
        XmlElement normalBefore = normalPage.addChild("fo:region-before");
        normalBefore.setIntAttribute("extent", 0);
        XmlElement normalAfter = normalPage.addChild("fo:region-after");
        normalAfter.setIntAttribute("extent", 0);
        // the landscape master swaps page width and height
        XmlElement landscapePage = masterSet.addChild("fo:simple-page-master");
        landscapePage.setAttribute("master-name", landscapePageName);
        // Passing width as the height and height as the width turns the same layout into a
        // landscape page.
        landscapePage.setDoubleAttribute("page-height", width);
        landscapePage.setDoubleAttribute("page-width", height);
        landscapePage.setFloatAttribute("margin-left", leftMargin);
        landscapePage.setFloatAttribute("margin-right", rightMargin);
        landscapePage.setFloatAttribute("margin-top", topMargin / 2.0f);
        landscapePage.setFloatAttribute("margin-bottom", bottomMargin);
        XmlElement landscapeBody = landscapePage.addChild("fo:region-body");
        landscapeBody.setFloatAttribute("margin-top", reportContext.getPageLayout().getTopMargin() / 2.0f);
        landscapeBody.setIntAttribute("margin-bottom", 0);
        XmlElement landscapeBefore = landscapePage.addChild("fo:region-before");
        landscapeBefore.setIntAttribute("extent", 0);
        XmlElement landscapeAfter = landscapePage.addChild("fo:region-after");
        landscapeAfter.setIntAttribute("extent", 0);
    }

    /**
     * The output stream is closed and any changed default time zone is restored in the finally
     * block, whether rendering succeeds, fails with a runtime error, or throws a checked exception
     * to the caller.
     */
    private void renderPdf(File foFile, File outputFile, String mimeType, ReportContext reportContext, Component component) throws IOException, FOPException, TransformerException {
        FopFactory fopFactory = FopFactory.newInstance();
        OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outputFile));
        TimeZone timeZone = null;
        // while the local zone is shown as HST, render with the HongKong zone as default and restore it afterwards
        try {
            if ("HST".equals(new SimpleDateFormat("zzz").format(new Date()))) {
                timeZone = TimeZone.getDefault();
                TimeZone.setDefault(TimeZone.getTimeZone("HongKong"));
            }
        }
        catch (Exception exception) {
            AppLog.error(exception);
        }
        try {
            Fop fop = fopFactory.newFop(mimeType, outputStream);
            // The default Transformer is an identity transform; it streams the FO file as SAX
            // events into FOP's handler, which writes the rendered output to the stream.
            TransformerFactory.newInstance().newTransformer().transform(new StreamSource(foFile), new SAXResult(fop.getDefaultHandler()));
        }
        catch (RuntimeException runtimeException) {
            DialogUtil.showMessage(SwingUtilities.getRoot(component), runtimeException.getMessage(), Localizer.getInstance().translate("Error"), JOptionPane.ERROR_MESSAGE);
            return;
        }
        finally {
            outputStream.close();
            if (timeZone != null) {
                TimeZone.setDefault(timeZone);
            }
        }
    }
}
