package app.ui;

/** An option that takes a style by number (SetStyleOneAction sets 1, SetStyleTwoAction 2). */
interface StyleOption {

    /**
     * Implementers get only the number, not the selection it came from.
     */
    void setStyle(int style);
}
