package app.settings2;

import java.util.Set;

/**
 * Style names that the contents writer writes itself, so a document's own rule of that name is
 * left out.
 */
public class ReservedIds {

    /**
     * Names match exactly, case included. The set cannot be changed.
     */
    private static final Set<String> reserved = Set.of("#content", "@font-face");

    public static boolean isReserved(String name) {
        return reserved.contains(name);
    }

}
