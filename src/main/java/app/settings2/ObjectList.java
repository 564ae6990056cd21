/*
 * An ArrayList of arbitrary objects that adds no members of its own.
 */
package app.settings2;

import java.util.ArrayList;

public class ObjectList extends ArrayList<Object> { }
