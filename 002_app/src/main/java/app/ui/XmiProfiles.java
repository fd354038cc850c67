package app.ui;

/** The profile-specific part of an XMI record: the properties of a profile the record has. */
final class XmiProfiles {

    private XmiProfiles() {
    }

    /** The record's extension (XMI 1.x XMI.extension, or xmi:Extension), or null. */
    static XmlElement getProfileRecord(XmlElement record) {
        XmlElement extension = record.getChild("XMI.extension");
        // The XMI 1.x extension is taken first; the XMI 2.x one only where that is missing.
        return extension != null ? extension : record.getChild("xmi:Extension");
    }
}
