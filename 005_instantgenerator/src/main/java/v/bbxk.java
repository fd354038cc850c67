package v;

/**
 * A kind of model element that carries tagged values, stereotypes and comments.
 */
public interface bbxk extends akvi {

	busf e();

	caew d();

	citx f();
}
