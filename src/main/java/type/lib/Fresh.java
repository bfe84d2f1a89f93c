/*
 * Fresh is an Item that also holds an expiry date; it takes its stock and its purchase and sale
 * totals unchanged from Item.
 */
package type.lib;

import java.util.Date;

/**
 * A fresh item, which has an expiry date.
 */
public class Fresh extends Item {

    private Date expiry;

    /**
    * Create a new fresh item with no stock
    *
    * @param	number		 Item number
    * @param	name		 Item name
    * @param	unitPrice	 Sale price of one unit
    * @param	expiry		 Expiry date, of which a copy is kept
    */
    public Fresh(String number, String name, double unitPrice, Date expiry) {
        super(number, name, unitPrice);
        // Copying the time keeps later changes to the caller's Date from altering the expiry; a
        // null expiry throws NullPointerException here.
        this.expiry = new Date(expiry.getTime());
    }
}
