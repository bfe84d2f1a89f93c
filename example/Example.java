/*
 * Runs each library class once and prints the results: the roots of x^2 - 3x + 2, a credit card
 * after a charge and a payment, a client, a supplier, and the sizes of a randomly generated
 * company's inventory, contacts and journal.
 */
import type.lib.AbstractFoods;
import type.lib.Client;
import type.lib.CreditCard;
import type.lib.Equation;
import type.lib.Supplier;

/**
 * One short run through each class of the library.
 */
public class Example {

    public static void main(String[] args) {
        Equation equation = new Equation(1, -3, 2);
        System.out.println(equation + " has roots " + equation.getRoot(1) + " and " + equation.getRoot(2));

        CreditCard card = new CreditCard(42, "Ann Smith");
        card.charge(250);
        card.pay(100);
        System.out.println(card);
        // The balance is 150 after the charge and payment above, so 5000 more would exceed the
        // default limit of 1000; the charge is refused and this prints false.
        System.out.println("Charge of 5000 accepted: " + card.charge(5000));

        System.out.println("Client " + new Client("Ann Corp.", "1 York St", "A"));
        System.out.println("Supplier " + new Supplier("Bob Inc.", "2 King St"));

        AbstractFoods company = AbstractFoods.getRandom();
        System.out.println(company + ": " + company.getInventory().size() + " items, "
                + company.getContacts().size() + " contacts, "
                + company.getJournal().size() + " journal entries, saved to data.af");
    }
}
