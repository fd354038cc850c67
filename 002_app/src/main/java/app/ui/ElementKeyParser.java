/*
 * Parses an element key string into an ItemSheet. For example, Class%2:40:3 gives the mapped type
 * of Class, the lookup key for volume 2, offset 40, page 3 and no sticky key.
 */
package app.ui;

import java.util.StringTokenizer;

public class ElementKeyParser {

  public ItemSheet parse(String aString) {
    String modelType;
    // Text before the first % is the model type, so the input must contain a %. Without one,
    // indexOf returns -1 and substring throws.
    int caret = aString.indexOf("%");
    modelType = aString.substring(0, caret);
    modelType = ModelTypeMapper.map(modelType);
    String key = aString.substring(caret + 1); //volume:offset:page[:stickyType[:stickyId]]

    StringTokenizer to = new StringTokenizer(key, ":");
    String volumeNumber = to.nextToken();
    LookupKey lk = LookupKeyTable.forVolume(Integer.parseInt(volumeNumber));
    int offset = Integer.parseInt(to.nextToken());
    int page = Integer.parseInt(to.nextToken());
    String stickyInfoType = null;
    int stickyID = -1;
    // The sticky type and id are optional. When only a type is given, the id stays -1.
    if (to.hasMoreTokens()) {
      stickyInfoType = to.nextToken();
    }

    if (to.hasMoreTokens()) {
      stickyID = Integer.parseInt(to.nextToken());
    }

    ItemSheet stickyKey = null;
    // A sticky ItemSheet is built only when a sticky type is present. It reuses the element's
    // offset and is nested inside the returned key.
    if (stickyInfoType != null) {
      stickyKey = new ItemSheet(stickyInfoType,
          LookupKey.STICKY,
          offset, stickyID);
    }

    ItemSheet elemKey = new ItemSheet(modelType, lk,
        offset, page, stickyKey);
    return elemKey;

  }
}
