/*
 * Trx records one purchase or sale as plain data: a date, a type code, a serial, the contact and
 * item involved, a quantity and an amount. Nothing is checked, so the type, quantity and amount
 * are stored exactly as given.
 */
package type.lib;

import java.io.Serializable;
import java.util.Date;

/**
 * A transaction of the abstract foods company: a purchase ("P") or a sale ("S").
 */
public class Trx implements Serializable {

    private Date date;
    private String type;
    private String serial;
    /**
     * The contact and item are kept by reference and stay shared with the caller; they are not
     * snapshots.
     */
    private Contact contact;
    private Item item;
    private int quantity;
    private double amount;

    /**
    * Create a new transaction
    *
    * @param	date		 Date of the transaction, of which a copy is kept
    * @param	type		 "P" for a purchase, "S" for a sale
    * @param	serial		 Serial number of the purchase or sale
    * @param	contact		 Supplier or client
    * @param	item		 Item bought or sold
    * @param	quantity	 Number of units
    * @param	amount		 Amount of the transaction
    */
    public Trx(Date date, String type, String serial, Contact contact, Item item, int quantity, double amount) {
        // Copying the time detaches the stored date from the caller's Date; a null date throws
        // NullPointerException.
        this.date = new Date(date.getTime());
        this.type = type;
        this.serial = serial;
        this.contact = contact;
        this.item = item;
        this.quantity = quantity;
        this.amount = amount;
    }
}
