/*
 * Item keeps an item's running stock and money totals. purchase adds units and cost, and sell
 * removes units and adds revenue only when enough stock exists, so sell alone never makes stock
 * negative. Both amounts are taken as given and are not computed from unitPrice.
 */
package type.lib;

import java.io.Serializable;

/**
 * An item of the abstract foods company, with its stock and its purchase and sale totals.
 */
public class Item implements Serializable {

    private String number;
    private String name;
    private double unitPrice;
    /**
     * Stock starts at 0, so a new item cannot be sold until purchase adds units.
     */
    private int stock;
    private double purchases;
    private double sales;

    /**
    * Create a new item with no stock
    *
    * @param	number		 Item number
    * @param	name		 Item name
    * @param	unitPrice	 Sale price of one unit
    */
    public Item(String number, String name, double unitPrice) {
        this.number = number;
        this.name = name;
        this.unitPrice = unitPrice;
    }

    /**
    * Get the sale price of one unit
    *
    * @return		return unit price of the item
    */
    public double getUnitPrice() {
        return this.unitPrice;
    }

    /**
    * Add a purchase: the quantity joins the stock and the amount the purchases total
    *
    * @param	quantity	 Number of units bought
    * @param	amount		 Amount paid
    */
    public void purchase(int quantity, double amount) {
        stock += quantity;
        purchases += amount;
    }

    /**
    * Try to sell: refused while the stock is below the quantity
    *
    * @param	quantity	 Number of units sold
    * @param	amount		 Amount received
    * @return		true if sold, else false (nothing changes)
    */
    public boolean sell(int quantity, double amount) {
        // Selling exactly the whole stock is allowed: with 5 in stock, selling 6 is refused and
        // selling 5 leaves 0.
        if (stock < quantity)
            return false;
        stock -= quantity;
        sales += amount;
        return true;
    }
}
