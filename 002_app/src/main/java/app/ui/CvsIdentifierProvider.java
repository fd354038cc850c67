/*
 * Supplies the CVS identifier of versioned elements and reports itself under the provider name
 * "CVS".
 */
package app.ui;

/**
 * VersionedElement要素について、CVSファイル情報を読み取り、CVSIDを返す。
 *
 * @see VersionedElement
 * @see IdentifierProvider
 *
 */
public class CvsIdentifierProvider implements IdentifierProvider {

    public CvsIdentifierProvider( ) {
        super();
    }

    public String getName(final VersionedElement element) {
        // Only a CvsTrackedElement has a CVS entry to read; any other element, and null, gets
        // null.
        if (element instanceof CvsTrackedElement) {
            String cvsid = CvsInfoReader.readCvsId(((CvsTrackedElement) element).getCvsEntry());
            return cvsid;
        }
        return null;
    }

    public String getProviderName() {
        return "CVS";
    }
}
