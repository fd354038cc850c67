package app.ui;

/**
 * Has no members.
 */
class Placeholder
{
}
