/*
 * Checks that AbstractFoods keeps the collections it is given, that Item refuses sales beyond its
 * stock, and that getRandom builds a company with known items, 100 contacts and a journal of Trx,
 * then writes it to data.af.
 */
package type.lib;

import static org.junit.jupiter.api.Assertions.*;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import type.lang.IO;

class AbstractFoodsTest {

    @Test
    void keepsLiveCollections() {
        Map inventory = new HashMap();
        List journal = new ArrayList();
        AbstractFoods af = new AbstractFoods(inventory, new HashMap(), journal);
        inventory.put("1", new Item("1", "Oat", 1.25));
        // assertSame shows the map is kept by reference, so the item put in after construction is
        // visible through getInventory.
        assertSame(inventory, af.getInventory());
        assertEquals(1, af.getInventory().size());
        assertSame(journal, af.getJournal());
    }

    @Test
    void sellsOnlyWhatIsInStock() {
        Item item = new Item("1", "Oat", 1.25);
        // Stock starts at 0, so the first sale fails; after buying 5, a sale of 6 is refused, a
        // sale of 5 succeeds, and the stock is empty again.
        assertFalse(item.sell(1, 1.25));
        item.purchase(5, 4.0);
        assertFalse(item.sell(6, 7.5));
        assertTrue(item.sell(5, 6.25));
        assertFalse(item.sell(1, 1.25));
    }

    @Test
    void generatesAndSavesRandomCompany() throws Exception {
        AbstractFoods af = AbstractFoods.getRandom();
        Map items = af.getInventory();
        assertTrue(items.keySet().containsAll(List.of("2910h123", "1409S123", "2002H123", "0905A123")));
        assertTrue(items.get("0905A123") instanceof Fresh);
        Map contacts = af.getContacts();
        assertEquals(100, contacts.size());
        for (Object key : contacts.keySet())
            assertEquals(IO.format(((Contact) contacts.get(key)).getNumber(), "5Z"), key);
        assertFalse(af.getJournal().isEmpty());
        assertTrue(af.getJournal().get(0) instanceof Trx);
        // data.af is read from the working directory and compared by size, so this depends on
        // getRandom having just written it there.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream("data.af"))) {
            AbstractFoods saved = (AbstractFoods) in.readObject();
            assertEquals(items.size(), saved.getInventory().size());
            assertEquals(100, saved.getContacts().size());
            assertEquals(af.getJournal().size(), saved.getJournal().size());
        }
    }
}
