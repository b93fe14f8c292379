/*
 * Checks by reflection that each drawable class's int ids rise in value as their names rise, and
 * that the two classes agree wherever they share a name or a value. ids gathers public static int
 * fields into a name-sorted map. The rise check walks that map in pairs. The agreement test
 * compares both maps, then their inverted forms from namesByValue.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

/** Checks the rules the two drawable classes state in their comments, reading their fields by reflection. */
public class DrawableTest {

    /** The public static int fields of a class, sorted by name. */
    private static TreeMap<String, Integer> ids(Class<?> type) throws IllegalAccessException {
        // The TreeMap keeps names in String order, which the rise check depends on.
        TreeMap<String, Integer> ids = new TreeMap<>();
        for (Field field : type.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
                // A null receiver works here because the field is static.
                ids.put(field.getName(), field.getInt(null));
            }
        }
        // Without this check, an empty class would pass every other check with nothing to compare.
        assertFalse(type.getName() + " declares no ids", ids.isEmpty());
        return ids;
    }

    private static void assertValuesRiseWithNames(Class<?> type) throws IllegalAccessException {
        Map.Entry<String, Integer> previous = null;
        for (Map.Entry<String, Integer> id : ids(type).entrySet()) {
            if (previous != null) {
                // Strict less-than means two names with equal values also fail.
                assertTrue(type.getName() + ": " + previous + " is not below " + id,
                        previous.getValue() < id.getValue());
            }
            previous = id;
        }
    }

    private static Map<Integer, String> namesByValue(Map<String, Integer> ids) {
        Map<Integer, String> names = new HashMap<>();
        // If two names share a value, the name later in the map's order overwrites the earlier
        // one.
        ids.forEach((name, value) -> names.put(value, name));
        return names;
    }

    /** Every key found in both maps maps to the same thing in each. */
    private static <K, V> void assertSameOnSharedKeys(String label, Map<K, V> first, Map<K, V> second) {
        for (Map.Entry<K, V> entry : first.entrySet()) {
            // Keys found in only one map are skipped, so each class may hold ids the other lacks.
            if (second.containsKey(entry.getKey())) {
                assertEquals(label + entry.getKey(), entry.getValue(), second.get(entry.getKey()));
            }
        }
    }

    @Test
    public void baValuesRiseWithNames() throws IllegalAccessException {
        assertValuesRiseWithNames(b.a.Drawable.class);
    }

    @Test
    public void cbbbValuesRiseWithNames() throws IllegalAccessException {
        assertValuesRiseWithNames(c.b.b.b.Drawable.class);
    }

    @Test
    public void classesAgreeOnSharedNamesAndValues() throws IllegalAccessException {
        Map<String, Integer> ba = ids(b.a.Drawable.class);
        Map<String, Integer> cbbb = ids(c.b.b.b.Drawable.class);
        assertSameOnSharedKeys("value of ", ba, cbbb);
        // Comparing the inverted maps catches one value given different names, such as 5 named x
        // in one class and y in the other.
        assertSameOnSharedKeys("name of ", namesByValue(ba), namesByValue(cbbb));
    }
}
