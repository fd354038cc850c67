package app.ui;

/**
 * The documents a BPEL generation made (BpelExporter): the process, its WSDL and the documents
 * the process imports besides.
 */
public class BpelExportResult {

    private final String bpelFileName;

    private final String bpelContent;

    private final String wsdlFileName;

    private final String wsdlContent;

    private final ImportedDocument[] imports;

    public BpelExportResult(String bpelFileName, String bpelContent, String wsdlFileName, String wsdlContent,
            ImportedDocument[] imports) {
        // File names are the process's XML name with ".bpel" and ".wsdl", as BpelExporter gives
        // them.
        this.bpelFileName = bpelFileName;
        this.bpelContent = bpelContent;
        this.wsdlFileName = wsdlFileName;
        this.wsdlContent = wsdlContent;
        // Kept as given, not copied: changes to the caller's array show through getImports.
        this.imports = imports;
    }

    public String getBpelFileName() {
        return bpelFileName;
    }

    public String getBpelContent() {
        return bpelContent;
    }

    public String getWsdlFileName() {
        return wsdlFileName;
    }

    public String getWsdlContent() {
        return wsdlContent;
    }

    public ImportedDocument[] getImports() {
        return imports;
    }
}
