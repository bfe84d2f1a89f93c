/*
 * Models a food company as three shared collections: an inventory map of items, a contact map of
 * clients and suppliers, and a journal list of transactions, all handed out through getters. The
 * static getRandom builds a sample company in three stages. It first fills the inventory with four
 * product families, then creates 100 contacts that either buy from or sell to the inventory,
 * logging each successful transaction. Last, it runs one extra sale round per client. A single
 * Date object and two serial counters are shared across these stages, so the order of the loops
 * sets the dates and numbers recorded, and the result is written to the file "data.af" before
 * being returned.
 */
package type.lib;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import type.lang.IO;

/**
* Create a new instance of abstract foods company
*
*/
public class AbstractFoods implements Serializable {
    private List journal; // a collection contains all transactions
    /**
     * getRandom keys this by item number string, with Item or Fresh values.
     */
    private Map inventory; // a collection contains items
    /**
     * getRandom keys this by the contact's number formatted with IO.format, so each Contact's own
     * serial number becomes its key.
     */
    private Map contacts; // a collection contains customers and suppliers

    /**
    * Create empty abstract foods company
    */
    public AbstractFoods() {
        inventory = new HashMap ();
        contacts = new HashMap ();
        journal = new ArrayList(); 
    }
  
    /**
    * Create abstract foods company with provided inventory, contacts & journal
    */
    public AbstractFoods(Map inventory, Map contacts, List journal) {
        // The given references are stored as they are, so later changes the caller makes to these
        // collections show up in this company.
        this.inventory = inventory;
        this.contacts = contacts;
        this.journal = journal; 
    }

    /**
     * Returns the live map, not a copy, so callers can change the company's inventory through it.
     */
    public Map getInventory() {
        return inventory;
    }
        
    public Map getContacts() {
        return contacts;
    }
    
    public List getJournal() {
        return journal;
    }

    public String toString() {
        return "Abstract Foods Company";
    }
    
