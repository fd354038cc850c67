package app.ui;

/**
 * Empty package-private class with no members or behaviour.
 */
class Placeholder
{
}
