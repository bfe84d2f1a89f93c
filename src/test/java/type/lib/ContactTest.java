/*
 * Checks that contacts take consecutive numbers in creation order, that toString gives the number
 * and then the name, and that a null name crashes.
 */
package type.lib;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ContactTest {

    @Test
    void clientAndSupplierAreNumberedInTurn() {
        Contact client = new Client("Ann Corp.", "York St", "B+");
        Contact supplier = new Supplier("Bob Inc.", "King St");
        assertEquals(Contact.getLastContactNumber(), supplier.getNumber());
        // The supplier was made right after the client, so its number is one higher and the client
        // compares lower.
        assertEquals(supplier.getNumber() - 1, client.getNumber());
        assertEquals(client.getNumber() + " Ann Corp.", client.toString());
        assertEquals(client, client);
        assertNotEquals(client, supplier);
        assertTrue(client.compareTo(supplier) < 0);
    }

    @Test
    void nullNameCrashes() {
        assertThrows(RuntimeException.class, () -> new Supplier(null, ""));
    }
}
