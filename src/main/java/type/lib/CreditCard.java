package type.lib;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import type.lang.IO;

public class CreditCard implements Serializable {

   public static final double  DEFAULT_LIMIT         = 1000;
   public static final int   MIN_NAME_LENGTH       = 3;
   public static final int   SEQUENCE_NUMBER_LENGTH  = 6;
   public static final int   MOD = 9;

   private String   number;
   private String   name;
   private double limit ;
   private double balance ;
   private Date   issueDate;
   private Date   expiryDate;

   /**
     * Create a new credit card with given number, name, and limit
      * Name should have minimum length of MIN_NAME_LENGTH.
      * Issue date will be today and expiry date two years from now.
      * @param number sequence of 6 digit to be used as card number
      * @param name Card holder's name
      * @param limit Credit limit maximum amount of charge
      * @throws Exception if number of name are not valid
      */
   public CreditCard(int number, String name, double limit) {
      this(number, name, limit, new Date());
   }

   /**
    * Create a new credit card with given number and name, limit is set to default
    * @param number sequence of 6 digit to be used as card number
    * @param name Card holder's name
    * @throws Exception if number of name are not valid
    */
   public CreditCard(int number, String name) {
      this(number, name, DEFAULT_LIMIT);
   }

   /**
    * create a new credit card with given number, name, limit, and issue date.
    * Expiry date will be two years from the issue date.
    * @param number sequence of 6 digit to be used as card number
    * @param name Card holder's name
    * @param limit Credit limit maximum amount of charge
    * @param issueDate credit card's issue date
    * @throws Exception if number of name are not valid
    */
   public CreditCard(int number, String name, double limit, Date issueDate) {
      	  // check if the name is valid and it provides valid arguments
      IO.crash(name != null && name.length() >= MIN_NAME_LENGTH, "Invalid Name");
      IO.crash(limit > 0, "Limit must be positive");
      // The number must fit the six-digit sequence; setCardNo appends a check digit after it.
      IO.crash(number > 0 && number <= 999999);
      
      this.name = name;
      this.limit = limit;
      this.balance = 0;
      setCardNo(number);
      GregorianCalendar gc = new GregorianCalendar();
      // Stores a copy so the caller's Date cannot change the card later. The date getters return
      // copies for the same reason.
      this.issueDate = new Date(issueDate.getTime());
      gc.setTime(this.issueDate);
      gc.add(Calendar.YEAR, 2);
      this.expiryDate = gc.getTime();
      
      IO.format("CreditCard", "1alexis0");
   }

   /**
      * Return current balance of the credit card
      * @return current balance of the card
      */
   public double getBalance() {
      return this.balance;
   }

   /**
      * Return card number
      * @return  card number
      */
   public String getNumber() {
      return this.number;
   }

   /**
      * Return card holder's name
      * @return card holder's name
      */
   public String getName() {
      return this.name;
   }

   /**
      * Return credit limit
      * @return credit limit
      */
   public double getLimit() {
      return this.limit;
   }

   /**
      * Return card's issue date
      * @return issue date
      */
   public Date getIssueDate() {
      return new Date(this.issueDate.getTime());
   }

   /**
      * Return card expiry date
      * @return expiry date
      */
   public Date getExpiryDate() {
      return new Date(this.expiryDate.getTime());
   }

   /**
      * Try to set card limit
      * @param limit maximum amount of charge
      * @return true if value can be set, else return false.
      */
   public boolean setLimit(double limit) {
      boolean changed = false;
      
      // The new limit must be strictly above the current balance. With a balance of 500, a limit
      // of 500 is refused and the old limit stays.
      if (limit >= 0 && limit > balance) {
         this.limit = limit;
         changed = true;
      }
      
      return changed;
   }

   /**
      * Try to set expiry date
      * @param expiryDate new expiry date
      * @return true if value can be set, else return false.
      */
   public boolean setExpiryDate(Date expiryDate) {
      // A null date, or one not strictly after the issue date, is refused and the current expiry
      // stays.
      if (expiryDate == null || !expiryDate.after(issueDate))
         return false;
      
      this.expiryDate = new Date(expiryDate.getTime());
      return true;
   }

   /**
      * Indicate that amount is payment and  incrase credit.
      * @param amount credit amount to be added
      * @throws Exception if given amount is negative
      */
   public void credit(double amount) {
      IO.crash(amount >= 0, "Credit must be non-negative");
      // There is no lower bound, so paying more than the balance leaves it negative, a credit in
      // the holder's favour.
      balance -= amount;
   }

   /**
      * Indicate that amount is a new charge to the credit card
      * @param amount charge amount to be added
      * @return		true if the charged was successful, else false (balance will not be incremented).
      * @throws Exception if given amount is negative
      */
   public boolean charge(double amount) {
      // The expiry check comes first, so an expired card returns false even for a negative amount
      // instead of crashing.
      if (new Date().after(this.expiryDate))
         return false;
      		
      IO.crash(amount >= 0, "Charge must be non-negative");
      	  boolean charged = false;
     
      // Reaching the limit exactly is allowed: with balance 900 and limit 1000, a charge of 100 is
      // accepted and 100.01 is refused.
      if (balance + amount <= limit) {
         balance += amount;
         charged = true;
      }
      return charged;
   }

   /**
      * Indicate that amount is a new payment to the credit card
      * @param amount payment value to be used
      * @throws Exception if given amount is negative
      */
   public void pay(double amount) {
      IO.crash(amount >= 0, "Payment must be non-negative");
      balance -= amount ;
   }

   /**
      * Compare two credit cards, two credit cards are assumed to be equals
      * if they have the same number
      * @param obj credit card to be compared
      * @return true if both credit cards have the same number, else false
      */
   public boolean equals(Object obj) {
      // Cards with the same number are equal whatever their balance or name.
      if (obj instanceof CreditCard) {
         CreditCard card = (CreditCard) obj;
         return this.number.equals(card.number);
      }
      
      return false;
   }

   public boolean isSimilar(CreditCard card) {
      if(card == null)
         return false;
      
      // Only the balances are compared, within one cent of each other.
      return Math.abs(this.getBalance() - card.getBalance()) < 0.01;
   }

   /**
      * Return a string representing the credit card
      * @return String representation of credit car
      */
   public String toString() {
      return "CARD [NO=" + number + ", BALANCE=" + IO.format(balance, ".2") + "]";
   }

   /**
      * Set new number of credit card
      * @param number new number of the card
      */
   private void setCardNo(int number) {
      // The check digit makes the digit sum plus the check a multiple of 9. For 123456 the sum is
      // 21, 21 % 9 = 3, and the check is 6, giving 27. A remainder of 0 would give 9, which is
      // mapped to 0 to keep a single digit.
      int check = MOD - digitSum(number) % MOD;
      if (check == MOD) 
         check = 0;   
      this.number = IO.format(number, "Z" + SEQUENCE_NUMBER_LENGTH) + 
      				"-" + 
      				check;
   }
   
   /**
      * Return digit sum of a number, given an integer
      * will return the sum of it's units, hundreds, thousands, ...
      * @param num number given to process
      * @return digit sum of the given integer
      */
   
   private static int digitSum(int num) {
      // abs keeps a minus sign out of the digit string.
      String s = "" + Math.abs(num);
      int sum  = 0;
      for (int i = 0; i < s.length() ;i++) 
         sum +=  Integer.parseInt(s.substring(i, i + 1));
      return sum;
   }
}
