// Stand-in for JDeveloper's Extension SDK (oracle.ide.model.RecognizerException), which no
// registry serves.
package oracle.ide.model;

public class RecognizerException extends Exception {

    public RecognizerException(String message) {
        super(message);
    }
}
