package app.ui;

/**
 * How Export XML writes (ExportTask): with or without the diagrams' pictures, with or without the
 * models the project references, and by which nickname the elements are named ("Realname": their
 * own names).
 */
public class XmlExportOptions {

    /** Whether the models the project references are written too. */
    public static final class References {

        /**
         * References start included, so a fresh options object writes the referenced models unless
         * this is turned off.
         */
        private boolean included = true;

        public boolean isIncluded() {
            return included;
        }

        public void setIncluded(boolean included) {
            this.included = included;
        }
    }

    /** The nickname the elements are written by. */
    public static final class Nicknames {

        private String mode = NicknameSettings.REAL_NAME;

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            // Null falls back to REAL_NAME, so getMode never returns null.
            this.mode = mode == null ? NicknameSettings.REAL_NAME : mode;
        }
    }

    /** The settings of what is written besides the selection. */
    public static final class ExportSettings {

        /**
         * Made once and final, so callers change the settings through these objects and get the
         * same ones each time.
         */
        private final References references = new References();
        private final Nicknames nicknames = new Nicknames();

        public References getReferences() {
            return references;
        }

        public Nicknames getNicknames() {
            return nicknames;
        }
    }

    /**
     * Starts false, so pictures are written unless skipped.
     */
    private boolean skipImages;
    private final ExportSettings settings = new ExportSettings();

    public boolean isSkipImages() {
        return skipImages;
    }

    public void setSkipImages(boolean skipImages) {
        this.skipImages = skipImages;
    }

    public ExportSettings getSettings() {
        return settings;
    }
}
