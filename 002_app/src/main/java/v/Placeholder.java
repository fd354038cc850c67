package v;

/**
 * Has no members; only its default constructor is available.
 */
public class Placeholder {

} // end of Placeholder class.
