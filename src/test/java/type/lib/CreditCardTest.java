/*
 * Checks CreditCard's numbering, charge limit, payments, limit and expiry rules, and its printed
 * form.
 */
package type.lib;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class CreditCardTest {

    @Test
    void numberEndsWithCheckDigit() {
        assertEquals("000042-3", new CreditCard(42, "Ann").getNumber());
        assertEquals("000009-0", new CreditCard(9, "Ann").getNumber());
    }

    @Test
    void chargesUpToLimitThenPays() {
        CreditCard card = new CreditCard(42, "Ann");
        // The default limit is 1000: charges of 900 and 100 reach it exactly and are accepted, but
        // 0.01 more is refused and the balance stays at 1000.
        assertTrue(card.charge(900));
        assertTrue(card.charge(100));
        assertFalse(card.charge(0.01));
        assertEquals(1000, card.getBalance(), 1e-9);
        card.pay(300);
        // Both pay and credit lower the balance: 1000 - 300 - 200 = 500.
        card.credit(200);
        assertEquals(500, card.getBalance(), 1e-9);
        // A new limit must exceed the balance: 500, equal to it, is refused and the old 1000
        // stays, while 501 is accepted.
        assertFalse(card.setLimit(500));
        assertEquals(1000, card.getLimit(), 1e-9);
        assertTrue(card.setLimit(501));
    }

    @Test
    void expiryMustFollowIssueDate() {
        CreditCard card = new CreditCard(42, "Ann");
        Date issued = card.getIssueDate();
        // The expiry must come after the issue date; one millisecond later is enough.
        assertFalse(card.setExpiryDate(issued));
        assertTrue(card.setExpiryDate(new Date(issued.getTime() + 1)));
        // GregorianCalendar months start at 0, so 5 is June; the expiry is expected exactly two
        // years after the given issue date.
        Date old = new GregorianCalendar(2020, 5, 15).getTime();
        assertEquals(new GregorianCalendar(2022, 5, 15).getTime(),
                new CreditCard(42, "Ann", 100, old).getExpiryDate());
    }

    @Test
    void printsBalanceAndRejectsShortName() {
        CreditCard card = new CreditCard(42, "Ann");
        card.charge(100);
        assertEquals("CARD [NO=000042-3, BALANCE=100.00]", card.toString());
        card.pay(125.5);
        assertEquals("CARD [NO=000042-3, BALANCE=-25.50]", card.toString());
        assertThrows(RuntimeException.class, () -> new CreditCard(42, "Al"));
    }
}
