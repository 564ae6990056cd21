/*
 * Collects NamePair entries parsed from label|value strings; getPairs hands out the live list, so
 * changes to it show in the table.
 */
package app.settings2;

import java.util.ArrayList;
import java.util.List;

public class PairTable {
    private List<NamePair> pairs;

    public PairTable() {
        this.pairs = new ArrayList<NamePair>();
    }

    public NamePair addPair(String value) {
        NamePair assoc = new NamePair(value);
        this.pairs.add(assoc);
        return assoc;
    }

    public List<NamePair> getPairs() {
        return this.pairs;
    }
}
