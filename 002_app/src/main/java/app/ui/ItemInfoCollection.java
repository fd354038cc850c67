package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The files of a repository's stored items, by item id: an item may stand in several files (a
 * duplicate is registered under the id of the item it was copied from, ModelListPanel).
 */
public class ItemInfoCollection {

    /**
     * The linked map keeps ids in the order they were first added.
     */
    private final Map<String, List<ItemInfo>> infos = new LinkedHashMap<String, List<ItemInfo>>();

    /** Registers the file under the id; the file is kept once. */
    public void add(String id, File file) {
        List<ItemInfo> list = infos.get(id);
        if (list == null) {
            list = new ArrayList<ItemInfo>();
            infos.put(id, list);
        }
        // Files are matched on the absolute path text only; the same file under a differently
        // spelled path counts as new.
        String path = file.getAbsolutePath();
        for (ItemInfo info : list) {
            if (path.equals(info.getPath())) {
                return;
            }
        }
        list.add(new ItemInfo(id, file));
    }
}
