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
        TreeMap<String, Integer> ids = new TreeMap<>();
        for (Field field : type.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
                ids.put(field.getName(), field.getInt(null));
            }
        }
        assertFalse(type.getName() + " declares no ids", ids.isEmpty());
        return ids;
    }

    private static void assertValuesRiseWithNames(Class<?> type) throws IllegalAccessException {
        Map.Entry<String, Integer> previous = null;
        for (Map.Entry<String, Integer> id : ids(type).entrySet()) {
            if (previous != null) {
                assertTrue(type.getName() + ": " + previous + " is not below " + id,
                        previous.getValue() < id.getValue());
            }
            previous = id;
        }
    }

    private static Map<Integer, String> namesByValue(Map<String, Integer> ids) {
        Map<Integer, String> names = new HashMap<>();
        ids.forEach((name, value) -> names.put(value, name));
        return names;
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
        for (String name : ba.keySet()) {
            if (cbbb.containsKey(name)) {
                assertEquals(name, ba.get(name), cbbb.get(name));
            }
        }
        Map<Integer, String> baNames = namesByValue(ba);
        Map<Integer, String> cbbbNames = namesByValue(cbbb);
        for (Integer value : baNames.keySet()) {
            if (cbbbNames.containsKey(value)) {
                assertEquals("name of " + value, baNames.get(value), cbbbNames.get(value));
            }
        }
    }
}
