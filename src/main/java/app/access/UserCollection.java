package app.access;

import java.util.ArrayList;

/**
 * Holds one record per registered user, in the order they were added.
 */
public class UserCollection extends ArrayList<UserRecord> {
}
