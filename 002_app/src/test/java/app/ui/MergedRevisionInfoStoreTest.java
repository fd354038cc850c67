package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The merged revisions file: read back, sources normalised, runs written as ranges. */
class MergedRevisionInfoStoreTest {

    @TempDir
    File folder;

    @Test
    void revisionsAreReadAndWrittenBackAsRanges() throws Exception {
        File in = new File(folder, "in.xml");
        FileOutputStream out = new FileOutputStream(in);
        // The first source has backslashes and a trailing one. Its revisions are out of order and
        // include the non-number "x". The trunk entry has no revisions at all.
        out.write(("<MergedRevisionInfos>"
                + "<MergedRevisionInfo from=\"branches\\b1\\\" revision=\"3,1,2,7-9,x\" lastMergedRevision=\"9\"/>"
                + "<MergedRevisionInfo from=\"trunk\" revision=\"\" lastMergedRevision=\"4\"/>"
                + "</MergedRevisionInfos>").getBytes("UTF-8"));
        out.close();
        MergedRevisionInfoStore store = new MergedRevisionInfoStore();
        store.loadFile(in);
        File saved = new File(folder, "saved.xml");
        assertTrue(store.saveFile(saved, true));
        XmlElement root = new XmlDocument().parse(saved).getRootElement();
        // Only one entry is written back, so the trunk entry with an empty revision list is
        // dropped.
        assertEquals(1, root.countChildren("MergedRevisionInfo"));
        XmlElement entry = root.getChild("MergedRevisionInfo", 0);
        // Backslashes become slashes, and the trailing separator is removed.
        assertEquals("branches/b1", entry.getAttribute("from"));
        // "3,1,2,7-9,x" is sorted and "x" is dropped, leaving the runs 1-3 and 7-9.
        assertEquals("1-3,7-9", entry.getAttribute("revision"));
        assertEquals("9", entry.getAttribute("lastMergedRevision"));
        // An empty store writes nothing and reports false.
        assertFalse(new MergedRevisionInfoStore().saveFile(new File(folder, "none.xml"), true));
    }
}
