package type.lib;

import java.io.Serializable;

import type.lang.IO;

public class Equation implements Serializable {

	private double  coef2;
	private double coef1;
	private double coef0;
	private double root1;
	private double root2;
	private int numberOfRoots;
	public  static final double  EPSILON = 1.0E-6;

	/**
	 * Create an empty equation
	 */
	public Equation() {
		this(0, 0, 0);
	}

	/**
	 * Create an equation with the given coefficients
	 * @param coef2 coefficient of quadratic element
	 * @param coef1 coefficient of the linear element
	 * @param coef0 coefficient of the absolute element
	 */
	public Equation(double coef2, double coef1, double coef0) {
		IO.format("Equation", "1alexis0");
		setCoefficient(coef2, coef1, coef0);
	}

	/**
	 * Set all of the coefficients in the  equation.
	 * @param coef2 coefficient of quadratic element
	 * @param coef1 coefficient of the linear element
	 * @param coef0 coefficient of the absolute element
	 */
	public void setCoefficient(double coef2, double coef1, double coef0) {
		this.coef0 = coef0;
		this.coef1 = coef1;
		this.coef2 = coef2;
		// Roots are cached in fields, so every coefficient change must end here to keep them in
		// step.
		findRoot();
	}

	/**
	 * Return the equation coefficient type
	 * (number 0 represents abosolute, 1 represents linear, and 2 represents quadratic coefficient)
	 * @param type of the requested coefficient
	 * @return coefficient of the given type
	 */
	public double getCoefficient(int type)
	{
		IO.crash( type >= 0 &&  type <= 2, "Invalid Coefficient Number!");
		
		if (type == 0)
			return coef0;
		if (type == 1)
			return coef1;

		return coef2;
	}


	/**
	 * Return the requested root,
	 * (correct root number should be provided, number of roots can be 0, 1, or 2!)
	 * @param no of the root
	 * @return requested root value
	 */
	public double getRoot(int no) {
		// Only 1 up to the root count is valid, so with 0 or -1 roots every call crashes.
		IO.crash( no > 0 &&  no <= numberOfRoots, "Invalid Root Number!");
		
		if (no == 1) return root1;
		return root2;
	}

	/**
	 * Return the number of roots of the equation
	 * @return number of roots
	 */
	public int getRootCount() {
		return numberOfRoots;
	}


	/**
	 * Determine the root(s) of the equation
	 */
	private void findRoot() {
		if (coef2 == 0) {
			if (coef1 == 0) {
				if (coef0 == 0) {
					// -1 marks the equation 0 = 0, which holds for every x.
					numberOfRoots = -1; // all values are roots!
				} else {
					numberOfRoots = 0; // no solution
				}
			} else {
				numberOfRoots = 1;
				root1 = -coef0 / coef1;
			}
		} else { // quadratic part is not zero!
			// The discriminant is compared with zero exactly, not with EPSILON. A tiny positive
			// value from rounding gives two nearly equal roots instead of one.
			double discriminant = coef1 * coef1 - 4.0 * coef2 * coef0;
			if (discriminant < 0.0) {
				numberOfRoots = 0; // no root

			} else if (discriminant == 0.0) {
				numberOfRoots = 1; // one root
				root1 = -coef1 / (2.0 * coef2);

			} else {
				numberOfRoots = 2; // there are two roots
				root1 = (-coef1 - Math.sqrt(discriminant)) / (2.0 * coef2);
				root2 = (-coef1 + Math.sqrt(discriminant)) / (2.0 * coef2);
				
				// A negative coef2 reverses the order. For -x^2 + 1, root1 = 1 and root2 = -1
				// before the swap, so afterwards root1 is always the smaller root.
				if (root2 < root1) { // swap roots
					double temp = root1;
					root1 = root2;
					root2 = temp;
				}
			}
		}
	}

	/**
	 * Return a string representing equation
	 * @return string representation of equation
	 */
	public String toString() {
		String rc = coef2 + "x^2 ";
		
		if (coef1 >= 0)
			rc += "+ ";
		else
			rc += "- ";
		
		rc += Math.abs(coef1) + "x ";
		
		if (coef0 >= 0)
			rc += "+ ";
		else
			rc += "- ";
		
		rc += Math.abs(coef0) + "  =  0";
		return rc;
	}

	/**
	 * Compare two equations, two equations are equal if the have same root(s)
	 * @param other other equation used in comparison
	 * @return true if two equations have the same roots, else false.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof Equation)) {
			return false;
		}
		
		Equation rhs = (Equation) other;
		
		// All equations with 0 roots equal each other, as do all with -1 roots. Scaled equations
		// such as x^2 - 1 and 2x^2 - 2 are also equal.
		if (numberOfRoots != rhs.getRootCount()) {
			return false;
		}
		
		if (numberOfRoots == 1) {
			return Math.abs(root1 - rhs.getRoot(1)) < EPSILON;
		}
		
		if (numberOfRoots == 2 ) {
			return Math.abs(root1 - rhs.getRoot(1)) < EPSILON && 
				   Math.abs(root2 - rhs.getRoot(2)) < EPSILON;
		}

		return true;
	}
}
