package app.ui;

/**
 * The options of a report that its element tables are built under (ProjectReport hands its own
 * on); the tables read none of them.
 */
public class ExportOptions {

    /** Documentation written as plain text (getDocumentationFormat); any other format writes the rich text converted. */
    public static final int PLAIN_DOCUMENTATION = 3;

    private boolean singleLineNames;
    /**
     * This and the two sequence and collaboration flags below start on, so a new ExportOptions
     * writes every diagram kind.
     */
    private boolean writeStructureDiagrams = true;
    private boolean writeSequenceDiagrams = true;
    private boolean writeCollaborationDiagrams = true;
    /**
     * Defaults to 0, which is not PLAIN_DOCUMENTATION, so documentation is written converted from
     * rich text unless this is set to 3.
     */
    private int documentationFormat;
    /**
     * Final and created together with the options: callers change detail options through
     * getDetailOptions and never replace the object.
     */
    private final DetailOptions detailOptions = new DetailOptions();

    /** Whether names are written on one line (their line breaks as spaces); off by default. */
    public boolean isSingleLineNames() {
        return singleLineNames;
    }

    public void setSingleLineNames(boolean value) {
        singleLineNames = value;
    }

    /** Whether a diagram's picture map is written; on by default. */
    public boolean isWriteStructureDiagrams() {
        return writeStructureDiagrams;
    }

    public void setWriteStructureDiagrams(boolean value) {
        writeStructureDiagrams = value;
    }

    public boolean isWriteSequenceDiagrams() {
        return writeSequenceDiagrams;
    }

    public void setWriteSequenceDiagrams(boolean value) {
        writeSequenceDiagrams = value;
    }

    public boolean isWriteCollaborationDiagrams() {
        return writeCollaborationDiagrams;
    }

    public void setWriteCollaborationDiagrams(boolean value) {
        writeCollaborationDiagrams = value;
    }

    public int getDocumentationFormat() {
        return documentationFormat;
    }

    public void setDocumentationFormat(int value) {
        documentationFormat = value;
    }

    public DetailOptions getDetailOptions() {
        return detailOptions;
    }

    /** The options of a diagram's detail sections: activity diagrams and annotations, on by default. */
    public static class DetailOptions {

        /**
         * Both detail sections start on, so they are written unless a caller turns them off.
         */
        private boolean writeActivityDiagrams = true;
        private boolean writeAnnotations = true;

        public boolean isWriteActivityDiagrams() {
            return writeActivityDiagrams;
        }

        public void setWriteActivityDiagrams(boolean value) {
            writeActivityDiagrams = value;
        }

        public boolean isWriteAnnotations() {
            return writeAnnotations;
        }

        public void setWriteAnnotations(boolean value) {
            writeAnnotations = value;
        }
    }
}
