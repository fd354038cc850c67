package v;

/**
 * A kind of model element that carries tagged values, stereotypes and comments.
 */
public interface atss extends akvi {

	busf taggedValues();

	caew stereotypes();

	citx comments();
}
