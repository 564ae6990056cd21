package app.access;

/**
 * A session's access data, held by the screen templates.
 */
public class SessionCache {
}
