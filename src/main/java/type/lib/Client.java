/*
 * Client adds a rating, stored as given and never checked, to the name and address handed to
 * Contact's constructor, so clients share one numbering with suppliers.
 */
package type.lib;

/**
 * A client (customer) of the abstract foods company.
 */
public class Client extends Contact {

    private String rating;

    /**
    * Create a new client
    *
    * @param	name		 Name of the client cannot be null
    * @param	address		 Address of the client
    * @param	rating		 Rating of the client, such as "A", "B+" or "C++"
    */
    public Client(String name, String address, String rating) {
        super(name, address);
        this.rating = rating;
    }
}
