/*
 * Supplier adds a catalog of purchase prices to Contact's name and address; the catalog stays null
 * until setCatalog is called.
 */
package type.lib;

import java.util.Map;

/**
 * A supplier of the abstract foods company, with its catalog of purchase prices.
 */
public class Supplier extends Contact {

    private Map catalog; // item number to purchase price

    /**
    * Create a new supplier
    *
    * @param	name		 Name of the supplier cannot be null
    * @param	address		 Address of the supplier
    */
    public Supplier(String name, String address) {
        super(name, address);
    }

    /**
    * Set the catalog of the supplier
    *
    * @param	catalog		 Map of item number to purchase price
    */
    public void setCatalog(Map catalog) {
        // The caller's map is kept, not copied, so later changes to that map show up in this
        // supplier's catalog.
        this.catalog = catalog;
    }
}
