package v;

/**
 * Builds the model element of one kind of shape of an imported drawing. CreateModelHandlerFactory
 * makes one for the shape's NameU and gives it the name it was found under, so a handler shared by
 * several names can tell which shape it builds.
 */
public abstract class CreateModelHandler {

    private String nameU;

    /**
     * Null until set; a handler shared by several names is set to each.
     */
    public void setNameU(String nameU) {
        this.nameU = nameU;
    }

    public String getNameU() {
        return nameU;
    }
}
