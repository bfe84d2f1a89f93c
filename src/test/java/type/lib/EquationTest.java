/*
 * Checks Equation's root count and root order, its linear and degenerate cases, crashes on indexes
 * out of range, equality by roots, and its printed form.
 */
package type.lib;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class EquationTest {

    @Test
    void solvesWithSmallerRootFirst() {
        Equation e = new Equation(1, -3, 2);
        assertEquals(2, e.getRootCount());
        assertEquals(1, e.getRoot(1), Equation.EPSILON);
        assertEquals(2, e.getRoot(2), Equation.EPSILON);
        // With a negative leading coefficient the smaller root still comes first: -x^2 + 1 gives
        // -1, then 1.
        Equation negative = new Equation(-1, 0, 1);
        assertEquals(-1, negative.getRoot(1), Equation.EPSILON);
        assertEquals(1, negative.getRoot(2), Equation.EPSILON);
    }

    @Test
    void countsRootsOfEachKind() {
        Equation one = new Equation(1, 2, 1);
        assertEquals(1, one.getRootCount());
        assertEquals(-1, one.getRoot(1), Equation.EPSILON);
        // With a = 0 the equation is linear, 2x - 4 = 0, and has the single root 2; x^2 + 1 has no
        // real roots, and the no-argument equation reports -1.
        Equation linear = new Equation(0, 2, -4);
        assertEquals(1, linear.getRootCount());
        assertEquals(2, linear.getRoot(1), Equation.EPSILON);
        assertEquals(0, new Equation(1, 0, 1).getRootCount());
        assertEquals(-1, new Equation().getRootCount());
    }

    @Test
    void crashesOnInvalidRootOrCoefficient() {
        assertThrows(RuntimeException.class, () -> new Equation(1, -3, 2).getRoot(3));
        assertThrows(RuntimeException.class, () -> new Equation().getRoot(1));
        assertThrows(RuntimeException.class, () -> new Equation(1, -3, 2).getCoefficient(3));
    }

    @Test
    void equalsByRootsAndPrints() {
        // Equality compares roots, not coefficients: 2x^2 - 2 and x^2 - 1 share the roots -1 and
        // 1.
        assertEquals(new Equation(1, 0, -1), new Equation(2, 0, -2));
        assertNotEquals(new Equation(1, 0, -1), new Equation(1, 0, -4));
        assertEquals("1.0x^2 - 3.0x + 2.0  =  0", new Equation(1, -3, 2).toString());
    }
}