   /**
    * Create a random abstract foods company and save it to "data.af"
   */
   public static AbstractFoods getRandom() {
       // The Random is unseeded, so each call produces a different company.
       Random rand = new Random ();      
       // Both counters keep rising across the contact loop and the final client pass, so sale
       // numbers continue instead of restarting.
       int purchSerial = 0, saleSerial = 0;
       // Starts at the current time and is only ever moved backward, so transactions logged later
       // carry the same or earlier dates.
       Date date = new Date ();
       List journal = new ArrayList();
       Map items = new HashMap();
        
       // Each word table holds ten names, each padded to 10 characters, and d1 and d2 are
       // multiples of 10 from 0 to 90. For example, d1 = 20 selects characters 20 to 29, which
       // trims to "Honey".
       for (int i = 0; i < 25; i++) {
           int d1 = 10 * rand.nextInt(10);
           int d2 = 10 * rand.nextInt(10);
           String p1 = 
               "Oat       Chocolate Honey     Wheat     MultigrainAlmond    Nuts      Fruits    Raisin    Maple     ".
                   substring(d1, d1+10).trim();
           
           String p2 = 
               "Oat       Chocolate Honey     Wheat     MultigrainAlmond    Nuts      Fruits    Raisin    Maple     ".
                   substring(d2, d2+10).trim();
           
           String name;
           if (0 == rand.nextInt(2))
               name = p1 + " " + p2 + " Cereal by " + "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(rand.nextInt(26)) + 
                                "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(rand.nextInt(26));
           else name = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(rand.nextInt(26)) + "" +
                                "0123456789".charAt(rand.nextInt(10)) + " " + p1 + " Cereal";
           
           // The first item of each family gets a fixed number and the rest get random suffixes.
           // Because put replaces an existing key, a repeated number overwrites an earlier item,
           // so a family can end with fewer than 25 entries.
           String itemNo = i==0? "2910h123" : "2910h" + IO.format(rand.nextInt(999), "3Z");
           // rand.nextInt(575)/100.0 is 0.00 to 5.74, so cereal prices range from 1.25 to 6.99.
           double unitPrice = 1.25 + rand.nextInt(575) / 100.0;
           items.put(itemNo, new Item(itemNo, name, unitPrice));
       }     
                
       for (int i = 0; i < 25; i++) {
           int d1 = 10 * rand.nextInt(10);
           int d2 = 10 * rand.nextInt(10);
           String p1 = "Vanilla   Chocolate Peanut    Raspberry Praline   Twirl     Fudge     Brownie   Nuts      Strawberry".
                            substring(d1, d1+10).trim();
           
           String p2 = "Vanilla   Chocolate Peanut    Raspberry Praline   Twirl     Fudge     Brownie   Nuts      Strawberry".
                            substring(d2, d2+10).trim();
           
           String name;
           if (0 == rand.nextInt(2))
               name = p1 + " Ice Cream with " + p2 + " by " + "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(rand.nextInt(26)) + 
                                "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(rand.nextInt(26));
           else name = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(rand.nextInt(26)) + "" +
                                "0123456789".charAt(rand.nextInt(10)) + " " + p1 + " Ice Cream";
           
           String itemNo = i==0? "1409S123" : "1409S" + IO.format(rand.nextInt(999), "3Z");
           // Ice cream prices range from 2.75 to 7.74.
           double unitPrice = 2.75 + rand.nextInt(500) / 100.0;
           items.put(itemNo, new Item(itemNo, name, unitPrice));
       }
       
       for (int i = 0; i < 25; i++) {
           int d = 10 * rand.nextInt(10);
           String p = "Cheddar   Swiss     Cream     Fruilano  Edam      Gouda     Monterey  Colby     Feta      Provolone ".
                           substring(d, d+10).trim();
           String sub = "";
           if (0 == rand.nextInt(2))
               sub += "Semi-";
                   
           // "Hard " is chosen 1 time in 5. Otherwise "Soft " is chosen 1 time in 4, which is also
           // 1 in 5 overall, and it can follow "Semi-", as in "Semi-Soft Edam Cheese by QK".
           if (0 == rand.nextInt(5))
               sub += "Hard ";
           else
           if (0 == rand.nextInt(4))
               sub += "Soft ";
               
           String name = sub + p + " Cheese by " + 
                                   "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(rand.nextInt(26)) + 
                                   "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(rand.nextInt(26));
           
           String itemNo = i==0? "2002H123" : "2002H" + IO.format(rand.nextInt(999), "3Z");
           // Cheese prices range from 3.75 to 6.74, and meat uses the same range.
           double unitPrice = 3.75 + rand.nextInt(300) / 100.0;
           items.put(itemNo, new Item(itemNo, name, unitPrice));
       }
     
       for (int i = 0; i < 25; i++) {
           int d1 = 10 * rand.nextInt(10);
           int d2 = 10 * rand.nextInt(10);
           String p1 = "Lamb      Stew      Veal      Beef      Loin      Rib       Fillet    Sirloin   Breast    Chicken   ".
                            substring(d1, d1+10).trim();
           
           String p2 = "Ground    Minced    Fine      Fine Cut  Thick Cut Top Cut   Crown     Side      Chop      Roast     ".
                            substring(d2, d2+10).trim();
                            
           String name;
           if (0 == rand.nextInt(2))
               name = p2 + " " + p1 + " Meat by " + "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(rand.nextInt(26)) + 
                                "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(rand.nextInt(26));
           else name = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(rand.nextInt(26)) + "" +
                                "0123456789".charAt(rand.nextInt(10)) + " " + p1 + " Meat";
           
           String itemNo = i==0? "0905A123" : "0905A" + IO.format(rand.nextInt(999), "3Z");
           double unitPrice = 3.75 + rand.nextInt(300) / 100.0;
           Calendar cal = Calendar.getInstance();
           // Meat items become Fresh items dated 0 to 49,999 hours after now.
           cal.add(Calendar.HOUR, rand.nextInt(50000));
           items.put(itemNo, new Fresh(itemNo, name, unitPrice, cal.getTime()));
       }
       
       Contact contact; 
       String number; 
       Map contacts = new HashMap ();

       // On each pass a coin flip makes the contact either a Client that buys or a Supplier that
       // sells to the company.
       for (int i = 0; i < 100; i++) {
           int d = 10 * rand.nextInt(10);
           String p = "Corp.     Inc.      LTD       Mart      Incorp.   EnterpriseCompany   INC       Ltd.      Limited   ".
               substring(d, d+10).trim();
           String name;
           
           if (0 == rand.nextInt(2)) 
               name = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(rand.nextInt(26)) +
                      "" +
                      "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(rand.nextInt(26)) + 
                      " " +
                      p;
           else
               name = "The " + 
                         "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(rand.nextInt(26)) + 
                         "" +
                         "0123456789".charAt(rand.nextInt(10)) + 
                      " " + 
                      p + 
                      " Group";
                      
           if (0 == rand.nextInt(2)) {
                number = "" + "ABC".charAt(rand.nextInt(3));
                if (0 == rand.nextInt(2)) 
                   number += "+";
                if (0 == rand.nextInt(2)) 
                   number += "+";
                contact = new Client(name, "", number);
                number = IO.format(contact.getNumber(), "5Z");
                
                Iterator keys = items.keySet().iterator();
                saleSerial++;
                if (0 == rand.nextInt(2))
                    date.setTime(date.getTime() - 86400000 * (1 + rand.nextInt(2)));                
                while (keys.hasNext()) {
                    Item item = (Item) items.get(keys.next());
                    // Each item has a 1 in 15 chance of being sold. Quantity is 1 to 50, so 4
                    // units at 2.50 give an amount of 10.0. The line is journaled only when sell
                    // returns true.
                    if (0 == rand.nextInt(15)) {
                        int quantity = rand.nextInt(50) + 1;
                        double amount = quantity * item.getUnitPrice();
                        if (item.sell(quantity, amount))
                            journal.add(new Trx(date, "S", "" + saleSerial, contact, item, quantity, amount));
                    }
                }
            } else {
                Map catalog = new HashMap ();
                // rem is how many purchases this supplier must make, from 1 to 10.
                int rem = 1 + rand.nextInt(10);
                contact = new Supplier(name, "");
                number = IO.format(contact.getNumber(), "5Z");
                // Whole passes over the inventory repeat until the quota is met, and each pass
                // takes a new purchase serial, so one supplier can span several serials.
                while (rem > 0) {
                    Iterator keys = items.keySet().iterator();
                    purchSerial++;
                    if (0 == rand.nextInt(2))
                        date.setTime(date.getTime() - 86400000 * (1 + rand.nextInt(2)));
                    
                    while (keys.hasNext()) {
                        String key = (String) keys.next();    
                        Item item = (Item) items.get(key);
                        // The rem > 0 check stops further purchases in the current pass once the
                        // quota is filled.
                        if (0 == rand.nextInt(20) && rem > 0 ) {
                            // The factor is at least 0.6 and below about 0.933, so an item priced
                            // 5.00 is bought for 3.00 up to just under 4.67.
                            double purchPrice = item.getUnitPrice() * (0.6 + rand.nextDouble()/3);
                            // If the same item is picked twice, the catalog keeps only the last
                            // price, but both purchases stay in the journal.
                            catalog.put(key, new Double(purchPrice));
                            rem--;
                            int quantity = rand.nextInt(2000) + 1;
                            double amount = quantity * purchPrice;
                            item.purchase(quantity, amount);
                            journal.add(new Trx(date, "P", "" + purchSerial, contact, item, quantity, amount));
                        }
                    }
                }
                ((Supplier)contact).setCatalog(catalog);
            }
            contacts.put(number, contact);
       }
       
       // This second pass gives each Client one more sale batch under a new serial and skips
       // Suppliers. Because it runs after all purchases, stock bought by suppliers is already in
       // place.
       for (Iterator keys = contacts.keySet().iterator(); keys.hasNext();) {
            String cntNo = (String) keys.next();
            Contact cont = (Contact) contacts.get(cntNo);
            if (cont instanceof Client) {
                saleSerial++;
                if (0 == rand.nextInt(2))
                    date.setTime(date.getTime() - 86400000 * (1 + rand.nextInt(2)));
                for (Iterator k = items.keySet().iterator(); k.hasNext();) {
                    Item item = (Item) items.get(k.next());
                    if (0 == rand.nextInt(15)) {
                        int quantity = rand.nextInt(50) + 1;
                        double amount = quantity * item.getUnitPrice();
                        if (item.sell(quantity, amount))
                            journal.add(new Trx(date, "S", "" + saleSerial, cont, item, quantity, amount));
                    }
                }
            }
        }
                 
        AbstractFoods af =  new AbstractFoods(items, contacts, journal);
        // Saves the finished company to "data.af" before returning it.
        IO.printObject(af, "data.af");
        return af;
    }
}
