/*
 * An ArrayList of PairTable; addTable appends a new empty table and returns it.
 */
package app.settings2;

import java.util.ArrayList;

public class PairTableList extends ArrayList<PairTable> {
    public PairTable addTable() {
        PairTable table = new PairTable();
        this.add(table);
        return table;
    }
}
