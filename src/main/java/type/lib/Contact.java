package type.lib;

import java.io.Serializable;

import type.lang.IO;

/**
 * A contact is an abstract class, representing a person or group in
 * abstract foods company, which can be either a customer or a supplier. 
 * 
 */

public abstract class Contact implements Serializable, Comparable {

    public static final int FIRST_NUMBER = 10001;

    private String address;
    private String name;
    private int number;

    /**
   	* Create a new contact, i.e., a supplier or a customer
   	* of abstract foods company.
   	* 
   	* @param	name		 Name of the contact cannot be null
   	* @param	address		 Address of the contact
   */

    public Contact(String name, String address) {
        this.name = name;
        this.address = address;
        // The number is taken before the checks below, so a rejected contact still uses one up.
        // The first contact gets 10001.
        serialNumber++;
        this.number = serialNumber;
        IO.crash(name!=null, "Contact's name cannot be null!");
        IO.crash(address!=null, "Contact's number cannot be null!");
    }

    /**
   	* Get name of the contact
   	* 
   	* @return		return name of the contact
   	*/
   	
    public String getName() {
        return this.name;
    }

    /**
   	* Get address of the contact
   	* 
   	* @return		return address of the contact
   	*/
   	
    public String getAddress() {
        return this.address;
    }

    /**
   	* Get number of the contact
   	* 
   	* @return		return number of the contact
   	*/

    public int getNumber() {
        return this.number;
    }

    /**
   	* Set name of the contact
   	* 
   	* @param		name to be set		 cannot be null
   	*/
   	
    public void setName(String name) {
        this.name = name;
        IO.crash(name != null);
    }

    /**
   	* Set address of the contact
   	* 
   	* @param		address to be set	 cannot be null
   	*/

    public void setAddress(String address) {
        this.address = address;
        IO.crash(address != null);
    }

    /**
     * Returns the number given to the latest contact, or 10000 before any contact exists.
     */
    public static int getLastContactNumber() {
        return serialNumber;
    }

    /**
   	* Return the string representation of the contact
   	* 
   	* @return		return string representing the contact
   	*/

    public String toString() {
        return "" + number + " " + name;
    }

    /**
     * Equality uses the number only; name and address are ignored.
     */
    public boolean equals(Object o) {
        if(o == null || !(o instanceof Contact) || ((Contact)o).getNumber() != this.number)
            return false;
        else
            return true;
    }

    public int hashCode() {
        return number;
    }

    /**
     * Orders by the "number name" text, not numerically. This matches numeric order while all
     * numbers have five digits, e.g. "10002 B" sorts before "10010 A".
     */
    public int compareTo(Object o) {
       return toString().compareTo(o.toString());
    }

    /**
     * This counter is static, so it is not saved with serialized contacts, and numbering starts
     * again at 10001 in each run.
     */
    private static int serialNumber = FIRST_NUMBER - 1;

}
