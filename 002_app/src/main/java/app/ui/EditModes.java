package app.ui;

/**
* Edit state mode constants.
*/
public interface EditModes
{
/**
* 0 null mode
*/
	static final int MODE_NONE = 0;
/**
* 1 first mode
*/
	static final int MODE_FIRST = 1;
/**
* 2 second mode
*/
	static final int MODE_SECOND = 2;
/**
* 1 one
*/
	static final int MODE_ONE = 1;
/**
* 2 two
*/
	static final int MODE_TWO = 2;
/**
* 3 three
*/
	static final int MODE_THREE = 3;
}
