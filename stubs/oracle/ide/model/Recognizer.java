// Stand-in for JDeveloper's Extension SDK (oracle.ide.model.Recognizer), which no registry serves:
// only the members this program calls.
package oracle.ide.model;

import java.net.URL;

/** Maps a document's URL to the node class that presents it. */
public interface Recognizer {

    Class recognize(URL url);

    Node create(URL url, Class nodeClass) throws InstantiationException, IllegalAccessException;

    URL validate(URL url, URL urlToValidate) throws RecognizerException;

    boolean canConvert(URL src, URL dest);
}
