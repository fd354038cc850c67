/*
 * Writes and reads a diagram's id and type in two file formats: an XML document whose
 * diagramfile/diagram element carries id and type attributes, or plain text with the id on the
 * first line and the type on the second. Writers take the format as a flag, while the public
 * readers detect it from the first non-whitespace character. Every I/O or parse failure is logged
 * through ErrorReporter and gives null instead of an exception.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.PrintStream;

public class DiagramFileIo {
    void writeDiagramInfo(String id, String type, File file, boolean isXML) {
        if (isXML)
            writeXmlInfo(id, type, file);
        else
            writeTextInfo(id, type, file);
    }

    private void writeXmlInfo(String id, String type, File file) {
        try {
            XmlDocument doc = new XmlDocument();
            XmlElement root = doc.getRoot().addElement("diagramfile");
            XmlElement diagram = root.addElement("diagram");

            diagram.setAttribute("id", id);
            diagram.setAttribute("type", type);

            doc.save(file);
            doc.dispose();

        } catch (Exception e) {
            ErrorReporter.log(e);
        }
    }

    private void writeTextInfo(String id, String type, File file) {
        try {
            // PrintStream(File) creates the file or truncates an existing one; the finally block
            // flushes and closes it even if println fails.
            PrintStream ps = new PrintStream(file);

            try {
                ps.println(id);
                ps.println(type);
            } finally {
                ps.flush();
                ps.close();
            }

        } catch (Exception e) {
            ErrorReporter.log(e);
        }
    }

    private String readIdFromText(File file) {
        try {
            FileReader fr = new FileReader(file);
            try {
                BufferedReader br = new BufferedReader(fr);
                try {
                    // On an empty file readLine returns null, so the endsWith call throws, and the
                    // catch logs it and returns null.
                    String id = br.readLine();

                    if (id.endsWith("\n")) {
                        id = id.replace('\n', '\0');
                    }

                    return id;
                } finally {
                    br.close();
                }
            } finally {
                fr.close();
            }
        } catch (Exception e) {
            ErrorReporter.log(e);
            return null;
        }
    }

    private String readTypeFromText(File file) {
        try {
            FileReader fr = new FileReader(file);
            try {
                BufferedReader br = new BufferedReader(fr);
                try {
                    // the type is stored on the second line
                    if (br.readLine() != null) {
                        String type = br.readLine();
                        if (type != null) {
                            if (type.endsWith("\n")) {
                                type = type.replace('\n', '\0');
                            }
                            return type;
                        }
                    }

                    return null;
                } finally {
                    br.close();
                }
            } finally {
                fr.close();
            }
        } catch (Exception e) {
            ErrorReporter.log(e);
        }
        return null;
    }

    /**
     * Public reads use the XML format when the file content starts with '<', else the text format.
     */
    public String readId(File file) {
        return readIdOf(file, isXmlFile(file));
    }

    public String readType(File file) {
        return readTypeOf(file, isXmlFile(file));
    }

    /**
     * Skips whitespace and any U+FEFF byte-order mark, then returns true only if the next
     * character is '<'. For example, "  <diagramfile>" gives true and "abc" gives false; an empty
     * or all-whitespace file ends at -1 and gives false, and a read error also gives false,
     * without logging.
     */
    private boolean isXmlFile(File file) {
        try {
            FileReader fr = new FileReader(file);
            try {
                int c;
                while ((c = fr.read()) != -1 && (Character.isWhitespace(c) || c == '\uFEFF')) {
                }
                return c == '<';
            } finally {
                fr.close();
            }
        } catch (Exception e) {
            return false;
        }
    }

    private String readIdOf(File file, boolean isXML) {
        if (isXML)
            return readIdFromXml(file);
        return readIdFromText(file);
    }

    private String readTypeOf(File file, boolean isXML) {
        if (isXML)
            return readTypeFromXml(file);
        return readTypeFromText(file);
    }

    /**
     * Takes the first diagramfile element under the loaded root and its first diagram child; any
     * exception while loading or navigating is logged and gives null.
     */
    private String readIdFromXml(File file) {
        try {
            XmlDocument doc = new XmlDocument();
            XmlElement root = doc.load(file);
            XmlElement diagramfile = root.getElement("diagramfile", 0);
            XmlElement diagram = diagramfile.getElement("diagram", 0);
            String id = diagram.getAttribute("id");

            doc.dispose();

            return id;

        } catch (Exception e) {
            ErrorReporter.log(e);
            return null;
        }
    }

    private String readTypeFromXml(File file) {
        try {
            XmlDocument doc = new XmlDocument();
            XmlElement root = doc.load(file);
            XmlElement diagramfile = root.getElement("diagramfile", 0);
            XmlElement diagram = diagramfile.getElement("diagram", 0);
            String type = diagram.getAttribute("type");

            doc.dispose();

            return type;

        } catch (Exception e) {
            ErrorReporter.log(e);
            return null;
        }
    }
}
