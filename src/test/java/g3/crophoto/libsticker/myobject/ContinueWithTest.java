package g3.crophoto.libsticker.myobject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class ContinueWithTest {

    /**
     * The int value is what travels between screens: each feature needs its own, and a missing
     * extra (0) must read as NONE.
     */
    @Test
    public void valuesAreDistinctAndNoneIsZero() {
        assertEquals(0, ContinueWith.NONE.getValue());
        Set<Integer> seen = new HashSet<>();
        for (ContinueWith c : ContinueWith.values()) {
            assertTrue(c + " repeats a value", seen.add(c.getValue()));
        }
    }
}
