package app.ui;

/**
 * The teamwork settings a use-case selection keeps for its project's report; a selection makes
 * them on first request.
 */
public class TeamworkSettings {
}
